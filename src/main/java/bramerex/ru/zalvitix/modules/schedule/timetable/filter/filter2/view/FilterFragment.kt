/*
 * Shows a timetable filter screen as a single RecyclerView whose rows come from a mixed list of
 * item objects handed over by the presenter. One LastAdapter, built when the fragment is
 * constructed, maps each item class to a layout and a set of create, bind and click callbacks.
 * Those callbacks and the apply and reset buttons send every user action back to the presenter,
 * and the presenter pushes new rows and button state back through FilterView methods. The fragment
 * owns the row list, and only showFilterData changes it, so the adapter must keep pointing at that
 * same list instance.
 */
package bramerex.ru.zalvitix.modules.schedule.timetable.filter.filter2.view

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.github.nitrico.lastadapter.LastAdapter
import com.github.nitrico.lastadapter.Type
import bramerex.ru.zalvitix.BR
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.databinding.ComponentRecyclerViewBinding
import bramerex.ru.zalvitix.databinding.SurgutComponentSelectorViewBinding
import bramerex.ru.zalvitix.databinding.SurgutComponentSignedUpTitleBinding
import bramerex.ru.zalvitix.databinding.SurgutComponentTitlePlusBinding
import bramerex.ru.zalvitix.databinding.TimetableFilter2FragmentBinding
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.filter2.FilterAssembler
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.filter2.presenter.FilterPresenter
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.filter2.presenter.item.BranchTitlePlusItem
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.filter2.presenter.item.CostSelectorItem
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.filter2.presenter.item.FlowRecyclerItem
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.filter2.presenter.item.PlacesTitlePlusItem
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.filter2.presenter.item.SignedUpTitleItem
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.filter2.presenter.item.TimeSelectorItem
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.filter2.presenter.item.TrainersTitlePlusItem
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.filter2.view.adapter.FlowItemsAdapter
import bramerex.ru.zalvitix.modules.schedule.timetable.model.entity.TabData
import bramerex.ru.zalvitix.ui.SpacesItemDecoration
import bramerex.ru.zalvitix.ui.components.items.EmptySpaceItem
import bramerex.ru.zalvitix.ui.components.items.FullDividerItem
import bramerex.ru.zalvitix.ui.components.items.surgut.TitleItem
import bramerex.ru.zalvitix.ui.components.views.surgut.SelectorView
import bramerex.ru.zalvitix.ui.flowlayoutmanager.Alignment
import bramerex.ru.zalvitix.ui.flowlayoutmanager.FlowLayoutManager
import bramerex.ru.zalvitix.util.setOnClickListenerHaptic
import bramerex.ru.zalvitix.util.UIUtils

/**
 * Acts as the FilterView for FilterPresenter: it renders what the presenter sends and forwards
 * every tap, switch change and selector index without keeping any filter state of its own.
 */
class FilterFragment : BaseFragment<FilterPresenter>(), FilterView {

    // region Листенеры
    // Листенер для слушания клика по елемниту времени
    val timeSelectorListener = object : SelectorView.ClickListener {
        // The selector reports only the tapped position, so the presenter has to map the index
        // back to its own list of time options.
        override fun clicked(index: Int) {
            presenter.timeClicked(index)
        }
    }
    // Листенер для слушания клика по селектору цены
    val costSelectorListener = object : SelectorView.ClickListener {
        // This works like the time listener, but a separate object is needed because both selector
        // rows share one layout and only the listener tells the presenter which selector was
        // tapped.
        override fun clicked(index: Int) {
            presenter.costClicked(index)
        }
    }
    // Листенер для слушанья клика по элементу направления и тренировки
    val branchLessonItemClickListener = object : FlowItemsAdapter.ClickListener {
        override fun clicked(group: String, title: String) {
            // A flow chip is identified by its group name (the branch of the row that built the
            // chip adapter) together with its title, so the same title can appear under different
            // groups.
            presenter.branchLessonClicked(group, title)
        }
    }
    // endregion

    // region Вьюхи
    private lateinit var binding: TimetableFilter2FragmentBinding
    // endregion

    // region Данные
    private val list = mutableListOf<Any>()
    // An adapter for [list]
    private lateinit var adapter: LastAdapter
    // Лист табов
    private var listTabs = listOf<TabData>()
    // endregion

