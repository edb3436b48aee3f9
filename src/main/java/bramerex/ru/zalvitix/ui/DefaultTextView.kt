/*
 * An AppCompatTextView with a background chosen by enabled state, primary text color and 16sp text
 * without all-caps. When Settings.BIG_FONT is on, the size is multiplied at construction and after
 * every setTextSize call, and setMultiplier swaps the factor.
 */
package bramerex.ru.zalvitix.ui

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue

import androidx.appcompat.widget.AppCompatTextView

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.util.UIUtils

class DefaultTextView : AppCompatTextView {

    private var multiplier = 1.2F

    constructor(context: Context) : super(context) {
        initBackground()
        this.setTextColor(Settings.PRIMARY_TEXT_COLOR)
        super.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        isAllCaps = false
        changeFontSize()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initBackground()
        this.setTextColor(Settings.PRIMARY_TEXT_COLOR)
        super.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        isAllCaps = false
        changeFontSize()
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        initBackground()
        this.setTextColor(Settings.PRIMARY_TEXT_COLOR)
        super.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        isAllCaps = false
        changeFontSize()
    }

    private fun initBackground() {
        // Only the enabled drawable is tinted. Unlike DefaultButton, the text color is not touched
        // here and keeps the value the constructor set.
        if (isEnabled) {
            setBackgroundResource(R.drawable.default_button_background_enabled)
            UIUtils.setColorDrawable(Settings.COLOR_PRIMARY, this.background)
        } else {
            setBackgroundResource(R.drawable.default_button_background_disabled)
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        initBackground()
    }

    override fun setTextSize(unit: Int, size: Float) {
        super.setTextSize(unit, size)
        changeFontSize()
    }

    fun changeFontSize() {
        if (!Settings.BIG_FONT) {
            return
        }
        // This works on the current pixel size. On a screen where 16sp is 32px, a
        // setTextSize(16sp) call ends at 38.4px with the 1.2 factor.
        super.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize * multiplier)
    }

    fun setMultiplier(multiplier: Float) {
        if (!Settings.BIG_FONT) {
            return
        }
        // Divides out the old factor first, so switching from 1.2 to 1.0 turns 38.4px back into
        // 32px.
        val size = textSize / this.multiplier
        this.multiplier = multiplier
        super.setTextSize(TypedValue.COMPLEX_UNIT_PX, size * multiplier)
    }
}
