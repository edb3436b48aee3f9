/*
 * Builds the icon and its badge in code: a 24 dp centred image and a red oval counter pinned to
 * the top end corner, which setBadgeText shows or hides.
 */
package bramerex.ru.zalvitix.ui

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import bramerex.ru.zalvitix.util.UIUtils

// A toolbar icon with a counter badge (hidden while the counter is empty or 0)
class ToolbarIconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Public so callers can change the image after inflation.
     */
    val icon = ImageView(context)
    private val badge = TextView(context)

    init {
        val size = dp(24f)
        addView(icon, LayoutParams(size, size, Gravity.CENTER))
        badge.apply {
            setTextColor(Color.WHITE)
            textSize = 10f
            gravity = Gravity.CENTER
            minWidth = dp(16f)
            background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(Color.RED)
            }
            visibility = GONE
        }
        addView(badge, LayoutParams(LayoutParams.WRAP_CONTENT, dp(16f), Gravity.TOP or Gravity.END))
        // Takes android:src from the layout XML; 0 means the attribute is absent or not a
        // resource, and then no image is set.
        attrs?.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "src", 0)
            ?.takeIf { it != 0 }
            ?.let { icon.setImageResource(it) }
    }

    fun setBadgeText(text: String?) {
        badge.text = text
        // Hidden for null, "" and "0"; any other text, such as "12", is shown as is.
        badge.visibility = if (text.isNullOrEmpty() || text == "0") GONE else VISIBLE
    }

    private fun dp(value: Float): Int = UIUtils.convertDpToPixel(value).toInt()
}
