/*
 * Builds the flat list of row items for the timetable filter screen from a Filter and the
 * available tabs. Items are appended in a fixed top-to-bottom order: time-of-day selector, cost
 * selector, signed-up row, trainers, places, then one block per tab, with spacer items between
 * sections. Selection flags come from the filter's current values, while text and icons come from
 * the injected Context and app resources. The result is a MutableList<Any>, so whatever renders it
 * must tell rows apart by their type.
 */
package bramerex.ru.zalvitix.modules.schedule.timetable.filter.filter2.presenter.mapper

import android.content.Context
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.filter2.presenter.item.BranchTitlePlusItem
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.filter2.presenter.item.CostSelectorItem
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.filter2.presenter.item.FlowRecyclerItem
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.filter2.presenter.item.PlacesTitlePlusItem
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.filter2.presenter.item.SelectorElementItem
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.filter2.presenter.item.SignedUpTitleItem
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.filter2.presenter.item.TimeSelectorItem
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.filter2.presenter.item.TrainersTitlePlusItem
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.old.model.DayPart
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.old.model.FeeFree
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.old.model.Filter
import bramerex.ru.zalvitix.modules.schedule.timetable.model.entity.TabData
import bramerex.ru.zalvitix.ui.components.items.EmptySpaceItem
import bramerex.ru.zalvitix.ui.components.items.FullDividerItem
import bramerex.ru.zalvitix.ui.components.items.surgut.TitleItem
import bramerex.ru.zalvitix.util.money

class FilterUIMapperImpl(val context: Context) : FilterUIMapper {

    /**
     * Builds a new list on each call, reading the filter and tabs without changing them.
     */
    override fun map(filter: Filter, tabs: List<TabData>) = mutableListOf<Any>().apply {
        add(EmptySpaceItem())

        add(TitleItem(context.getString(R.string.by_time_title)))
        add(EmptySpaceItem(16))

        // Each option is checked when its DayPart is in filter.dayParts, so several can be checked
        // together; for example, Morning and Evening in the set leave only Day unchecked.
        add(
            TimeSelectorItem(
                listOf(
                    SelectorElementItem(
                        context.getString(R.string.morning_time),
                        R.drawable.morning,
                        filter.dayParts.contains(DayPart.Morning)
                    ),
                    SelectorElementItem(
                        context.getString(R.string.day_time),
                        R.drawable.day,
                        filter.dayParts.contains(DayPart.Day)
                    ),
                    SelectorElementItem(
                        context.getString(R.string.evening_time),
                        R.drawable.night,
                        filter.dayParts.contains(DayPart.Evening)
                    )
                )
            )
        )

        add(EmptySpaceItem())
        add(TitleItem(context.getString(R.string.by_cost_title)))
        add(EmptySpaceItem(16))

        // At most one option is checked here, because feeFree holds a single value compared
        // against each FeeFree constant; the paid icon comes from money.iconCurrency instead of a
        // fixed drawable.
        add(
            CostSelectorItem(
                listOf(
                    SelectorElementItem(
                        context.getString(R.string.paid),
                        money.iconCurrency,
                        filter.feeFree == FeeFree.Commercial
                    ),
                    SelectorElementItem(
                        context.getString(R.string.free),
                        R.drawable.free,
                        filter.feeFree == FeeFree.Free
                    ),
                    SelectorElementItem(
                        context.getString(R.string.all),
                        R.drawable.all,
                        filter.feeFree == FeeFree.All
                    )
                )
            )
        )

        add(EmptySpaceItem())
        add(SignedUpTitleItem(filter.isSignedUpLessonsChecked, context))
        add(EmptySpaceItem(16))

        add(TrainersTitlePlusItem(context))
        // The trainers title row is always added, but the row of names only when at least one
        // trainer is chosen.
        if (filter.trainers.isNotEmpty())
            add(FlowRecyclerItem("", filter.trainers.map { it.fullName }))

        add(EmptySpaceItem(16))

        add(PlacesTitlePlusItem(context))
        if (filter.checkedPlaces.isNotEmpty())
            // The place names are passed through as they are, unlike trainers, which are first
            // mapped to fullName.
            add(FlowRecyclerItem(
                context.getString(R.string.schedule_filter_place_item_text),
                filter.checkedPlaces))


        add(EmptySpaceItem(16))

        // Adds one block per tab, in tab order; a tab with no matching branch still gets its
        // title, divider and spacer.
        tabs.forEach {
            add(BranchTitlePlusItem(it.name))

            // Branches are matched to tabs by name, not by id, so when two branches share a name
            // only the first is used.
            val branch = filter.branches.firstOrNull { branch -> it.name == branch.name }

            // Lessons are shown only when a matching branch exists and holds at least one; the set
            // is turned into a list in the set's iteration order.
            branch?.let { currentBranch ->
                if (currentBranch.lessons.isNotEmpty()) {
                    add(FlowRecyclerItem(currentBranch.name, currentBranch.lessons.toList()))
                }
            }

            add(FullDividerItem())
            add(EmptySpaceItem(8))
        }

        add(EmptySpaceItem())
    }
}
