/*
 * Builds one equal-width option per entry of the SelectorItem, styled as selected or not, and
 * hands the tapped index to the listener; a tap does not restyle the row by itself.
 */
package bramerex.ru.zalvitix.ui.components.views.surgut

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.filter2.presenter.item.SelectorItem
import bramerex.ru.zalvitix.util.UIUtils

// A row of selectable options (icon and title); a tap reports the option's index
class SelectorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    interface ClickListener {
        fun clicked(index: Int)
    }

    init {
        orientation = HORIZONTAL
    }

    fun initialize(item: SelectorItem, listener: ClickListener) {
        // Each call discards the previous options, so calling it again is how a new selection is
        // drawn.
        removeAllViews()
        item.items.forEachIndexed { index, element ->
            val option = TextView(context).apply {
                text = element.title
                gravity = Gravity.CENTER
                compoundDrawablePadding = dp(4f)
                // The icon goes on the left of the title.
                setCompoundDrawablesWithIntrinsicBounds(element.icon, 0, 0, 0)
                setPadding(dp(12f), dp(8f), dp(12f), dp(8f))
                setTextColor(if (element.isSelected) Color.WHITE else Color.BLACK)
                background = GradientDrawable().apply {
                    cornerRadius = dp(8f).toFloat()
                    setColor(if (element.isSelected) Color.BLACK else Color.parseColor("#f2f2f2"))
                }
                setOnClickListener { listener.clicked(index) }
            }
            addView(option, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f).apply {
                // The gap goes only between options: with three, the first two get 8 dp at the end
                // and the last gets 0.
                marginEnd = if (index < item.items.size - 1) dp(8f) else 0
            })
        }
    }

    private fun dp(value: Float): Int = UIUtils.convertDpToPixel(value).toInt()
}
