/*
 * Shows the online rent service form as a RecyclerView list of rows that the fragment gets through
 * showInfo, plus a continue button that calls presenter.submitClicked(). The fragment owns one
 * mutable list, and the LastAdapter is built over that same list. The adapter maps each item class
 * (header, divider and three title-value rows) to a layout bound through BR.item. Row clicks only
 * forward to the presenter, and each row kind is debounced by a SystemClock.elapsedRealtime
 * timestamp kept in the fragment.
 */
package bramerex.ru.zalvitix.modules.online_renta_service.main.view

import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.github.nitrico.lastadapter.LastAdapter
import bramerex.ru.zalvitix.BR
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.databinding.ComponentTitleValueItemBinding
import bramerex.ru.zalvitix.modules.online_renta_service.OnlineRentaServiceAssembler
import bramerex.ru.zalvitix.modules.online_renta_service.main.presenter.OnlineRentaServicePresenter
import bramerex.ru.zalvitix.modules.online_renta_service.main.presenter.item.DurationTimeTitleValueItem
import bramerex.ru.zalvitix.modules.personal_training.presenter.item.DateTitleValueItem
import bramerex.ru.zalvitix.modules.personal_training.presenter.item.ServicesTitleValueItem
import bramerex.ru.zalvitix.ui.DefaultButton
import bramerex.ru.zalvitix.ui.components.items.FullDividerItem
import bramerex.ru.zalvitix.ui.components.items.HeaderItem

class OnlineRentaServiceFragment : BaseFragment<OnlineRentaServicePresenter>(), OnlineRentaServiceView {

    override fun getLayoutResource(): Int = R.layout.online_renta_service

    private fun setToolbar() {
        setToolbarTitle(getString(R.string.online_renta_content_description))
        showToolbarBackButton(true)
    }

    /**
     * super runs first so the base class has finished its own setup before the toolbar and list
     * are wired here.
     */
    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)

        setToolbar()

        // The adapter is attached once the view exists; from then on it renders whatever list
        // holds.
        adapter.into(requireView().findViewById<RecyclerView>(R.id.onlineRentaRv))

        requireView().findViewById<DefaultButton>(R.id.continueBtn).setOnClickListener {
            presenter.submitClicked()
        }
    }

    override fun requestData() {
        presenter.requestData()
    }

    override fun reload() {
        super.reload()
        presenter.reload()
    }

    override fun initPresenter() {
        OnlineRentaServiceAssembler().assemble(this)
    }

    /**
     * The comparison is structural, so equal contents skip the copy. It also protects against
     * being handed getData() itself: clearing that same instance and then adding it to itself
     * would leave the list empty.
     */
    override fun showInfo(data: List<Any>) {
        if (list != data) {
            list.clear()
            list.addAll(data)
        }
        // The adapter is notified even when the contents compared equal, so rows whose objects
        // changed in place are still redrawn.
        adapter.notifyDataSetChanged()

    }

    /**
     * The adapter keeps this exact instance, so the list must only be changed in place and never
     * reassigned. It is declared above adapter, so it is initialised before the adapter is built.
     */
    private val list = mutableListOf<Any>()

    /**
     * Returns the live list rather than a copy, so callers see every later change that showInfo
     * makes.
     */
    override fun getData(): List<Any> {
        return list
    }

    /**
     * These are SystemClock.elapsedRealtime values in milliseconds. They start at 0, so the first
     * click is compared with boot time and passes.
     */
    var mLastClickTimeDate: Long = 0
    var mLastClickTimeDuration: Long = 0

    // Clicks within a second of the previous one are ignored
    private val adapter: LastAdapter = LastAdapter(list, BR.item)
            .map<HeaderItem>(R.layout.component_header_item_new)
            .map<FullDividerItem>(R.layout.component_full_divider)
            .map<ServicesTitleValueItem, ComponentTitleValueItemBinding>(R.layout.component_title_value_item_new) {
                onClick {
                    // Example: with a last click at 5000 ms, a click at 5600 gives 600, which is
                    // not above 1000, so it is dropped. A click at 6700 gives 1100 and reaches the
                    // presenter.
                    if (SystemClock.elapsedRealtime() - mLastClickTimeDate > 1000) {
                        presenter.rentaRoomsClicked()
                    }
                    // The timestamp is updated even for a dropped click. With the example above, a
                    // dropped click at 5600 moves the next allowed moment past 6600.
                    mLastClickTimeDate = SystemClock.elapsedRealtime()
                }
            }
            .map<DateTitleValueItem, ComponentTitleValueItemBinding>(R.layout.component_title_value_item_new) {
                onClick {
                    if (SystemClock.elapsedRealtime() - mLastClickTimeDuration > 1000) {
                        presenter.dateClicked()
                    }
                    mLastClickTimeDuration = SystemClock.elapsedRealtime()
                }
            }
            .map<DurationTimeTitleValueItem, ComponentTitleValueItemBinding>(R.layout.component_title_value_item_new) {
                onClick {
                    if (SystemClock.elapsedRealtime() - mLastClickTimeDuration > 1000) {
                        // This row asks the presenter isValidDateTimeSelected instead of opening a
                        // picker of its own.
                        presenter.isValidDateTimeSelected()
                    }
                    mLastClickTimeDuration = SystemClock.elapsedRealtime()
                }
            }

    companion object {
        private const val DATE_CALENDAR_ARG = "DATE_CALENDAR_ARG"

        /**
         * The date is stored in the fragment arguments under DATE_CALENDAR_ARG, so it survives the
         * fragment being recreated by the system.
         */
        @JvmStatic
        fun newInstance(date: String): OnlineRentaServiceFragment {
            val fragment = OnlineRentaServiceFragment()
            val bundle = Bundle()
            bundle.putString(DATE_CALENDAR_ARG, date)
            fragment.arguments = bundle
            return fragment
        }
    }
}
