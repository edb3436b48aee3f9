/*
 * Shows either past lessons or past visits in a single RecyclerView, chosen by
 * HistorySettings.SCREEN_TYPE or, for ALL, by a radio switch. The fragment asks HistoryPresenter
 * for the current kind, and the presenter answers through showItems or showEmpty; both rewrite the
 * list that the adapter shares. The mappers have already flattened the items into spacers, day
 * titles and rows, and LastAdapter binds each one to its layout.
 */
package bramerex.ru.zalvitix.modules.history.trainings_and_visits

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.nitrico.lastadapter.LastAdapter
import bramerex.ru.zalvitix.BR
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.databinding.ComponentEmptySpaceBinding
import bramerex.ru.zalvitix.databinding.ComponentHistoryTrainingItemBinding
import bramerex.ru.zalvitix.databinding.ComponentHistoryVisitItemBinding
import bramerex.ru.zalvitix.databinding.SurgutComponentSmallTitleItemBinding
import bramerex.ru.zalvitix.modules.history.HistoryScreenType
import bramerex.ru.zalvitix.modules.history.HistorySettings
import bramerex.ru.zalvitix.modules.history.trainings.mapper.HistoryOfTrainingsMapperImpl
import bramerex.ru.zalvitix.modules.history.trainings.mapper.HistoryTrainingItem
import bramerex.ru.zalvitix.modules.history.visits.mapper.HistoryOfVisitsMapper
import bramerex.ru.zalvitix.modules.history.visits.mapper.HistoryVisitItem
import bramerex.ru.zalvitix.ui.components.items.EmptySpaceItem
import bramerex.ru.zalvitix.ui.components.items.surgut.SmallTitleItem

/**
 * The client's history (type 204): the lessons he attended and his club visits.
 * HistorySettings.SCREEN_TYPE decides whether both (with a switch) or only one of them is shown.
 */
class HistoryOfLessonsAndVisitsFragment : BaseFragment<HistoryPresenter>(), HistoryView {

    /**
     * Both lateinit views are set in createView, and the later callbacks read them, so those
     * callbacks must run after it.
     */
    private lateinit var switch: RadioGroup
    private lateinit var recycler: RecyclerView
    /**
     * The adapter is given this same list, so updates change it in place and then notify.
     */
    private val list: MutableList<Any> = mutableListOf()

    private val adapter by lazy {
        // Built lazily on first use in initViewsKotlin; BR.item is the binding variable each
        // layout receives, and each map call ties one item class to its layout.
        LastAdapter(list, BR.item)
            .map<EmptySpaceItem, ComponentEmptySpaceBinding>(R.layout.component_empty_space)
            .map<SmallTitleItem, SurgutComponentSmallTitleItemBinding>(R.layout.surgut_component_small_title_item)
            .map<HistoryTrainingItem, ComponentHistoryTrainingItemBinding>(R.layout.component_history_training_item)
            .map<HistoryVisitItem, ComponentHistoryVisitItemBinding>(R.layout.component_history_visit_item)
    }

    override fun initPresenter() {
        presenter = HistoryPresenter(this, HistoryInteractor(), HistoryOfTrainingsMapperImpl(), HistoryOfVisitsMapper())
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        val view = inflater.inflate(R.layout.history_of_lessons_and_visits_fragment, container, false)
        switch = view.findViewById(R.id.history_switch)
        recycler = view.findViewById(R.id.history_list)
        return view
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        setToolbarTitle(
            when (HistorySettings.SCREEN_TYPE) {
                HistoryScreenType.TRAININGS -> getString(R.string.history_trainings)
                HistoryScreenType.VISITS -> getString(R.string.history_visits)
                HistoryScreenType.ALL -> getString(R.string.history_title)
            }
        )
        showToolbarBackButton(true)
        recycler.layoutManager = LinearLayoutManager(context)
        adapter.into(recycler)

        // The switch appears only for ALL; with TRAININGS or VISITS the kind is fixed.
        switch.visibility = if (HistorySettings.SCREEN_TYPE == HistoryScreenType.ALL) View.VISIBLE else View.GONE
        switch.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.history_visits_button) presenter.requestVisits() else presenter.requestTrainings()
        }
    }

    override fun requestData() {
        when (HistorySettings.SCREEN_TYPE) {
            HistoryScreenType.VISITS -> presenter.requestVisits()
            HistoryScreenType.TRAININGS -> presenter.requestTrainings()
            HistoryScreenType.ALL -> {
                // With nothing checked the id is -1, so trainings load.
                if (switch.checkedRadioButtonId == R.id.history_visits_button) presenter.requestVisits()
                else presenter.requestTrainings()
            }
        }
    }

    override fun showItems(items: List<Any>) {
        removeErrorLabel()
        list.clear()
        list.addAll(items)
        adapter.notifyDataSetChanged()
    }

    override fun showEmpty() {
        list.clear()
        adapter.notifyDataSetChanged()
        // The list is cleared first so old rows are not left under the empty label.
        addErrorLabel(getString(R.string.history_empty))
    }

    override fun onDestroyView() {
        // The presenter drops this view before super.onDestroyView runs.
        presenter.clearView()
        super.onDestroyView()
    }
}
