package com.zalvitix.kmm.base

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren

// Presenter of the shared layer: runs its work in a coroutine scope while a view is attached
open class BaseFKPresenter<V : BaseFKView> {

    protected val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    var view: V? = null
        private set

    open fun attachView(view: V) {
        this.view = view
    }

    open fun detachView() {
        view = null
        scope.coroutineContext.cancelChildren()
    }
}
