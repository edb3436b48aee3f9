/*
 * A compound button built on a ConstraintLayout that hosts an inflated icon-and-title layout
 * tinted with Settings colors. Construction inflates the layout, sets a primary-tinted background
 * and reads the optional icon and title XML attributes. After that, the title, icon and visual
 * state can be changed through the public methods.
 */
package bramerex.ru.zalvitix.ui

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.databinding.IconButtonViewBinding
import bramerex.ru.zalvitix.util.UIUtils

class DefaultIconButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * This is declared before the init block so it is inflated into this view before
     * applyAttributes touches its children.
     */
    val binding = IconButtonViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        setBackgroundResource(R.drawable.default_icon_button_background)
        UIUtils.setColorDrawable(Settings.COLOR_PRIMARY, background)
        applyAttributes(attrs)
    }

    private fun applyAttributes(attrs: AttributeSet?) {
        val typedArray: TypedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.DefaultIconButton, 0, 0)
        try {
            // -1 marks a missing icon attribute. The drawable is then null, so setButtonIcon keeps
            // whatever the layout already shows.
            val iconResource = typedArray.getResourceId(R.styleable.DefaultIconButton_icon, -1)
            val icon = if (iconResource != -1) AppCompatResources.getDrawable(context, iconResource) else null
            setButtonTitle(typedArray.getString(R.styleable.DefaultIconButton_title))
            setButtonIcon(icon)
        } finally {
            // Recycled in finally so the TypedArray is released even if reading an attribute
            // throws.
            typedArray.recycle()
        }
    }

    fun setButtonIcon(icon: Drawable?) {
        // A null icon is ignored rather than clearing the current image. A non-null icon is tinted
        // with the primary text color.
        icon?.let {
            binding.icon.setImageDrawable(it)
            binding.icon.setColorFilter(Settings.PRIMARY_TEXT_COLOR)
        }
    }

    fun setButtonTitle(title: String?) {
        binding.iconButtonText.text = title
        binding.iconButtonText.setTextColor(Settings.PRIMARY_TEXT_COLOR)
    }

    fun getButtonText(): String = binding.iconButtonText.text.toString()

    fun changeButtonStateOrType(buttonType: Int) {
        // Values other than the three constants are ignored. Only the enable case re-tints the
        // background with the primary color; the disabled and cancel drawables keep their own
        // colors.
        when (buttonType) {
            BUTTON_TYPE_ENABLE -> {
                isEnabled = true
                setBackgroundResource(R.drawable.default_icon_button_background_enabled)
                UIUtils.setColorDrawable(Settings.COLOR_PRIMARY, background)
            }
            BUTTON_TYPE_DISABLE -> {
                isEnabled = false
                setBackgroundResource(R.drawable.default_icon_button_background_disabled)
            }
            BUTTON_TYPE_CANCEL -> {
                isEnabled = true
                setBackgroundResource(R.drawable.default_icon_button_background_cancel)
            }
        }
    }

    companion object {
        const val BUTTON_TYPE_ENABLE = 0
        const val BUTTON_TYPE_DISABLE = 1
        const val BUTTON_TYPE_CANCEL = 2
    }

}
