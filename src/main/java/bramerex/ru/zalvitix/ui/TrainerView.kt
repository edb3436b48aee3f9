/*
 * Lays out a trainer row in code: an avatar, a vertical text block and a trailing arrow. The
 * setters fill the parts one by one, and the arrow stays visible until showHideArrow(false).
 */
package bramerex.ru.zalvitix.ui

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import bramerex.ru.zalvitix.util.UIUtils

// A trainer row: round photo, name, position and an optional arrow
class TrainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val avatar = ImageView(context)
    private val title = TextView(context)
    private val subtitle = TextView(context)
    private val arrow = ImageView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val padding = dp(16f)
        // 16 dp on the sides, 8 dp above and below.
        setPadding(padding, dp(8f), padding, dp(8f))

        addView(avatar, LayoutParams(dp(48f), dp(48f)))
        val texts = LinearLayout(context).apply {
            orientation = VERTICAL
            setPadding(dp(12f), 0, dp(12f), 0)
            addView(title.apply {
                textSize = 16f
                maxLines = 1
                ellipsize = TextUtils.TruncateAt.END
            })
            addView(subtitle.apply {
                textSize = 13f
                maxLines = 2
                ellipsize = TextUtils.TruncateAt.END
            })
        }
        // Zero width with weight 1 gives the text block all the space left between the 48 dp
        // avatar and the 16 dp arrow, so long texts are ellipsized instead of pushing the arrow
        // out.
        addView(texts, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        // A system play icon serves as the arrow.
        arrow.setImageResource(android.R.drawable.ic_media_play)
        addView(arrow, LayoutParams(dp(16f), dp(16f)))
    }

    fun setAvatar(url: String) {
        // Glide loads the URL asynchronously and crops it to a circle; the request is tied to this
        // view.
        Glide.with(this).load(url).apply(RequestOptions.circleCropTransform()).into(avatar)
    }

    fun setTitle(text: String?) {
        title.text = text
    }

    fun setSubtitle(text: String?) {
        subtitle.text = text
        // An empty or null subtitle collapses, so the title stands alone.
        subtitle.visibility = if (text.isNullOrEmpty()) GONE else VISIBLE
    }

    fun setTransparentBackground() {
        setBackgroundColor(Color.TRANSPARENT)
    }

    fun showHideArrow(visible: Boolean) {
        arrow.visibility = if (visible) VISIBLE else GONE
    }

    private fun dp(value: Float): Int = UIUtils.convertDpToPixel(value).toInt()
}
