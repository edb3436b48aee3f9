/*
 * A TextView that enlarges its text by a multiplier when Settings.BIG_FONT is on, both at
 * construction and after every setTextSize call.
 */
package bramerex.ru.zalvitix.ui

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView

import bramerex.ru.zalvitix.app.dagger.Settings

class ChangeFontTextView : TextView {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(context, attrs, defStyleAttr, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        changeFontSize()
    }

    override fun setTextSize(unit: Int, size: Float) {
        super.setTextSize(unit, size)
        changeFontSize()
    }

    /**
     * This scales the current pixel size, so calls compound: with the default 1.3, 20px becomes
     * 26px, then 33.8px if called again.
     */
    fun changeFontSize(multiplier: Float = 1.3F) {
        if (!Settings.BIG_FONT) {
            return
        }
        super.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize * multiplier)
    }
}
