/*
 * Builds its layout in code: a title, a text field prefilled with the current quote, and a save
 * button. Saving trims the text and posts it to the server. On success it hands the quote to the
 * callback and closes the pull-up; on failure it shows an error and stays open.
 */
package bramerex.ru.zalvitix.modules.profile.account2.profile_status_pullup.view

import android.os.Bundle
import android.text.InputFilter
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.modules.profile.account2.profile_status_pullup.model.dto.NewQuoteDto
import bramerex.ru.zalvitix.network.ServiceFactory
import bramerex.ru.zalvitix.util.setOnClickListenerHaptic

/**
 * Pull-up to edit the profile status (the quote other club members see).
 */
class EditProfileStatusFragment : BaseFragment<Any>() {

    /**
     * Set only by newInstance as a plain field, not kept in arguments; when null, a successful
     * save still closes the pull-up without notifying anyone.
     */
    private var callback: EditProfileStatusCallback? = null
    private lateinit var quoteEditText: EditText

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        val context = inflater.context
        // 16 dp in pixels, truncated: a density of 2.75 gives 44 px.
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            addView(TextView(context).apply {
                text = context.getString(R.string.profile_status_header)
                gravity = Gravity.CENTER
                textSize = 17f
            })
            quoteEditText = EditText(context).apply {
                // Missing arguments or a missing key give an empty field.
                setText(arguments?.getString(QUOTE_ARG) ?: "")
                hint = context.getString(R.string.add_profile_quote)
                // Typing stops at 150 characters.
                filters = arrayOf(InputFilter.LengthFilter(MAX_QUOTE_LENGTH))
            }
            addView(quoteEditText)
            addView(Button(context).apply {
                text = context.getString(R.string.profile_status_save)
                // Leading and trailing spaces are dropped, so a blank entry saves an empty quote.
                setOnClickListenerHaptic { saveQuote(quoteEditText.text.toString().trim()) }
            })
        }
    }

    /**
     * The progress bar is hidden in both outcomes before anything else, and the pull-up closes
     * only on success.
     */
    private fun saveQuote(quote: String) {
        showProgressBar()
        ServiceFactory.getEditProfileStatusService()
            .setNewQuote(NewQuoteDto(quote))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    hideProgressBar()
                    ErrorHandler().handle(it)
                    showCommonErrorMessage()
                },
                onNext = {
                    hideProgressBar()
                    callback?.onStatusChanged(quote)
                    dismissPullUp()
                }
            )
    }

    companion object {
        private const val QUOTE_ARG = "QUOTE_ARG"
        private const val MAX_QUOTE_LENGTH = 150

        fun newInstance(quote: String, callback: EditProfileStatusCallback) =
            EditProfileStatusFragment().apply {
                arguments = Bundle().apply { putString(QUOTE_ARG, quote) }
                // Assigned right after the arguments on the new instance, before it is shown.
                this.callback = callback
            }
    }
}
