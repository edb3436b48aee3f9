/*
 * Places items from the first position on each layout pass, filling rows left to right and
 * starting the next row below the tallest item of the previous one. Alignment shifts each row
 * within the padded width, and setAlignment lays everything out again.
 */
package bramerex.ru.zalvitix.ui.flowlayoutmanager

import androidx.recyclerview.widget.RecyclerView

// Lays the items out in rows like words of a text: a row continues until the next item does not fit
class FlowLayoutManager : RecyclerView.LayoutManager() {

    private var alignment = Alignment.LEFT

    fun setAlignment(alignment: Alignment): FlowLayoutManager {
        this.alignment = alignment
        requestLayout()
        return this
    }

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
        RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT)

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        detachAndScrapAttachedViews(recycler)
        val available = width - paddingLeft - paddingRight
        var top = paddingTop
        var index = 0
        while (index < itemCount) {
            // measure one row
            val row = mutableListOf<Pair<android.view.View, Int>>()
            var rowWidth = 0
            var rowHeight = 0
            while (index < itemCount) {
                val view = recycler.getViewForPosition(index)
                addView(view)
                measureChildWithMargins(view, 0, 0)
                val params = view.layoutParams as RecyclerView.LayoutParams
                val w = getDecoratedMeasuredWidth(view) + params.leftMargin + params.rightMargin
                // The first item of a row is always taken, even when it is wider than the space;
                // for later items, with 300 px available and items of 120 px, the third gives 360
                // > 300 and opens the next row.
                if (row.isNotEmpty() && rowWidth + w > available) {
                    // The item that did not fit is scrapped and fetched again for the next row,
                    // since index was not advanced.
                    detachAndScrapView(view, recycler)
                    break
                }
                row += view to w
                rowWidth += w
                rowHeight = maxOf(rowHeight, getDecoratedMeasuredHeight(view) + params.topMargin + params.bottomMargin)
                index++
            }
            // With 300 px available and a 240 px row, RIGHT starts 60 px and CENTER 30 px after
            // the left padding.
            var left = paddingLeft + when (alignment) {
                Alignment.LEFT -> 0
                Alignment.RIGHT -> available - rowWidth
                Alignment.CENTER -> (available - rowWidth) / 2
            }
            row.forEach { (view, w) ->
                val params = view.layoutParams as RecyclerView.LayoutParams
                layoutDecorated(
                    view,
                    left + params.leftMargin,
                    top + params.topMargin,
                    left + params.leftMargin + getDecoratedMeasuredWidth(view),
                    top + params.topMargin + getDecoratedMeasuredHeight(view)
                )
                left += w
            }
            top += rowHeight
        }
    }
}
