package bramerex.ru.zalvitix.ui.span

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

// A phone number in a text: underlined and clickable
class PhoneClickableSpan(private val onClick: () -> Unit) : ClickableSpan() {

    override fun onClick(widget: View) {
        onClick()
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = true
    }
}
