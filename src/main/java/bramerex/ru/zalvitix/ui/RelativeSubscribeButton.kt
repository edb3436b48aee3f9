/*
 * Subscribe-style button built from an inflated layout: an inner background view takes the clicks
 * and a text view shows the title. Colors come from Settings values and color resources. They are
 * applied to the inner background drawable and, through UIUtils, to this layout's own background.
 * The look follows either the enabled flag, through setEnabled and initBackground, or one of three
 * state strings passed to onChangeButtonState. showProgressBar and hideProgressBar swap the text
 * for a spinner and block or allow clicks, and initializeView attaches the click handler and
 * applies the first colors.
 */
package bramerex.ru.zalvitix.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.databinding.RelativeButtonBinding
import bramerex.ru.zalvitix.util.UIUtils
import bramerex.ru.zalvitix.util.setOnClickListenerHaptic

class RelativeSubscribeButton(
    context: Context, attrs: AttributeSet? = null,) : ConstraintLayout(context, attrs) {
    /**
     * Assigned in init before applyAttributes runs, so every later use sees an initialized
     * binding.
     */
    private lateinit var binding: RelativeButtonBinding

    init {
        binding = RelativeButtonBinding.inflate(LayoutInflater.from(context), this, true)
        applyAttributes(attrs)
    }

    /**
     * The handler goes on the inner background view, not on this layout; with a null listener the
     * click lambda does nothing.
     */
    fun initializeView(listener: ClickListener?) {
        initBackground()
        binding.buttonBackground.setOnClickListenerHaptic { listener?.onClick() }
    }

    private fun applyAttributes(attrs: AttributeSet?) {
        with(context.theme.obtainStyledAttributes(attrs, R.styleable.RelativeSubscribeButton, 0, 0)) {
            try {
                // A missing title attribute becomes null, and setTitle then shows the default
                // apply text.
                setTitle(getString(R.styleable.RelativeSubscribeButton_title))
            } finally {
                recycle()
            }
        }
    }

    private fun initBackground() {
        // Branches on the inner view's enabled state, not on this layout's own.
        if (binding.buttonBackground.isEnabled) {
            binding.buttonBackground.setBackgroundColoredDrawable(
                R.drawable.relative_subscribe_button_background_enabled,
                Settings.COLOR_PRIMARY
            )
            setTextColor(Settings.PRIMARY_TEXT_COLOR)
            // background here is this layout's own background, passed along with the same primary
            // color used for the inner drawable.
            UIUtils.setColorDrawable(Settings.COLOR_PRIMARY, background)
        } else {
            binding.buttonBackground.setBackgroundResource(R.drawable.default_button_background_disabled)
            setTextColor(Settings.DISABLED_TEXT_COLOR)
            UIUtils.setColorDrawable(
                ContextCompat.getColor(
                    context,
                    R.color.viewDayGreyNightBlack200
                ),
                background
            )
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // The inner view is updated before initBackground, which reads its enabled state; with the
        // order reversed, the old state would be painted.
        binding.buttonBackground.isEnabled = enabled

        initBackground()
    }

    /**
     * state is matched against the companion constants; any other string leaves the button
     * unchanged. text is used only by STATE_ENABLED, where the empty default falls back to the
     * apply title.
     */
    fun onChangeButtonState(state: String, text: String = "") {
        when (state) {
            STATE_ENABLED -> {
                binding.buttonBackground.setBackgroundColoredDrawable(
                    R.drawable.relative_subscribe_button_background_enabled,
                    Settings.COLOR_PRIMARY
                )
                setTextColor(Settings.PRIMARY_TEXT_COLOR)
                setTitle(text)
                UIUtils.setColorDrawable(Settings.COLOR_PRIMARY, background)

                binding.buttonBackground.isEnabled = true
                binding.buttonBackground.isClickable = true

                hideProgressBar()
            }

            STATE_DISABLED -> {
                // The disabled state turns off isEnabled only; it leaves isClickable and the
                // progress bar as they are.
                binding.buttonBackground.setBackgroundResource(R.drawable.default_button_background_disabled)
                setTextColor(Settings.DISABLED_TEXT_COLOR)
                setTitle(context.getString(R.string.relativebutton_disabled))
                UIUtils.setColorDrawable(
                    ContextCompat.getColor(
                        context,
                        R.color.viewDayGreyNightBlack200
                    ),
                    background
                )
                binding.buttonBackground.isEnabled = false
            }

            STATE_ON_CANCEL -> {
                binding.buttonBackground.setBackgroundResource(R.drawable.cancel_request_background)
                setTextColor(Settings.PRIMARY_TEXT_COLOR)
                setTitle(context.getString(R.string.relativebutton_text_cancel))
                UIUtils.setColorDrawable(ContextCompat.getColor(context, R.color.red), background)

                binding.buttonBackground.isEnabled = true
                binding.buttonBackground.isClickable = true

                hideProgressBar()
            }
        }
    }

    /**
     * Derived only from the spinner's visibility, so it is true between showProgressBar and
     * hideProgressBar or a state that calls it.
     */
    val isProgressing: Boolean
        get() = binding.progressBar.visibility == View.VISIBLE

    fun showProgressBar() {
        with(binding) {
            // INVISIBLE rather than GONE keeps the text's space in the layout, so the button does
            // not change size while the spinner shows.
            buttonText.visibility = View.INVISIBLE
            progressBar.visibility = View.VISIBLE
            buttonBackground.isClickable = false
            buttonBackground.isEnabled = false
        }
    }

    /**
     * Re-enables and makes the background clickable every time, even if the button was disabled
     * before the spinner was shown.
     */
    fun hideProgressBar() {
        with(binding) {
            buttonText.visibility = View.VISIBLE
            progressBar.visibility = View.INVISIBLE
            buttonBackground.isClickable = true
            buttonBackground.isEnabled = true
        }
    }

    fun setTitle(_title: String?) {
        if (_title.isNullOrEmpty())
            binding.buttonText.text = context.getString(R.string.relativebutton_text_apply)
        else binding.buttonText.text = _title
    }

    fun setTextColor(color: Int) {
        binding.buttonText.setTextColor(color)
    }

    /**
     * Returns the text currently shown, including the default title when one was substituted.
     */
    fun getTitle(): CharSequence = binding.buttonText.text

    interface ClickListener {
        fun onClick()
    }

    companion object {
        const val STATE_ENABLED = "STATE_ENABLED"
        const val STATE_DISABLED = "STATE_DISABLED"
        const val STATE_ON_CANCEL = "STATE_ON_CANCEL"
    }
}
