/*
 * The rent screen: two choice rows (room and date) and a continue button, with every action going
 * to the presenter that OnlineRentaServiceAssembler builds. Row taps are filtered in the adapter
 * lambda. The presenter sends rows back through showInfo, and the reload on every resume re-reads
 * the stored choices, so values picked on other screens appear.
 */
package bramerex.ru.zalvitix.modules.online_renta_service.new_flow.main.view

import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.modules.online_renta_service.new_flow.main.OnlineRentaServiceAssembler
import bramerex.ru.zalvitix.modules.online_renta_service.new_flow.main.presenter.OnlineRentaServicePresenter
import bramerex.ru.zalvitix.modules.online_renta_service.new_flow.main.presenter.item.RentChoiceItem

/** Renting a room (type 31): the client chooses a room and a date, then a free time slot. */
class OnlineRentaServiceFragment : BaseFragment<OnlineRentaServicePresenter>(), OnlineRentaServiceView {

    private lateinit var choicesList: RecyclerView
    private lateinit var continueButton: Button
    /**
     * Time of the last row tap in elapsedRealtime milliseconds. Starting at 0 lets the first tap
     * through.
     */
    private var lastClickTime = 0L

    /**
     * lastClickTime is updated even for ignored taps. Taps 500 ms apart therefore keep being
     * ignored until a gap of more than 1000 ms.
     */
    private val adapter = RentChoiceAdapter { item ->
        // clicks within a second of the previous one are ignored
        if (SystemClock.elapsedRealtime() - lastClickTime > 1000) {
            when (item.type) {
                RentChoiceItem.Type.ROOM -> presenter.roomClicked()
                RentChoiceItem.Type.DATE -> presenter.dateClicked()
            }
        }
        lastClickTime = SystemClock.elapsedRealtime()
    }

    override fun initPresenter() {
        // The assembler assigns presenter. If the fragment has no context yet, it returns early
        // and presenter stays unassigned.
        OnlineRentaServiceAssembler().assemble(this)
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        val view = inflater.inflate(R.layout.rent_main_fragment, container, false)
        choicesList = view.findViewById(R.id.rent_choices_list)
        continueButton = view.findViewById(R.id.rent_continue_button)
        return view
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        setToolbarTitle(getString(R.string.online_renta_content_description))
        showToolbarBackButton(true)
        choicesList.layoutManager = LinearLayoutManager(context)
        choicesList.adapter = adapter
        continueButton.setOnClickListener { presenter.submitClicked() }
    }

    override fun requestData() {
        presenter.requestData()
    }

    override fun reload() {
        presenter.reload()
    }

    override fun onResume() {
        super.onResume()
        // the room and the date are chosen on other screens
        presenter.reload()
    }

    @Suppress("UNCHECKED_CAST")
    override fun showInfo(data: List<Any>) {
        // Elements that are not RentChoiceItem are dropped before reaching the adapter.
        adapter.setItems(data.filterIsInstance<RentChoiceItem>())
    }
}
