/*
 * Button that restyles itself from its enabled state. initBackground runs at construction and
 * again after every setEnabled call, choosing one of two background drawables and text colors and
 * then handing a color plus the new background to UIUtils.setColorDrawable.
 */
package bramerex.ru.zalvitix.design_system.views

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.Button

import androidx.core.content.ContextCompat

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.util.UIUtils

class FKButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Button(context, attrs, defStyleAttr) {

    init {
        initBackground()
        // The init block runs after the superclass has read XML attributes, so this fixed 16sp
        // size and disabled caps override any textSize or textAllCaps set in layout.
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        isAllCaps = false
    }

    private fun initBackground() {
        if (isEnabled) {
            setBackgroundResource(R.drawable.ds_fk_button_background)
            setTextColor(Settings.PRIMARY_TEXT_COLOR)
            // background here is the drawable set two lines above, so setBackgroundResource must
            // come before this call.
            UIUtils.setColorDrawable(Settings.COLOR_PRIMARY, background)
        } else {
            setBackgroundResource(R.drawable.ds_fk_button_background_disabled)
            setTextColor(Settings.DISABLED_TEXT_COLOR)
            UIUtils.setColorDrawable(
                ContextCompat.getColor(context, R.color.viewDayGreyNightBlack200),
                background
            )
        }
    }

    override fun setEnabled(enabled: Boolean) {
        // super runs first so that isEnabled already reports the new value when initBackground
        // checks it.
        super.setEnabled(enabled)
        initBackground()
    }
}