    init {
        // The adapter is built in init, before any view exists, and holds a reference to list, so
        // later in-place changes to list are what it displays. BR.item is the data-binding
        // variable that each mapped layout receives.
        adapter = LastAdapter(list, BR.item)
                .map<EmptySpaceItem>(R.layout.component_empty_space)
                .map<TitleItem>(R.layout.surgut_component_title)
                .map<TimeSelectorItem>(
                        Type<SurgutComponentSelectorViewBinding>(R.layout.surgut_component_selector_view)
                                .onBind { holder ->
                                    (holder.binding as SurgutComponentSelectorViewBinding).item?.let {
                                        (holder.binding as SurgutComponentSelectorViewBinding)
                                                .selectorView
                                                .initialize(it, timeSelectorListener)
                                    }
                                }
                )
                .map<CostSelectorItem>(
                        Type<SurgutComponentSelectorViewBinding>(R.layout.surgut_component_selector_view)
                                .onBind { holder ->
                                    (holder.binding as SurgutComponentSelectorViewBinding).item?.let {
                                        (holder.binding as SurgutComponentSelectorViewBinding)
                                                .selectorView
                                                .initialize(it, costSelectorListener)
                                    }
                                }
                )
                .map<FlowRecyclerItem>(
                        Type<ComponentRecyclerViewBinding>(R.layout.component_recycler_view)
                                .onCreate { holder ->
                                    (this@FilterFragment.list[holder.adapterPosition] as? FlowRecyclerItem)?.let { flowRecyclerItem ->
                                        val flowLayoutManager = FlowLayoutManager()
                                                .setAlignment(Alignment.LEFT)
                                                .apply {
                                                    // Auto-measure lets this nested RecyclerView size
                                                    // itself to its wrapped chips, so a row grows with
                                                    // its content instead of needing a fixed height.
                                                    isAutoMeasureEnabled = true
                                                }

                                        (holder.binding as ComponentRecyclerViewBinding).recyclerView.apply {
                                            // The layout manager and spacing are set in onCreate,
                                            // which runs once per view holder. addItemDecoration
                                            // adds another decoration on every call, so doing this
                                            // on each bind would stack the spacing.
                                            layoutManager = flowLayoutManager
                                            // Sets 8 dp of spacing between chips, converted to
                                            // pixels and truncated to an integer by toInt.
                                            addItemDecoration(SpacesItemDecoration(UIUtils.convertDpToPixel(8f).toInt()))
                                        }
                                    }
                                }
                                .onBind { holder ->
                                    (this@FilterFragment.list[holder.adapterPosition] as? FlowRecyclerItem)?.let { flowRecyclerItem ->
                                        val recyclerViewAdapter = FlowItemsAdapter(
                                                flowRecyclerItem.branchName,
                                                flowRecyclerItem.items,
                                                branchLessonItemClickListener)

                                        (holder.binding as ComponentRecyclerViewBinding).recyclerView.adapter =
                                                recyclerViewAdapter
                                    }
                                }
                )
                .map<EmptySpaceItem>(R.layout.component_empty_space)
                .map<TitleItem>(R.layout.surgut_component_title)
                .map<EmptySpaceItem>(R.layout.component_empty_space)
                .map<FullDividerItem>(R.layout.component_full_divider)
                .map<BranchTitlePlusItem>(
                        Type<SurgutComponentTitlePlusBinding>(R.layout.surgut_component_title_plus)
                                .onClick {
                                    (it.binding as SurgutComponentTitlePlusBinding).item?.title?.let {
                                        // Sends the row title as the branch key. If the bound item
                                        // or its title is null, the tap is ignored.
                                        presenter.branchClicked(it)
                                    }
                                }
                                .onBind {
                                    // All three plus-title row types recolor on every bind: the
                                    // plus background takes the primary color and the icon takes
                                    // the primary text color. This keeps recycled holders in the
                                    // configured colors.
                                    UIUtils.setColorDrawable(Settings.COLOR_PRIMARY, (it.binding as SurgutComponentTitlePlusBinding).plusBackground.background)
                                    (it.binding as SurgutComponentTitlePlusBinding).plus.setColorFilter(Settings.PRIMARY_TEXT_COLOR)
                                }
                )
                .map<TrainersTitlePlusItem>(
                        Type<SurgutComponentTitlePlusBinding>(R.layout.surgut_component_title_plus)
                                .onClick {
                                    (it.binding as SurgutComponentTitlePlusBinding).item?.title?.let {
                                        // Here the title is only checked for null, because the
                                        // presenter call takes no argument.
                                        presenter.trainerFilterClicked()
                                    }
                                }
                                .onBind {
                                    UIUtils.setColorDrawable(Settings.COLOR_PRIMARY, (it.binding as SurgutComponentTitlePlusBinding).plusBackground.background)
                                    (it.binding as SurgutComponentTitlePlusBinding).plus.setColorFilter(Settings.PRIMARY_TEXT_COLOR)
                                }
                )
                .map<PlacesTitlePlusItem>(
                        Type<SurgutComponentTitlePlusBinding>(R.layout.surgut_component_title_plus)
                                .onClick {
                                    // Unlike the branch and trainer rows, this click is forwarded
                                    // without checking item or title.
                                    presenter.placesFilterClicked()
                                }
                                .onBind {
                                    UIUtils.setColorDrawable(Settings.COLOR_PRIMARY, (it.binding as SurgutComponentTitlePlusBinding).plusBackground.background)
                                    (it.binding as SurgutComponentTitlePlusBinding).plus.setColorFilter(Settings.PRIMARY_TEXT_COLOR)
                                }
                )
                .map<SignedUpTitleItem>(
                        Type<SurgutComponentSignedUpTitleBinding>(R.layout.surgut_component_signed_up_title)
                                .onBind {
                                    (it.binding as SurgutComponentSignedUpTitleBinding).userSignedUpLessonsSwitch.apply {
                                        // Inside let, it is the switch's current checked state.
                                        // The track is colored from it before the listener is
                                        // attached, so this first coloring does not report
                                        // anything to the presenter.
                                        isChecked.let { initSignedUpLessonsSwitch(it, trackDrawable) }
                                        (it.binding as SurgutComponentSignedUpTitleBinding)
                                                .userSignedUpLessonsSwitch.setOnCheckedChangeListener { _, isChecked ->
                                                    initSignedUpLessonsSwitch(isChecked, trackDrawable)

                                                    // Each toggle recolors the track first and then
                                                    // reports the new state, so the color follows the
                                                    // switch even before the presenter sends anything
                                                    // back.
                                                    presenter.userSignedUpLessonsTapped(isChecked)
                                                }
                                    }
                                }
                )
    }

