/*
 * Shows the trainer services as a clickable list with a search field. The layout is inflated in
 * createView, initViews attaches the adapter and the search listener, and requestData asks the
 * presenter to load. The presenter then pushes finished rows through showData, while typing and
 * row taps are sent back to the presenter.
 */
package bramerex.ru.zalvitix.modules.trainer_services.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.github.nitrico.lastadapter.LastAdapter
import bramerex.ru.zalvitix.BR
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.databinding.TrainerServicesFragmentBinding
import bramerex.ru.zalvitix.modules.trainer_services.TrainerServicesAssembler
import bramerex.ru.zalvitix.modules.trainer_services.presenter.ServiceTitleValueItem
import bramerex.ru.zalvitix.modules.trainer_services.presenter.TrainerServicesPresenter
import bramerex.ru.zalvitix.ui.TextChangeListener
import bramerex.ru.zalvitix.ui.components.items.LineDividerItem

class TrainerServicesFragment : BaseFragment<TrainerServicesPresenter>(), TrainerServicesView,
    TextChangeListener {

    private lateinit var binding: TrainerServicesFragmentBinding
    /**
     * This list is shared with the adapter and is changed in place, so the adapter keeps reading
     * the same instance.
     */
    private val list: MutableList<Any> = mutableListOf()

    private val adapter: LastAdapter =
        LastAdapter(list, BR.item).map<ServiceTitleValueItem>(R.layout.component_title_value_item) {
            // A click looks up the row by its adapter position, and only title-value rows lead to
            // a selection. Divider rows map to a layout with no click handler.
            onClick {
                (list[it.adapterPosition] as? ServiceTitleValueItem)?.let { item ->
                    presenter.serviceSelected(item.service)
                }
            }
        }.map<LineDividerItem>(R.layout.component_line_divider)

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = TrainerServicesFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initViews(view: View) {
        super.initViews(view)
        adapter.into(binding.servicesRecyclerView)
        setToolbarTitle(getString(R.string.choose_service))
        binding.searchView.addTextChangeListener(this)
    }

    override fun initPresenter() {
        TrainerServicesAssembler().assemble(this)
    }

    override fun requestData() {
        super.requestData()
        presenter.requestServices()
    }

    /**
     * Replaces the whole list and redraws every row.
     */
    override fun showData(data: List<Any>) {
        list.clear()
        list.addAll(data)
        adapter.notifyDataSetChanged()
    }

    override fun onTextChanged(text: String) {
        presenter.searchChanged(text)
    }

}
