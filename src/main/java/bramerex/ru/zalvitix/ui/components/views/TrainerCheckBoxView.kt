/*
 * A ConstraintLayout that inflates its checkbox layout into itself, while isChecked is a plain
 * field that nothing in this class reads or writes.
 */
package bramerex.ru.zalvitix.ui.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import bramerex.ru.zalvitix.databinding.ComponentTrainerCheckBoxViewBinding

class TrainerCheckBoxView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
): ConstraintLayout(context, attrs) {
    private val binding = ComponentTrainerCheckBoxViewBinding.inflate(LayoutInflater.from(context), this, true)

    var isChecked: Boolean = false
}
