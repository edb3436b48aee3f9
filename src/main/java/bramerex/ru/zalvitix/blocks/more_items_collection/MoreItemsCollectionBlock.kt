/*
 * Base for horizontal list blocks. It inflates the layout, puts shimmer skeletons over the title
 * and the RecyclerView, and attaches one LastAdapter backed by a mutable list. Subclasses set up
 * item layouts in mapAdapter and push items through showData.
 */
package bramerex.ru.zalvitix.blocks.more_items_collection

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.github.nitrico.lastadapter.LastAdapter
import bramerex.ru.zalvitix.BR
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.blocks.BaseBlock
import bramerex.ru.zalvitix.databinding.HorizontalServicesListBlockBinding
import bramerex.ru.zalvitix.util.UIUtils

abstract class MoreItemsCollectionBlock @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    BaseBlock(context, attrs) {

    protected val list = mutableListOf<Any>()
    /**
     * BR.item is the data-binding variable that each row layout receives its element through.
     */
    protected var adapter = LastAdapter(list, BR.item)
    protected val binding: HorizontalServicesListBlockBinding
    protected var titleSkeleton: SkeletonScreen
    protected var recyclerViewSkeleton: SkeletonScreen

    init {
        binding = HorizontalServicesListBlockBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

        // The title skeleton stays visible until hideTitleSkeleton is called.
        titleSkeleton = Skeleton.bind(binding.titleTextView)
            .load(R.layout.text_view_skeleton)
            .angle(0)
            .color(R.color.shimmer)
            .show()

        // The real adapter is passed to the skeleton so the RecyclerView can get it back once the
        // skeleton is hidden.
        recyclerViewSkeleton = Skeleton.bind(binding.recyclerView)
            .adapter(adapter)
            .load(R.layout.more_items_collection_skeleton)
            .angle(0)
            .color(R.color.shimmer)
            .show()
        adapter.into(binding.recyclerView)
        // This runs during the base constructor, so a subclass's own properties are not yet
        // initialized when its mapAdapter runs.
        mapAdapter(adapter)
    }

    /**
     * Replaces the whole contents and redraws every row; passing an empty list clears the block.
     */
    fun showData(data: List<Any>) {
        list.clear()
        list.addAll(data)
        adapter.notifyDataSetChanged()
    }

    fun hideTitleSkeleton() {
        titleSkeleton.hide()
    }

    abstract fun mapAdapter(adapter: LastAdapter)

    fun prepareImageContainerBackground(): Drawable {

        return UIUtils.createGradientBackground(
            intArrayOf(
                Settings.COLOR_PRIMARY,
                Settings.COLOR_PRIMARY_DARK
            )
        )
    }
}
