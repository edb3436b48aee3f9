package com.zalvitix.kmm.base

// A view driven by a shared (KMM) presenter
interface BaseFKView {

    fun showProgressBar()

    fun hideProgressBar()

    fun showCommonErrorMessage()

    /**
     * The listener is optional and defaults to null.
     */
    fun showFKDialog(title: String, message: String, listener: DialogClickListener? = null)

    interface DialogClickListener {
        fun onOkClicked()
    }
}
