/*
 * Shows one notification in full, taking it from the fragment arguments set by newInstance.
 * initViews sets the toolbar title and back button, then finds phone numbers in the description.
 * Each number becomes a colored span that calls that number when tapped. initViews reads binding,
 * so createView must have inflated it first.
 */
package bramerex.ru.zalvitix.modules.messages.view

import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.databinding.MessageFullBinding
import bramerex.ru.zalvitix.modules.messages.model.entity.Notification
import bramerex.ru.zalvitix.ui.span.PhoneClickableSpan

class MessageFullFragment: BaseFragment<Unit>() {

    override fun shouldShowNotificationsView(): Boolean = false

    companion object {

        private const val NOTIFICATION_ARG = "NOTIFICATION_ARG"
        fun newInstance(notification: Notification): MessageFullFragment {
            val bundle = Bundle()
            // Passing the notification through arguments rather than a field keeps it across
            // fragment recreation.
            bundle.putParcelable(NOTIFICATION_ARG, notification)
            val msgFragment = MessageFullFragment()
            msgFragment.arguments = bundle
            return msgFragment
        }
    }

    override fun initViews(view: View) {
        val notification = getNotification()
        setToolbarTitle(notification.title)
        showToolbarBackButton(true)

        // Russian phone numbers: +7, 7 or 8 followed by ten digits with optional separators
        val phoneRegex = Regex("(\\+7|7|8)[-\\s]*\\(*\\d{3}\\)*[-\\s]*\\d{3}[-\\s]*\\d{2}[-\\s]*\\d{2}")
        val str = notification.description
        val spannableStr = SpannableString(str)

        val regexList = listOf(phoneRegex)
        regexList.forEach { regex ->
            regex.findAll(str).forEach { matchResult ->
                val span = PhoneClickableSpan {
                    call(matchResult.value)
                }
                // Regex ranges are inclusive while setSpan takes an exclusive end, so a match at
                // 10..21 becomes a span from 10 to 22.
                spannableStr.setSpan(span, matchResult.range.first, matchResult.range.last + 1, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannableStr.setSpan(ForegroundColorSpan(Settings.COLOR_PRIMARY), matchResult.range.first, matchResult.range.last + 1, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        binding.body.setText(spannableStr, TextView.BufferType.SPANNABLE)
        // Without LinkMovementMethod the clickable spans would not receive taps.
        binding.body.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = MessageFullBinding.inflate(inflater)
        return binding.root
    }

    lateinit var binding: MessageFullBinding

    /**
     * An absent or non-Notification argument yields a Notification of zero, empty strings, null
     * and false, so initViews still has something to render.
     */
    private fun getNotification() = if (arguments?.get(NOTIFICATION_ARG) is Notification) {
        arguments?.get(NOTIFICATION_ARG) as Notification
    } else {
        Notification(0, "", "", "", null, false)
    }

}
