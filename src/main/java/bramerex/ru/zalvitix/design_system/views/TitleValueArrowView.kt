/*
 * Compound row showing a title, a value and an arrow. The constructor inflates the binding into
 * this ConstraintLayout, then reads XML attributes from two styleables and applies them through
 * the same public setters that callers use later.
 */
package bramerex.ru.zalvitix.design_system.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.databinding.DsTitleValueArrowViewBinding

class TitleValueArrowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    val binding: DsTitleValueArrowViewBinding

    init {
        val inflater = LayoutInflater.from(context)
        // attachToRoot is true, so the inflated views become children of this layout. binding must
        // be assigned before applyAttributes, because the setters write into it.
        binding = DsTitleValueArrowViewBinding.inflate(inflater, this, true)

        applyAttributes(attrs)
    }

    private fun applyAttributes(attrs: AttributeSet?) {
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.TitleValueArrowView, 0, 0)
        try {
            // Arrow visibility comes from the separate ArrowedView styleable and defaults to
            // visible when the attribute is absent. Its array is recycled in its own finally
            // block, before the outer array.
            val arrowedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.ArrowedView, 0, 0)
            try {
                setArrowVisible(arrowedArray.getBoolean(R.styleable.ArrowedView_arrowVisible, true))
            } finally {
                arrowedArray.recycle()
            }
            // getString gives null when the attribute is missing, and the nullable setters pass
            // that straight to the TextView.
            setTitle(typedArray.getString(R.styleable.TitleValueArrowView_title))
            setValue(typedArray.getString(R.styleable.TitleValueArrowView_value))
        } finally {
            typedArray.recycle()
        }
    }

    fun setTitle(title: String?) {
        binding.title.text = title
    }

    fun setValue(value: String?) {
        binding.value.text = value
    }

    fun setArrowVisible(arrowVisible: Boolean) {
        // GONE rather than INVISIBLE, so a hidden arrow takes no space in the row.
        binding.arrow.visibility = if (arrowVisible) VISIBLE else GONE
    }
}
