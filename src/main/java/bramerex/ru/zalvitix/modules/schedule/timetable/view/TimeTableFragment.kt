/*
 * Shows a schedule covering one month from the moment the fragment is created, as a week picker
 * above a ViewPager2 with one page per day. The presenter loads lessons and calls back
 * `updateWeekPicker` and `updateTimetable`. `updateTimetable` stores the lesson days and the
 * signed-up lesson ids, then rebuilds the picker and the day pager from them. Picker clicks move
 * the pager, and pager swipes select the day in the picker, so the two stay in step. Filter state
 * lives in the shared `Filter.instance`, so it persists across fragment instances.
 */
package bramerex.ru.zalvitix.modules.schedule.timetable.view

import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import io.reactivex.disposables.CompositeDisposable

import java.util.Calendar
import java.util.Date

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.app_data_parse.model.entity.WeeksPickerButtonType
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.databinding.TimetableFragmentV2Binding
import bramerex.ru.zalvitix.modules.chat.chat.view.NotificationReceiver
import bramerex.ru.zalvitix.modules.schedule.TimeTableAssembler
import bramerex.ru.zalvitix.modules.schedule.timetable.ScheduleSettings
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.old.model.Filter
import bramerex.ru.zalvitix.modules.schedule.timetable.model.entity.TabData
import bramerex.ru.zalvitix.modules.schedule.timetable.presenter.timetablePresenter.TimeTablePresenter
import bramerex.ru.zalvitix.modules.schedule.timetable.view.weeks_picker_view.PickerClickListener
import bramerex.ru.zalvitix.modules.schedule.timetable.view.weeks_picker_view.WeekView
import bramerex.ru.zalvitix.modules.schedule.timetable.view.weeks_picker_view.WeeksAdapter
import bramerex.ru.zalvitix.ui.FilterIndicatorView
import bramerex.ru.zalvitix.user.User
import bramerex.ru.zalvitix.util.setOnClickListenerHaptic
import bramerex.ru.zalvitix.util.UIUtils

