/*
 * The base fragment owns the item list, a LastAdapter bound to that same list through BR.item, and
 * a four-column grid. showItems replaces the list contents in place and notifies the adapter,
 * which works because the adapter holds this same list object. initViews calls initAdapter before
 * adapter.into, so a subclass's item mappings exist before the list is attached. The presenter is
 * always an ItemsBottomSheetPresenterImpl over the fragment's navigator.
 */
package bramerex.ru.zalvitix.screens.new_more.items_bottom_sheet.base.view

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.github.nitrico.lastadapter.LastAdapter
import bramerex.ru.zalvitix.BR
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.databinding.ItemsBottomSheetFragmentBinding
import bramerex.ru.zalvitix.screens.new_more.items_bottom_sheet.base.presenter.ItemsBottomSheetPresenter
import bramerex.ru.zalvitix.screens.new_more.items_bottom_sheet.base.presenter.ItemsBottomSheetPresenterImpl
import bramerex.ru.zalvitix.util.UIUtils

/**
 * A pull-up with all the items of a home screen collection ("personal", "services") in a grid;
 * the subclasses map the item classes to their layout and action ([initAdapter]).
 */
abstract class ItemsBottomSheetFragment : BaseFragment<ItemsBottomSheetPresenter>(), ItemsBottomSheetView {

    companion object {
        private const val COLUMNS = 4
    }

    protected lateinit var binding: ItemsBottomSheetFragmentBinding
    protected val items = mutableListOf<Any>()
    /**
     * The adapter wraps this exact list, so every change must go through items followed by a
     * notify call.
     */
    protected val adapter = LastAdapter(items, BR.item)

    /** the collection's title */
    abstract val type: String

    abstract fun initAdapter()

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = ItemsBottomSheetFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initPresenter() {
        presenter = ItemsBottomSheetPresenterImpl(this, fragmentNavigator)
    }

    override fun initViews(view: View, inflater: LayoutInflater) {
        super.initViews(view, inflater)
        binding.itemsList.layoutManager = GridLayoutManager(context, COLUMNS)
        initAdapter()
        adapter.into(binding.itemsList)
    }

    override fun showItems(items: List<Any>) {
        this.items.clear()
        this.items.addAll(items)
        adapter.notifyDataSetChanged()
    }

    /**
     * Builds a new gradient drawable from COLOR_PRIMARY to COLOR_PRIMARY_DARK on each call.
     */
    fun prepareImageContainerBackground(): Drawable =
        UIUtils.createGradientBackground(
            intArrayOf(
                Settings.COLOR_PRIMARY,
                Settings.COLOR_PRIMARY_DARK
            )
        )
}