    /**
     * Метод, в котором инициализируетяс презентер.
     */
    override fun initPresenter() {
        // Builds and wires the presenter through the assembler, passing this fragment as its view.
        // Every listener above calls presenter, so they depend on this step.
        FilterAssembler().assemble(this)
    }

    /**
     * Метод, в котором запрашиваются данные из презентера.
     */
    override fun requestData() {
        // Only asks the presenter for data. The rows arrive later through showFilterData.
        presenter.requestData()
    }

    /**
     * Метод, в которос инициализируется View, например, подключается XML.
     * @return созданная View для Fragment.
     */
    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        // Inflates without a parent, so the container passed in is not used for the root's layout
        // params.
        binding = TimetableFilter2FragmentBinding.inflate(inflater)
        return binding.root
    }

    /**
     * Replaces all rows with the presenter's list. An empty list leaves the screen blank.
     */
    override fun showFilterData(branch: List<Any>) {
        list.clear()
        // Clears and refills the existing list in place instead of assigning a new one, because
        // the adapter keeps the original reference from init.
        list.addAll(branch)

        // A full refresh rebinds every row, which also creates a fresh FlowItemsAdapter for each
        // flow row.
        adapter.notifyDataSetChanged()
    }

    /**
     * Метод, для отображения переданных табов.
     */
    override fun showTabs(tabs: List<TabData>) {
        listTabs = tabs
    }

    /**
     * Метод, в котором инициализиуются данные View
     */
    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)

        setToolbarTitle(getString(R.string.shedule_timetable_filte2_title_filter))
        // Shows the back arrow in the toolbar.
        showToolbarBackButton(true)

        // Инициализация адаптера RecyclerVIew
        adapter.into(binding.recyclerView2)

        binding.applyBtn.setOnClickListenerHaptic {
            // The tap gives haptic feedback and then hands apply to the presenter, which decides
            // what to do with the current selection.
            presenter.applyClicked()
        }

        binding.throwOffBtn.setOnClickListenerHaptic {
            // Reset goes to the presenter. The button is usable only after updateButtonState(true)
            // has enabled it.
            presenter.resetClicked()
        }
    }

    /**
     * Изменяет состояние кнопки сброса фильтра.
     * @param hasFilter признак наличия фильтра. True - кнопка доступна, иначе недоступна.
     */
    override fun updateButtonState(hasFilter: Boolean) {
        // An enabled reset button takes the apply button's text color, and a disabled one takes
        // its own muted color. The color is set explicitly alongside isEnabled.
        if (hasFilter) {
            binding.throwOffBtn.isEnabled = true
            binding.throwOffBtn.setTextColor(ResourcesCompat.getColor(resources, R.color.filter_apply_btn_text_color, null))
        } else {
            binding.throwOffBtn.isEnabled = false
            binding.throwOffBtn.setTextColor(ResourcesCompat.getColor(resources, R.color.filter_throw_off_btn_text_color, null))
        }
    }

    // region закрытые методы

    /**
     * Метод, для измнения цвета переключателя
     */
    private fun initSignedUpLessonsSwitch(check: Boolean, resource: Drawable) {
        // Called from bind callbacks and the switch listener while views are attached.
        // requireContext throws if the fragment has no context. A checked switch gets the primary
        // color, and an unchecked one gets grey from resources.
        if (check) {
            UIUtils.setColorDrawable(Settings.COLOR_PRIMARY, resource)
        } else {
            UIUtils.setColorDrawable(ContextCompat.getColor(requireContext(), R.color.grey), resource)
        }
    }

    // endregion
}
