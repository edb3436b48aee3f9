/*
 * The fragment serves as both view and router for its presenter and builds its UI in code: a
 * checkbox list above two equal-width buttons. It holds a working Filter filled from the global
 * one, plus a checkbox item list that the presenter reads through getBranchItems and the adapter
 * draws from. initPresenter links the interactor's output to the presenter. initViews sets up the
 * toolbar and then calls presenter.viewCreated.
 */
package bramerex.ru.zalvitix.modules.schedule.timetable.filter.old.view

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.db.DB
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.old.model.Filter
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.old.model.interactor.TimeTableFilterInteractorImpl
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.old.presenter.BranchesMapper
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.old.presenter.TimeTableFilterPresenter
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.old.presenter.TimeTableFilterPresenterImpl
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.old.router.TimeTableFilterRouter
import bramerex.ru.zalvitix.modules.schedule.timetable.model.db.TimeTableDB
import bramerex.ru.zalvitix.ui.components.items.TitleCheckboxItem
import bramerex.ru.zalvitix.util.setOnClickListenerHaptic

/**
 * Фильтр расписания в дизайне OLD: выбор направлений, "Применить" и "Сбросить"
 */
class TimeTableFilterFragment : BaseFragment<TimeTableFilterPresenter>(), TimeTableFilterView, TimeTableFilterRouter {

    /**
     * A separate Filter object is filled from Filter.instance when the fragment object is
     * constructed. getFilter hands out this object rather than the global one.
     */
    private val workingFilter: Filter = Filter().apply { setFilter(Filter.instance) }
    /**
     * The same list object is returned by getBranchItems, so the presenter and the adapter share
     * it. showBranches refills it in place instead of replacing it.
     */
    private val items = mutableListOf<TitleCheckboxItem>()
    private val adapter = BranchesAdapter()

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        val context = inflater.context
        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@TimeTableFilterFragment.adapter
        }
        val buttons = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            addView(button(context, R.string.booking_filter_reset) { presenter.clearButtonClicked() },
                LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1F))
            addView(button(context, R.string.booking_filter_apply) { presenter.buttonApplyFilterClicked() },
                LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1F))
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            // A height of 0 with weight 1 lets the list fill all the space above the buttons.
            addView(list, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1F))
            addView(buttons, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
    }

    /**
     * Clicks go through setOnClickListenerHaptic rather than a plain listener.
     */
    private fun button(context: Context, title: Int, onClick: () -> Unit) = Button(context).apply {
        setText(title)
        setOnClickListenerHaptic { onClick() }
    }

    override fun initPresenter() {
        // With no context, the method returns before any presenter is created.
        val context = context ?: return
        val interactor = TimeTableFilterInteractorImpl(TimeTableDB(DB.instance))
        val presenter = TimeTableFilterPresenterImpl(
            this,
            this,
            interactor,
            BranchesMapper(),
            context.getSharedPreferences(Filter.FILTER_SHARED_PREFERENCE, Context.MODE_PRIVATE),
            Gson()
        )
        // The output is linked before the presenter is assigned, so interactor results reach this
        // presenter.
        interactor.setOutput(presenter)
        this.presenter = presenter
    }

    override fun initViews(view: View) {
        super.initViews(view)
        setToolbarTitle(getString(R.string.shedule_timetable_filte2_title_filter))
        showToolbarBackButton(true)
        // Called after the toolbar is set up, so the presenter starts with the screen ready.
        presenter.viewCreated()
    }

    override fun requestData() {
        presenter.requestData()
    }

    override fun getFilter(): Filter = workingFilter

    override fun getBranchItems(): List<TitleCheckboxItem> = items

    override fun showBranches(items: List<Any>) {
        this.items.clear()
        // Entries that are not a TitleCheckboxItem are dropped. BranchesMapper yields only
        // TitleCheckboxItem, so nothing is lost from it.
        this.items.addAll(items.filterIsInstance<TitleCheckboxItem>())
        adapter.notifyDataSetChanged()
    }

    /**
     * Redraws only. It is meant for cases where the presenter has changed the item flags in place.
     */
    override fun updateBranches() {
        adapter.notifyDataSetChanged()
    }

    override fun clearAllFilters() {
        workingFilter.clear()
        // After clearing, only the "All" row stays checked. This matches BranchesMapper's rule for
        // an empty selection.
        items.forEach { it.isChecked = it.title == TimeTableFilterPresenterImpl.TAB_ALL }
        adapter.notifyDataSetChanged()
    }

    private inner class BranchesAdapter : RecyclerView.Adapter<BranchesAdapter.ViewHolder>() {

        inner class ViewHolder(val checkBox: CheckBox) : RecyclerView.ViewHolder(checkBox)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            /**
             * The 16dp value is converted to pixels, which gives 32px at density 2.0.
             */
            val padding = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, PADDING_DP, parent.resources.displayMetrics
            ).toInt()
            val checkBox = CheckBox(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
                setPadding(padding, padding, padding, padding)
            }
            return ViewHolder(checkBox)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = items[position]
            // The old listener is removed first, so setting isChecked on a reused view does not
            // fire the previous item's listener and call branchSelected.
            holder.checkBox.setOnCheckedChangeListener(null)
            holder.checkBox.text = item.title
            holder.checkBox.isChecked = item.isChecked
            holder.checkBox.setOnCheckedChangeListener { _, isChecked ->
                item.isChecked = isChecked
                presenter.branchSelected(item)
            }
        }

        override fun getItemCount(): Int = items.size
    }

    companion object {
        private const val PADDING_DP = 16f
    }
}
