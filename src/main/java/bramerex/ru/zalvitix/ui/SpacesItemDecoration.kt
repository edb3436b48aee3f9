/*
 * Adds half the space on each side, so neighbours sum to the full space: 16 px gives 8 + 8 between
 * items and 16 px below each.
 */
package bramerex.ru.zalvitix.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

// Space (px) around the items of a list
class SpacesItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = space / 2
        outRect.right = space / 2
        outRect.bottom = space
    }
}
