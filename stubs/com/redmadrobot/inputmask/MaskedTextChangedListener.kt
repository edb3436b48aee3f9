// Stand-in for input-mask (com.redmadrobot:input-mask-android, published on JitPack only):
// no registry this build reaches serves it. Written from the app's call sites: a TextWatcher that
// re-formats an EditText through a mask such as "+7 ([000]) [000]-[00]-[00]".
package com.redmadrobot.inputmask

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText

/**
 * Mask syntax: characters outside square brackets are literals, put in as the user types;
 * inside brackets each character is one slot: `0` a required digit, `9` an optional digit,
 * `A` a required letter, `a` an optional letter, `_` a required letter or digit, `-` an optional one.
 * The extracted value is what went into the slots.
 */
class MaskedTextChangedListener(
    format: String,
    private val autocomplete: Boolean,
    private val field: EditText,
    private val listener: TextWatcher?,
    private val valueListener: ValueListener?,
) : TextWatcher, View.OnFocusChangeListener {

    /** Told the result of every change. */
    interface ValueListener {
        fun onTextChanged(maskFilled: Boolean, extractedValue: String, formattedValue: String)
    }

    /** Autocomplete on: on focus an empty field gets the mask's literal prefix. */
    constructor(format: String, field: EditText) : this(format, true, field, null, null)

    private class Slot(val required: Boolean, val accepts: (Char) -> Boolean)

    /** Each element is a literal Char or a Slot. */
    private val mask: List<Any> = parse(format)
    private var deleting = false
    private var selfChange = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        if (!selfChange) listener?.beforeTextChanged(s, start, count, after)
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (selfChange) return
        deleting = before > 0 && count == 0
        listener?.onTextChanged(s, start, before, count)
    }

    override fun afterTextChanged(edit: Editable?) {
        if (selfChange || edit == null) return
        val result = apply(edit.toString(), autocomplete && !deleting)
        if (result.formatted != edit.toString()) {
            selfChange = true
            try {
                edit.replace(0, edit.length, result.formatted)
            } finally {
                selfChange = false
            }
        }
        if (field.text === edit) field.setSelection(edit.length)
        valueListener?.onTextChanged(result.complete, result.extracted, result.formatted)
        listener?.afterTextChanged(edit)
    }

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (autocomplete && hasFocus && field.text.isNullOrEmpty()) {
            // setText runs afterTextChanged, which puts the prefix in and tells the listeners
            field.setText(apply("", true).formatted)
            field.setSelection(field.text.length)
        }
    }

    private class Result(val formatted: String, val extracted: String, val complete: Boolean)

    private fun apply(text: String, autocomplete: Boolean): Result {
        val formatted = StringBuilder()
        val extracted = StringBuilder()
        val pendingLiterals = StringBuilder()
        var typedLiterals = 0 // pending literals up to the last one the text itself has
        var i = 0
        var complete = true
        for ((index, element) in mask.withIndex()) {
            if (element is Char) {
                pendingLiterals.append(element)
                if (i < text.length && text[i] == element) {
                    i++
                    typedLiterals = pendingLiterals.length
                }
                continue
            }
            val slot = element as Slot
            while (i < text.length && !slot.accepts(text[i])) i++
            if (i >= text.length) {
                // the text ends here: the mask is filled when no required slot is left
                complete = mask.subList(index, mask.size).none { it is Slot && it.required }
                break
            }
            formatted.append(pendingLiterals).append(text[i])
            pendingLiterals.clear()
            typedLiterals = 0
            extracted.append(text[i])
            i++
        }
        // Literals after the last filled slot: with autocomplete all of them up to the next slot
        // are typed for the user; otherwise (or while deleting) only those the text still has stay.
        formatted.append(pendingLiterals, 0, if (autocomplete) pendingLiterals.length else typedLiterals)
        return Result(formatted.toString(), extracted.toString(), complete)
    }

    private companion object {
        fun parse(format: String): List<Any> {
            val elements = mutableListOf<Any>()
            var inBrackets = false
            for (c in format) {
                when {
                    c == '[' && !inBrackets -> inBrackets = true
                    c == ']' && inBrackets -> inBrackets = false
                    !inBrackets -> elements.add(c)
                    else -> elements.add(
                        when (c) {
                            '0' -> Slot(true, Char::isDigit)
                            '9' -> Slot(false, Char::isDigit)
                            'A' -> Slot(true, Char::isLetter)
                            'a' -> Slot(false, Char::isLetter)
                            '_' -> Slot(true, Char::isLetterOrDigit)
                            '-' -> Slot(false, Char::isLetterOrDigit)
                            else -> throw IllegalArgumentException("Unknown mask slot '$c' in \"$format\"")
                        }
                    )
                }
            }
            return elements
        }
    }
}
