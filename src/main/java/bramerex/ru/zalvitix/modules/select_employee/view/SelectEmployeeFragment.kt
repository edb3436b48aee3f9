/*
 * Screen that shows the selectable trainers for a product. newInstance packs the product, its
 * priced employees and the gift flag into the arguments. The getters below read those arguments
 * back for the presenter. The presenter pushes ready-made rows into showTrainers, and a tap on a
 * trainer row is sent back to the presenter.
 */
package bramerex.ru.zalvitix.modules.select_employee.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import com.github.nitrico.lastadapter.LastAdapter
import com.github.nitrico.lastadapter.Type
import bramerex.ru.zalvitix.BR
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.databinding.SelectEmployeeFragmentBinding
import bramerex.ru.zalvitix.modules.goods.goods.model.entity.ProductData
import bramerex.ru.zalvitix.modules.goods.product_description.model.entity.EmployeeService
import bramerex.ru.zalvitix.modules.select_employee.SelectEmployeeAssembler
import bramerex.ru.zalvitix.modules.select_employee.presenter.SelectEmployeePresenter
import bramerex.ru.zalvitix.ui.components.items.EmptySpaceItem
import bramerex.ru.zalvitix.ui.components.items.FullDividerItem
import bramerex.ru.zalvitix.ui.components.items.surgut.TrainerViewItem

class SelectEmployeeFragment : BaseFragment<SelectEmployeePresenter>(), SelectEmployeeView {

    private lateinit var binding: SelectEmployeeFragmentBinding

    /**
     * The adapter and the click handler share this list. showTrainers changes it in place, so the
     * adapter always holds the same reference.
     */
    private val list: MutableList<Any> = mutableListOf()

    private val adapter: LastAdapter = LastAdapter(list, BR.item)
        .map<TrainerViewItem>(Type<ViewDataBinding>(R.layout.surgut_component_trainer_item_view).apply {
            onClick {
                // The position indexes the same list the adapter renders. The safe cast ignores
                // taps on non-trainer rows.
                val position = it.adapterPosition
                val item = list[position] as? TrainerViewItem
                item?.let {
                    presenter.trainerClicked(it)
                }
            }
        })
        .map<FullDividerItem>(R.layout.component_full_divider)
        .map<EmptySpaceItem>(R.layout.component_empty_space)

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)
        setToolbarTitle(getString(R.string.team_select_title))

        // This relies on binding having already been inflated in createView; the lateinit property
        // throws if it has not.
        adapter.into(binding.recyclerView)
    }

    override fun requestData() {
        presenter.requestData()
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = SelectEmployeeFragmentBinding.inflate(inflater)
        val root: ConstraintLayout = binding.root
        return root
    }

    override fun showTrainers(data: List<Any>) {
        list.clear()
        list.addAll(data)
        adapter.notifyDataSetChanged()
    }

    /**
     * Ids come from the product's employee list. An empty list is returned when no product was
     * passed.
     */
    override fun getEmployeeIds() = product?.employees ?: listOf()

    override fun getEmployees(): List<EmployeeService> {
        // A missing array or entries of another type give fewer or no services, and the presenter
        // then falls back to getEmployeeIds.
        return arguments
            ?.getParcelableArray(EMPLOYEES_ARG)
            ?.mapNotNull { parcelable -> parcelable as? EmployeeService }
            ?: listOf()
    }

    override fun getProduct(): ProductData? {
        return arguments?.get(PRODUCT_ARG) as? ProductData
    }

    override fun isForGift(): Boolean {
        // A fragment created without arguments is treated as a regular purchase.
        return arguments?.getBoolean(IS_FOR_GIFT_ARG) ?: false
    }

    override fun initPresenter() {
        // The assembler wires up the presenter for this fragment before any presenter calls are
        // made.
        SelectEmployeeAssembler().assemble(this)
    }

    override fun onResume() {
        super.onResume()
        // Each resume after the base fragment reports a buy-service click shows the rate-app
        // dialog.
        if (hasBuyServiceBeenClicked()) {
            showRateAppDialog()
        }
    }

    companion object {
        private const val PRODUCT_ARG = "PRODUCT_ARG"
        private const val EMPLOYEES_ARG = "EMPLOYEES_ARG"
        private const val IS_FOR_GIFT_ARG = "IS_FOR_GIFT_ARG"

        fun newInstance(
            productData: ProductData,
            employees: List<EmployeeService>,
            isForGift: Boolean = false
        ): SelectEmployeeFragment {
            return SelectEmployeeFragment()
                .apply {
                    this.arguments = Bundle().apply {
                        putBoolean(IS_FOR_GIFT_ARG, isForGift)
                        putParcelable(PRODUCT_ARG, productData)
                        // The list is stored as a parcelable array, which getEmployees reads back
                        // and filters to EmployeeService.
                        putParcelableArray(EMPLOYEES_ARG, employees.toTypedArray())
                    }
                }
        }
    }
}
