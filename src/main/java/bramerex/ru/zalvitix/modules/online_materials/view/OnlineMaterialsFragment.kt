/*
 * Lists the online materials of one category, which is passed in through the fragment arguments,
 * and sends the tapped material's title and links to the presenter. The category name is the
 * toolbar title and the key used for every presenter request, whether from requestData or
 * pull-to-refresh. The presenter answers through showData or showEmptyScreen, which refill the one
 * list that the adapter wraps. binding is set in createView and must exist before initViewsKotlin
 * runs.
 */
package bramerex.ru.zalvitix.modules.online_materials.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.github.nitrico.lastadapter.LastAdapter
import com.github.nitrico.lastadapter.Type
import bramerex.ru.zalvitix.BR
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.databinding.OnlineMaterialsFragmentBinding
import bramerex.ru.zalvitix.modules.online_materials.OnlineMaterialsAssembler
import bramerex.ru.zalvitix.modules.online_materials.presenter.OnlineMaterialsPresenter
import bramerex.ru.zalvitix.modules.online_materials.presenter.item.OnlineMaterialItem

class OnlineMaterialsFragment : BaseFragment<OnlineMaterialsPresenter>(), OnlineMaterialsView {

    companion object {

        private const val ONLINE_MATERIAL_ARGUMENT = "ONLINE_MATERIAL_ARGUMENT"

        /**
         * Stores the category in the arguments Bundle, where the framework keeps it when the
         * fragment is recreated.
         */
        fun newInstance(category: String): OnlineMaterialsFragment {
            return OnlineMaterialsFragment().also {
                val bundle = Bundle()
                bundle.putString(ONLINE_MATERIAL_ARGUMENT, category)
                it.arguments = bundle
            }
        }
    }

    private lateinit var binding: OnlineMaterialsFragmentBinding

    private var list: MutableList<Any> = mutableListOf()
    /**
     * Read once on first use; with no argument it falls back to an empty string, which is then
     * used for both the title and the requests.
     */
    private val category by lazy { arguments?.getString(ONLINE_MATERIAL_ARGUMENT) ?: "" }
    /**
     * Lazily built around list, so later changes to list appear once notifyDataSetChanged is
     * called.
     */
    private val adapter: LastAdapter by lazy {
        LastAdapter(list, BR.item)
                .map<OnlineMaterialItem>(
                        Type<Any>(R.layout.component_title_value_item)
                                .onClick {
                                    // The position maps straight into list, and the cast matches
                                    // the one type this adapter is mapped to.
                                    val item = list[it.adapterPosition] as OnlineMaterialItem
                                    presenter.onlineMaterialSelected(item.title, item.fileUrl, item.url)
                                }
                )
    }

    override fun initPresenter() {
        OnlineMaterialsAssembler().assemble(this)
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        setToolbarTitle(category)
        showToolbarBackButton(true)

        binding.srlOnlineMaterials.setOnRefreshListener {
            // The spinner is stopped at once, and the reload result arrives later through showData
            // or showEmptyScreen.
            binding.srlOnlineMaterials.isRefreshing = false
            presenter.getOnlineMaterial(category)
        }
        adapter.into(binding.rvOnlineMaterials)
    }

    override fun requestData() {
        // Loads only when the list is empty, which keeps items already loaded when the view
        // returns.
        if (adapter.itemCount == 0) {
            presenter.getOnlineMaterial(category)
        }
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup) : View {
        binding = OnlineMaterialsFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun showData(data: List<Any>) {
        binding.tvNoMaterials.visibility = View.GONE
        // Clearing and refilling keeps the same list instance that the adapter holds.
        list.clear()
        list.addAll(data)
        adapter.notifyDataSetChanged()
    }

    override fun showEmptyScreen() {
        list.clear()
        adapter.notifyDataSetChanged()
        // Shown after the rows are cleared, so the empty message stands alone.
        binding.tvNoMaterials.visibility = View.VISIBLE
    }
}
