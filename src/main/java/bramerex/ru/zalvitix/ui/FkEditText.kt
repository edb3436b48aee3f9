/*
 * Wraps an edit field with an indicator view. The background of the indicator's first child acts
 * as an underline and reflects focus, editability and error state. Its second child is a TextView
 * that is shown on error. The init block first installs the default focus coloring, then reads the
 * optional hint attribute. Callers can also swap the focus behavior, change the editable look, and
 * read or set the text.
 */
package bramerex.ru.zalvitix.ui

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.databinding.FkEditTextBinding
import bramerex.ru.zalvitix.util.enable

class FkEditText
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val binding = FkEditTextBinding.inflate(LayoutInflater.from(context), this, true)

    // Runs after binding is assigned, because its property initializer is declared above this
    // block.
    init {
        setFocusListener()
        applyAttributes(attrs)
    }

    private fun applyAttributes(attrs: AttributeSet?) {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.FkEditText,
            0,
            0
        )

        // A missing hint attribute gives an empty hint; finally returns the TypedArray even if
        // setting the hint throws.
        try {
            typedArray.getString(R.styleable.FkEditText_hint)?.let {
                setHintText(it)
            } ?: setHintText("")
        } finally {
            typedArray.recycle()
        }
    }

    @SuppressLint("ResourceAsColor")
    fun setFocusListener(listener: OnFocusChangeListener? = null) {
        // With no listener, the default colors the underline apple_blue on focus and
        // content_default on blur. A listener passed in replaces this coloring entirely rather
        // than adding to it.
        if (listener == null) {
            binding.editText.setOnFocusChangeListener { _, focus ->
                if (focus) {
                    binding.editTextIndicator.getChildAt(0)
                        .setBackgroundColor(resources.getColor(R.color.apple_blue))
                } else {
                    binding.editTextIndicator.getChildAt(0)
                        .setBackgroundColor(resources.getColor(R.color.content_default))
                }
            }
        } else {
            binding.editText.setOnFocusChangeListener(listener)
        }
    }

    fun enableEditText(enable: Boolean) {
        binding.editText.enable(enable)
    }

    @SuppressLint("ResourceAsColor")
    fun changeEditTextState(editable: Boolean) {
        // Only colors change here: the non-editable look paints the text, hint and underline with
        // the border color.
        if (editable) {
            binding.editText.setTextColor(resources.getColor(R.color.content_default))
            binding.editText.setHintTextColor(resources.getColor(R.color.content_secondary))
            binding.editTextIndicator.getChildAt(0)
                .setBackgroundColor(resources.getColor(R.color.content_default))
        } else {
            binding.editText.setTextColor(resources.getColor(R.color.border))
            binding.editText.setHintTextColor(resources.getColor(R.color.border))
            binding.editTextIndicator.getChildAt(0)
                .setBackgroundColor(resources.getColor(R.color.border))
        }
    }

    @SuppressLint("ResourceAsColor")
    fun showIndicator() {
        binding.editTextIndicator.getChildAt(0)
            .setBackgroundColor(resources.getColor(R.color.red))
        (binding.editTextIndicator.getChildAt(1) as TextView)
            .visibility = View.VISIBLE
    }

    fun setHintText(hint: String) {
        when (hint) {
            "" -> binding.editText.hint = ""
            else -> binding.editText.hint = hint
        }
    }

    fun getText(): String {
        return binding.editText.text.toString()
    }

    fun setInputType(type: Int) {
        binding.editText.inputType = type
    }

    @SuppressLint("ResourceAsColor")
    fun setText(text: String) {
        // Also resets the text color to content_default, so setting text undoes the border color
        // applied by changeEditTextState(false).
        binding.editText.setText(text, TextView.BufferType.EDITABLE)
        binding.editText.setTextColor(resources.getColor(R.color.content_default))
    }
}