class TimeTableFragment :
    BaseFragment<TimeTablePresenter>(),
    TimeTableView,
    TabFilterAdapter.BranchClickListener {

    /**
     * Assigned in `createView`, so every method that reads it must run after the view is created.
     */
    private lateinit var binding: TimetableFragmentV2Binding
    /**
     * Set by `initEndDate` to one month after `currentDate`; `updateWeekPicker` reads it, so
     * `initViews` must run first.
     */
    private lateinit var endDate: Date
    /**
     * Holds at most the club-name subscription, because `loadClubName` clears it before adding a
     * new one; `onStop` also clears it.
     */
    private val disposable = CompositeDisposable()
    private val receiver = NotificationReceiver(this)
    /**
     * Kept as the same list object and refilled in place, then handed to each day page when it is
     * created.
     */
    private var userSignedUpLessonsIds = mutableListOf<String>()
    /**
     * Captured once when the fragment is built; every date range and page date is computed from
     * it, so the schedule window does not move while the fragment lives.
     */
    private val currentDate = Date()
    private val lessonHasDaysList = mutableListOf<String>()
    private val branchTabAdapter by lazy { TabFilterAdapter(this) }
    /**
     * Assigned in `initDaysViewPager` and unregistered in `onDestroyView`.
     */
    lateinit var pageChangeCallback: ViewPager2.OnPageChangeCallback

    companion object {
        const val COACH_ID_ARG = "coach_id_arg"

        /**
         * The coach id travels in the arguments and is read exactly once by `getTappedCoachId`.
         */
        fun newInstance(coachId: String): TimeTableFragment {
            val args = Bundle()
            args.putString(COACH_ID_ARG, coachId)
            val fragment = TimeTableFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initPresenter() {
        TimeTableAssembler().assemble(this)
    }

    /**
     * Signed-up lessons are fetched only for an authenticated user; lessons from `currentDate` are
     * requested in every case.
     */
    override fun requestData() {
        if (User.instance.isAuthenticated()) {
            presenter.getClientSignedUpLessons()
        }

        presenter.requestLessons(currentDate)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the default fee filter only when the shared filter has no criteria, so choices
        // made earlier are kept.
        if (Filter.instance.isEmpty()) {
            Filter.instance.feeFree = Settings.DEFAULT_TIMETABLE_FILTER
        }
    }

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup
    ): View {
        binding = TimetableFragmentV2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initViews(view: View) {
        super.initViews(view)
        initEndDate()
        setToolbarTitle("", 0)
        // `getTappedCoachId` removes the argument after reading it, so only the first call passes
        // the coach id and later calls pass null.
        presenter.initFilter(getTappedCoachId())
        showToolbarBackButton(true)
        initFilterIndicatorView(binding.filterIndicatorView)
        initMyTrainingsButton(binding.myLessonsBtn)
    }

    private fun initEndDate() {
        val calendar = Calendar.getInstance()
        calendar.time = currentDate
        // `Calendar` clamps to the end of the month, so 31 January plus one month gives the last
        // day of February.
        calendar.add(Calendar.MONTH, 1)
        endDate = calendar.time
    }

    private fun initDaysViewPager() {
        if (!isAdded) return

        // The page count is taken from the picker, so a page index and a picker day index refer to
        // the same date.
        binding.daysViewPager.adapter = TimeTableDaysAdapter(this, binding.weeksPickerView.getDaysCount())
        binding.daysViewPager.setCurrentItem(binding.weeksPickerView.getSelectedDay(), false)

        // Swiping to a page selects the matching day in the picker; the picker's day listener set
        // in `initWeeksPickerView` handles the other direction.
        pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.weeksPickerView.selectDay(position)
            }
        }

        binding.daysViewPager.registerOnPageChangeCallback(pageChangeCallback)
    }

    private fun initFilterIndicatorView(filterIndicatorView: FilterIndicatorView) {
        // The badge and count appear only when the filter has criteria; the click handler and tint
        // are applied either way.
        if (!Filter.instance.isEmpty()) {
            filterIndicatorView.showIndicator()
            filterIndicatorView.hideFilter()
            filterIndicatorView.binding.indicator.text = Filter.instance.getCount().toString()
        }

        filterIndicatorView.setOnClickListenerHaptic {
            presenter.filterClicked()
        }

        UIUtils.setColorDrawable(
            ContextCompat.getColor(requireContext(), R.color.colorPrimary),
            filterIndicatorView.background
        )
    }

    private fun initMyTrainingsButton(myTrainingsButton: FilterIndicatorView) {
        // Visibility comes from a fixed setting, but the click handler is attached even when the
        // button is hidden.
        myTrainingsButton.visibility = if (ScheduleSettings.MY_TRAININGS_BUTTON) View.VISIBLE else View.GONE
        myTrainingsButton.setButtonText(getString(R.string.my_trainings_button_title))
        myTrainingsButton.hideFilter()

        UIUtils.setColorDrawable(
            ContextCompat.getColor(requireContext(), R.color.colorPrimary),
            myTrainingsButton.background
        )

        myTrainingsButton.setOnClickListenerHaptic {
            presenter.myTrainingsTapped()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.daysViewPager?.unregisterOnPageChangeCallback(pageChangeCallback)
    }

    override fun updateWeekPicker(lessons: List<String>) {
        binding.weeksPickerView.configure(currentDate, endDate, lessons)
    }

    override fun updateTimetable(
        lessonHasDays: List<String>,
        userSignedUpLessonsIdsList: List<String>
    ) {
        // Updates can arrive after the fragment is detached; the method returns early then, so no
        // view is touched.
        if (!isAdded) return

        // The fields are filled before `reloadTimeTable`, so pages created during the reload read
        // the new ids and days.
        userSignedUpLessonsIds.clear()
        userSignedUpLessonsIds.addAll(userSignedUpLessonsIdsList)

        lessonHasDaysList.clear()
        lessonHasDaysList.addAll(lessonHasDays)

        reloadTimeTable()
    }

    override fun initBranchTabs(branchesList: List<TabData>, scrollToPosition: Int) {
        binding.tabFilterRv.visibility =
            if (ScheduleSettings.IS_HAS_TAB_FILTER_IN_SCHEDULE) View.VISIBLE else View.GONE
        binding.tabFilterRv.adapter = branchTabAdapter
        branchTabAdapter.setBranches(branchesList, scrollToPosition)
        binding.tabFilterRv.scrollToPosition(scrollToPosition)
    }

    private fun reloadTimeTable() {
        if (!isAdded) return

        initWeeksPickerView()

        // Detaching and reattaching the same adapter makes ViewPager2 drop its cached pages and
        // build them again through `createFragment`; the saved index is then restored without
        // animation.
        val currentItem = binding.daysViewPager.currentItem
        binding.daysViewPager.adapter?.notifyDataSetChanged()
        val adapter = binding.daysViewPager.adapter
        binding.daysViewPager.adapter = null
        binding.daysViewPager.adapter = adapter
        binding.daysViewPager.setCurrentItem(currentItem, false)

        // Installs a fresh adapter sized from the reconfigured picker and registers a new page
        // callback.
        initDaysViewPager()
    }

    private fun initWeeksPickerView() {
        // Computes the same one-month end as `initEndDate`, but from `currentDate` afresh.
        val endCalendar = Calendar.getInstance()
        endCalendar.time = currentDate
        endCalendar.add(Calendar.MONTH, 1)

        binding.weeksPickerView.setBackClickListener(object : PickerClickListener {
            override fun backClicked() {
                back()
            }
        })

        binding.weeksPickerView.configure(currentDate, endCalendar.time, lessonHasDaysList)
        binding.weeksPickerView.setDayClickedListener(object : WeekView.DayClickListener {
            override fun onClick(day: Int) {
                binding.daysViewPager.setCurrentItem(day, false)
                (binding.daysViewPager.adapter)?.notifyDataSetChanged()
            }
        })

        // The club selector and club name are wired only when the picker button is set to select a
        // club.
        if (ScheduleSettings.WEEKS_PICKER_BUTTON_TYPE == WeeksPickerButtonType.SELECT_CLUB) {
            binding.weeksPickerView.setChangeClubListener(object : WeekView.ChangeClubListener {
                override fun onClick() {
                    presenter.selectClubClicked()
                }
            })

            loadClubName()
        }
    }

    /**
     * Rebuilds the presenter, requests lessons again, and redraws from the stored lists until new
     * data arrives through `updateTimetable`.
     */
    override fun reload() {
        super.reload()
        initPresenter()
        presenter.requestLessons(currentDate)
        reloadTimeTable()
        loadClubName()
    }

    override fun onStart() {
        super.onStart()

        // The receiver listens only while the fragment is started; `onStop` unregisters it.
        context?.let {
            LocalBroadcastManager.getInstance(it)
                .registerReceiver(receiver, IntentFilter("hidden_action"))
        }
    }

    override fun onStop() {
        super.onStop()

        context?.let {
            LocalBroadcastManager.getInstance(it).unregisterReceiver(receiver)
        }

        // This also cancels a pending club-name request; the name is reloaded only by a later
        // reload or rebuild of the picker.
        disposable.clear()
    }

    override fun showServiceLessonsIsEmptyDialog() {
        // Clears the service criterion in the shared filter first, so the indicator redrawn next
        // shows the reduced count.
        Filter.instance.serviceId = ""
        initFilterIndicatorView(binding.filterIndicatorView)
        showDialog("", getString(R.string.service_lessons_is_empty_dialog_text))
    }

    override fun showNetworkError() {
        // do nothing
    }

    private fun loadClubName() {
        disposable.clear()
        disposable.add(presenter.clubName().subscribe({
            binding.weeksPickerView.setGymName(it)
        }, {
            it.printStackTrace()
        }))
    }

    private fun getTappedCoachId(): String? {
        // Read then removed, so a recreated fragment does not apply the same coach filter again.
        val data = arguments?.getString(COACH_ID_ARG)
        arguments?.remove(COACH_ID_ARG)
        return data
    }

    override fun branchClick(tab: TabData) {
        presenter.tabClicked(tab)
    }

    /**
     * Declared `inner` so `createFragment` can read `currentDate` and `userSignedUpLessonsIds`
     * from the fragment.
     */
    inner class TimeTableDaysAdapter(fragment: Fragment, private val daysCount: Int) :
        FragmentStateAdapter(fragment) {

        override fun getItemCount(): Int {
            return daysCount
        }

        override fun createFragment(position: Int): Fragment {
            // Each position maps to a date counted from `currentDate` by `WeeksAdapter.getDate`;
            // for example, position 0 gives the first day of the range.
            return TimeTableDayFragment.newInstance(
                WeeksAdapter.getDate(position, currentDate),
                userSignedUpLessonsIds
            )
        }
    }
}
