/*
 * Shows online material categories as a list and sends the one the user taps to the presenter. The
 * presenter fills the screen through showData or showEmptyScreen, and both replace the contents of
 * the single list that the adapter wraps. requestData loads categories the first time, and
 * pull-to-refresh asks for them again. binding is set in createView, so createView must run before
 * initViewsKotlin or the other view methods, or the lateinit access throws.
 */
package bramerex.ru.zalvitix.modules.online_materials.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.github.nitrico.lastadapter.LastAdapter
import com.github.nitrico.lastadapter.Type
import bramerex.ru.zalvitix.BR
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.databinding.OnlineMaterialCategoriesFragmentBinding
import bramerex.ru.zalvitix.modules.online_materials.OnlineMaterialCategoriesAssembler
import bramerex.ru.zalvitix.modules.online_materials.presenter.OnlineMaterialCategoriesPresenter
import bramerex.ru.zalvitix.modules.online_materials.presenter.item.OnlineMaterialCategoryItem

class OnlineMaterialCategoriesFragment : BaseFragment<OnlineMaterialCategoriesPresenter>(), OnlineMaterialCategoriesView {

    private lateinit var binding: OnlineMaterialCategoriesFragmentBinding

    /**
     * Lazy, so it is first built in initViewsKotlin, after list (declared below) has been set at
     * construction; the adapter keeps that same list object.
     */
    private val adapter: LastAdapter by lazy {
        LastAdapter(list, BR.item)
                .map<OnlineMaterialCategoryItem>(
                        Type<Any>(R.layout.component_title_value_item)
                                .onBind {
                                    // Runs on every bind and sets text that accessibility services
                                    // read for the row and its arrow image.
                                    it.itemView.contentDescription = getString(R.string.online_material_content_description)
                                    it.itemView.findViewById<ImageView>(R.id.arrow).contentDescription = getString(R.string.open_arrow_content_description)
                                }
                                .onClick {
                                    // adapterPosition indexes list directly, because the adapter
                                    // shows exactly this list.
                                    val item = list[it.adapterPosition] as OnlineMaterialCategoryItem
                                    presenter.onlineMaterialCategorySelected(item.category)
                                }
                )
    }
    private var list: MutableList<Any> = mutableListOf()

    override fun initPresenter() {
        OnlineMaterialCategoriesAssembler().assemble(this)
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        setToolbarTitle(getString(R.string.online_category))
        showToolbarBackButton(true)

        binding.srlOnlineMaterialCategories.setOnRefreshListener {
            // Hides the spinner at once rather than waiting for the presenter to answer.
            binding.srlOnlineMaterialCategories.isRefreshing = false
            presenter.getOnlineMaterialCategories()
        }
        adapter.into(binding.rvOnlineMaterialCategories)
    }

    override fun requestData() {
        // Fetches only while nothing is shown, so coming back to a filled screen does not reload
        // it.
        if (adapter.itemCount == 0) {
            presenter.getOnlineMaterialCategories()
        }
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup) : View {
        binding = OnlineMaterialCategoriesFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun showData(data: List<Any>) {
        binding.tvNoCategories.visibility = View.GONE
        // Changes the list in place, because assigning a new list would leave the adapter showing
        // the old one.
        list.clear()
        list.addAll(data)
        adapter.notifyDataSetChanged()
    }

    override fun showEmptyScreen() {
        list.clear()
        adapter.notifyDataSetChanged()
        // Rows are cleared first, so the placeholder never appears over old items.
        binding.tvNoCategories.visibility = View.VISIBLE
    }
}
