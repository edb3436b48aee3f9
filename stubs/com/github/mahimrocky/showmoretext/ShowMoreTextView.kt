// Stand-in for ShowMoreTextView, the expandable "show more" text view of the ShowMoreText library
// (mahimrocky, served only by JitPack, no registry here), in the form the app used it: besides
// showingLine / addShowMoreText / showMoreColor it has collapsed, collapseChangeListener and
// setMainText. Callers: news_new NewsFragment and groups GroupDescriptionFragment (the etvDescription
// of component_news_description_item). Only the members they call.
// Collapsed, it shows the first [showingLine] lines, cut with "… " and the show-more text in
// [showMoreColor]; a click on that text expands the whole text and tells [collapseChangeListener].
package com.github.mahimrocky.showmoretext

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.StaticLayout
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

class ShowMoreTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : TextView(context, attrs, defStyleAttr) {

    private var mainText: CharSequence = ""
    private var mainBufferType: BufferType = BufferType.NORMAL
    private var showMoreText: String = "Show more"

    /** true: only [showingLine] lines are shown. */
    var collapsed: Boolean = true
        set(value) {
            field = value
            render()
        }

    /** Told the new state when a click expands the text. */
    var collapseChangeListener: ((Boolean) -> Unit)? = null

    var showMoreColor: Int = Color.BLUE
        set(value) {
            field = value
            render()
        }

    /** Lines shown while collapsed; 0 shows the whole text. */
    var showingLine: Int = 0
        set(value) {
            field = value
            render()
        }

    init {
        movementMethod = LinkMovementMethod.getInstance()
    }

    fun setMainText(text: CharSequence, type: BufferType) {
        mainText = text
        mainBufferType = type
        render()
    }

    fun addShowMoreText(text: String) {
        showMoreText = text
        render()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w != oldw) post { render() }
    }

    private fun render() {
        val available = width - compoundPaddingLeft - compoundPaddingRight
        if (!collapsed || showingLine <= 0 || available <= 0) {
            // not laid out yet: the whole text now, cut in onSizeChanged
            setText(mainText, mainBufferType)
            return
        }
        val layout = makeLayout(mainText, available)
        if (layout.lineCount <= showingLine) {
            setText(mainText, mainBufferType)
            return
        }
        val suffix = "\u2026 $showMoreText"
        val lineStart = layout.getLineStart(showingLine - 1)
        var end = layout.getLineEnd(showingLine - 1)
        val room = available - paint.measureText(suffix)
        while (end > lineStart && (mainText[end - 1].isWhitespace() || paint.measureText(mainText, lineStart, end) > room)) {
            end--
        }
        val cut = SpannableStringBuilder(mainText.subSequence(0, end)).append("\u2026 ")
        val start = cut.length
        cut.append(showMoreText)
        cut.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                collapsed = false
                collapseChangeListener?.invoke(false)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = showMoreColor
                ds.isUnderlineText = false
            }
        }, start, cut.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        setText(cut, BufferType.SPANNABLE)
    }

    private fun makeLayout(text: CharSequence, width: Int): StaticLayout =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StaticLayout.Builder.obtain(text, 0, text.length, paint, width)
                .setLineSpacing(lineSpacingExtra, lineSpacingMultiplier)
                .setIncludePad(includeFontPadding)
                .build()
        } else {
            @Suppress("DEPRECATION")
            StaticLayout(text, paint, width, Layout.Alignment.ALIGN_NORMAL, lineSpacingMultiplier, lineSpacingExtra, includeFontPadding)
        }
}
