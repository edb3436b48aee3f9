/*
 * Search box wrapper that inflates an edit field and exposes it for text listeners, keyboard
 * action setup and line limits. Callers either get plain strings through TextChangeListener or
 * attach their own TextWatcher.
 */
package bramerex.ru.zalvitix.ui

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import bramerex.ru.zalvitix.databinding.SearchViewBinding

class SearchView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: SearchViewBinding

    init {
        binding = SearchViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Each call adds another watcher to the edit field, so two calls send changes to both
     * listeners; the text is passed as a String.
     */
    fun addTextChangeListener(listener: TextChangeListener) {
        binding.editText.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                listener.onTextChanged(s.toString())
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                listener.onTextChanged(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {
                listener.onTextChanged(s.toString())
            }
        })
    }

    fun addTextChangeListener(listener: TextWatcher) {
        binding.editText.addTextChangedListener(listener)
    }

    fun setImeOptionsActionDone() {
        with(binding.editText) {
            // Single-line mode comes first so that the keyboard shows the Done action instead of
            // inserting new lines.
            setSingleLine(true)
            imeOptions = EditorInfo.IME_ACTION_DONE
        }
    }

    /**
     * Returns the inner EditText itself, so changes made by callers act on the view directly.
     */
    fun getEditor(): EditText = binding.editText

    fun setMaxLines(lines: Int) {
        // Zero or negative values are ignored, and the current maxLines stays.
        if (lines > 0) binding.editText.maxLines = lines
    }
}
