/*
 * Shows one day's lessons in a RecyclerView and hands taps on lessons to the presenter. The layout
 * is chosen once from Settings.DESIGN, and each item is drawn in one of two styles: a simpler one
 * for OldTimeTableLessonItem and a richer one for SurgutTimeTableLessonItem, which also shows
 * cancelled, finished or normal states. The date and the IDs of lessons the user signed up for
 * travel in the fragment arguments, which newInstance writes and requestData reads before asking
 * the presenter for lessons. The presenter then calls showLessons or one of the error methods. The
 * shared mutable list is what the adapter renders, and bind and click callbacks index into it by
 * adapter position.
 */
package bramerex.ru.zalvitix.modules.schedule.timetable.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.github.nitrico.lastadapter.LastAdapter

import java.util.ArrayList
import java.util.Calendar
import java.util.Date

import bramerex.ru.zalvitix.BR
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.app_data_parse.model.entity.TypeDesign
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.databinding.ComponentTimetableBinding
import bramerex.ru.zalvitix.databinding.ComponentTimetableV2Binding
import bramerex.ru.zalvitix.databinding.TimetableDateFragmentBinding
import bramerex.ru.zalvitix.databinding.TimetableDateFragmentV2Binding
import bramerex.ru.zalvitix.modules.schedule.TimeTableAssembler
import bramerex.ru.zalvitix.modules.schedule.timetable.ScheduleSettings
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.old.model.Filter
import bramerex.ru.zalvitix.modules.schedule.timetable.model.entity.TimeTableLessonData
import bramerex.ru.zalvitix.modules.schedule.timetable.presenter.OldTimeTableLessonItem
import bramerex.ru.zalvitix.modules.schedule.timetable.presenter.SurgutTimeTableLessonItem
import bramerex.ru.zalvitix.modules.schedule.timetable.presenter.TimeTableLessonItem
import bramerex.ru.zalvitix.modules.schedule.timetable.presenter.timetableDayPresenter.TimeTableDayPresenter
import bramerex.ru.zalvitix.ui.components.items.EmptyDividerItem
import bramerex.ru.zalvitix.ui.components.items.FullDividerItem
import bramerex.ru.zalvitix.util.DateFormatterJson
import bramerex.ru.zalvitix.util.UIUtils

class TimeTableDayFragment : BaseFragment<TimeTableDayPresenter>(), TimeTableDayView {

    /**
     * Set twice: first in createView from the chosen binding, then again in onViewCreated by ID
     * lookup.
     */
    private lateinit var lessonsRecyclerView: RecyclerView
    /**
     * Only one of oldBinding and surgutDesignBinding is inflated, depending on the design, so
     * reading the other one throws UninitializedPropertyAccessException.
     */
    private lateinit var oldBinding: TimetableDateFragmentBinding
    private lateinit var surgutDesignBinding: TimetableDateFragmentV2Binding
    /**
     * Snaps scrolling to a single item; getSnapPosition reads the snapped item back to remember
     * where the user was.
     */
    private val snapHelper by lazy { LinearSnapHelper() }
    /**
     * The adapter is built over this exact list instance, so showLessons must change it in place
     * with clear/addAll; assigning a new list would leave the adapter rendering the old one.
     */
    private var list = mutableListOf<Any>()
    private var containerForErrorFragment: FrameLayout? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lessonsRecyclerView = view.findViewById(R.id.lessonsRecyclerView)
        containerForErrorFragment = view.findViewById(R.id.containerForErrorFragment)
    }

    /**
     * Declared after list, so list is already set when this initializer runs. Each item type in
     * list maps to its own layout. Any item of another type has no mapping in the adapter.
     */
    private var adapter = LastAdapter(list, BR.item)
        .map<EmptyDividerItem>(R.layout.component_empty_divider)
        .map<FullDividerItem>(R.layout.component_full_divider)
        .map<OldTimeTableLessonItem, ComponentTimetableBinding>(R.layout.component_timetable) {

            // The binding is cast to the mapped type, and the lesson data is read from list at the
            // bound position.
            onBind {
                onLessonBindOld(
                    it.adapterPosition,
                    (it.binding as ComponentTimetableBinding).colorLessonImageView,
                    (it.binding as ComponentTimetableBinding).teacherTextView
                )
            }

            onClick {
                lessonClicked(it.adapterPosition)
            }
        }
        .map<SurgutTimeTableLessonItem, ComponentTimetableV2Binding>(R.layout.component_timetable_v2) {
            onBind {
                onLessonBind(it.adapterPosition, it.binding as ComponentTimetableV2Binding)

                // The lesson_finished resource is compared with a fixed literal. When it matches,
                // the pay icon is always hidden. Otherwise the icon shows only when payment signs
                // are enabled in ScheduleSettings and the lesson's pay flag is set.
                if (getString(R.string.lesson_finished) == "\u041c\u0410\u042f\u041a") {
                    (it.binding as ComponentTimetableV2Binding).payLessonImageView.visibility =
                        View.GONE
                } else {
                    //if lesson is payed
                    (it.binding as ComponentTimetableV2Binding).payLessonImageView.visibility =
                        if (ScheduleSettings.PAYMENT_SIGN_AVAILABLE && (list[it.adapterPosition] as TimeTableLessonItem).data.pay) View.VISIBLE else View.GONE
                }
                //if any trainer for this lesson
                if ((list[it.adapterPosition] as TimeTableLessonItem).data.trainer != null) {
                    // When a trainer exists with an empty fullName, the person icon is hidden. A
                    // non-empty name leaves the visibility that onLessonBind set.
                    if ((list[it.adapterPosition] as TimeTableLessonItem).data.trainer?.fullName?.isEmpty() == true) {
                        (it.binding as ComponentTimetableV2Binding).personImg.visibility =
                            View.GONE
                    }
                } else {
                    (it.binding as ComponentTimetableV2Binding).personImg.visibility = View.GONE
                }
            }

            onClick {
                // Taps on cancelled lessons do nothing. For the others, the snapped position is
                // stored in the arguments before the presenter is told.
                if (!(list[it.adapterPosition] as TimeTableLessonItem).data.isCancelled) {
                    saveScrolledPositionInArguments()
                    lessonClicked(it.adapterPosition)
                }
            }
        }

    private fun saveScrolledPositionInArguments() {
        // Stored under "ScrolledPosition" and later compared in showLessons to decide whether an
        // automatic scroll is needed.
        arguments?.putInt("ScrolledPosition", getSnapPosition())
    }

    /**
     * Bundle.getInt yields 0 when the key is absent, so a fresh fragment counts as scrolled to the
     * top.
     */
    private fun getScrolledPositionFromArguments(): Int = arguments?.getInt("ScrolledPosition") ?: 0

    private fun onLessonBindOld(position: Int, colorView: View, teacherTextView: TextView) {
        val data = (list[position] as TimeTableLessonItem).data
        try {
            // The primary color is applied first. If parseColor then throws on a malformed
            // data.color, the strip keeps the primary color instead of a stale one.
            colorView.setBackgroundColor(Settings.COLOR_PRIMARY)
            colorView.setBackgroundColor(android.graphics.Color.parseColor(data.color))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Only when the trainer's short name is null or blank is the text replaced with fullName.
        // A null trainer gives an empty string.
        if (data.trainer?.name.isNullOrBlank()) {
            teacherTextView.text = data.trainer?.fullName ?: ""
        }
    }

    private fun onLessonBind(position: Int, root: ComponentTimetableV2Binding) {
        //top margin for the first item of the list
        if (position == 0) (root.root.layoutParams as ViewGroup.MarginLayoutParams).apply {
            // Only the item at position 0 gets this top margin; the value is in raw pixels.
            topMargin = 4
            root.root.layoutParams = this
        }
        val data = (list[position] as TimeTableLessonItem).data
        //set tags
        if (data.tags.isNotEmpty()) {
            // A fresh tags adapter is created on every bind where the lesson has tags.
            val adapter = ScheduleTagsAdapter()
            root.tagsRecyclerView.adapter = adapter
            adapter.setTags(data.tags)
        }
        if (data.trainer?.name.isNullOrBlank()) {
            root.teacherTextView.text = data.trainer?.fullName ?: ""
        }
        root.appointmentLessonImageView.visibility =
            if (data.appointmentId in getUserSignedUpLessonsIds()) View.VISIBLE else View.GONE
        if (data.trainerChange) {
            // A trainer change counts only when a new trainer ID is present; then the replace icon
            // takes the person icon's place.
            if (data.newTrainerId.isNotEmpty()) {
                root.personImg.visibility = View.GONE
                root.replaceImg.visibility = View.VISIBLE
            }
        }
        try {
            // As in onLessonBindOld, the primary color acts as a fallback if the lesson's color
            // string fails to parse.
            UIUtils.setColorDrawable(
                Settings.COLOR_PRIMARY,
                root.colorLessonImageView.background
            )
            UIUtils.setColorDrawable(
                android.graphics.Color.parseColor(data.color),
                root.colorLessonImageView.background
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

        //if lesson is cancelled
        if (data.isCancelled) {
            // Cancelled wins over finished. A lesson flagged as both is drawn as cancelled.
            setLessonCancelled(root)
        }
        //if lesson is finished
        else if (data.isLessonFinished) {
            setLessonFinished(root)
        }
        //otherwise normal state
        else {
            setLessonNormalState(data, root)
        }
    }

    /**
     * Parses startTime and endTime as "H:M" pairs and places both on data.date. If the end falls
     * before the start, the lesson crosses midnight and the end moves one day forward. For
     * example, 23:00–01:00 ends at 01:00 the next day. The result is true when the current moment
     * is past that end. Any parse or index failure is swallowed and gives false.
     */
    private fun isLessonFinished(data: TimeTableLessonData): Boolean {
        try {
            val startFullTime = data.startTime.split(":")
            val endFullTime = data.endTime.split(":")

            val startHour = Integer.parseInt(startFullTime[0])
            val startMinute = Integer.parseInt(startFullTime[1])

            val endHour = Integer.parseInt(endFullTime[0])
            val endMinute = Integer.parseInt(endFullTime[1])

            val startDate = Calendar.getInstance()
            val endDate = Calendar.getInstance()

            startDate.time = data.date
            startDate.set(Calendar.HOUR_OF_DAY, startHour)
            startDate.set(Calendar.MINUTE, startMinute)

            endDate.time = data.date
            endDate.set(Calendar.HOUR_OF_DAY, endHour)
            endDate.set(Calendar.MINUTE, endMinute)

            val currentDate = Date()

            //if end hour is less start hour it means that end time from next day
            if (endDate.time < startDate.time) {
                endDate.add(Calendar.DAY_OF_MONTH, 1)
                if (currentDate > endDate.time) return true
            } else {
                if (currentDate > endDate.time) return true
            }
        } catch (e: Exception) {
        }
        return false
    }

    /**
     * Views are recycled, so this resets every color and visibility that setLessonFinished or
     * setLessonCancelled may have changed on a previous lesson.
     */
    private fun setLessonNormalState(data: TimeTableLessonData, root: ComponentTimetableV2Binding) {
        // The teacher color goes through context?.let, while the calls below use requireContext,
        // which throws if the fragment is detached.
        context?.let { root.teacherTextView.setTextColor(ContextCompat.getColor(it, R.color.textDayBlack500NightWhite500)) }
        root.personImg.visibility = View.GONE
        root.placeTextView.visibility = View.INVISIBLE
        root.lessonPlaceImageView.visibility = View.INVISIBLE
        root.startTimeTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.textDayBlack500NightWhite500))
        root.endTimeTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.textDayGrey500NightGrey400))
        root.lessonNameTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.textDayBlack500NightWhite500))
        root.replaceImg.setColorFilter(ContextCompat.getColor(requireContext(), R.color.textDayBlack500NightWhite500))
        root.payLessonImageView.setColorFilter(ContextCompat.getColor(requireContext(), R.color.textDayBlack500NightWhite500))
        root.appointmentLessonImageView.setColorFilter(ContextCompat.getColor(requireContext(), R.color.textDayBlack500NightWhite500))
        root.personImg.visibility = View.VISIBLE
        root.placeTextView.visibility = View.VISIBLE
        root.lessonPlaceImageView.visibility = View.VISIBLE
    }

    /**
     * Greys out the item, replaces the teacher line with the finished text, and hides the person
     * and location views. The lesson color strip is left as it is.
     */
    private fun setLessonFinished(root: ComponentTimetableV2Binding) {
        //text about finished lesson
        root.teacherTextView.text = getString(R.string.lesson_finished)
        //set grey teacher name on lesson dashboard
        context?.let { root.teacherTextView.setTextColor(ContextCompat.getColor(it, R.color.textDayGrey500NightGrey400)) }
        //can't see personal icon image
        root.personImg.visibility = View.GONE
        //can't see lesson location text
        root.placeTextView.visibility = View.INVISIBLE
        //can't see lesson location image
        root.lessonPlaceImageView.visibility = View.INVISIBLE
        //start time set color grey
        root.startTimeTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.textDayGrey500NightGrey400))
        //end time set color grey
        root.endTimeTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.textDayGrey500NightGrey400))
        //lesson name set color grey
        root.lessonNameTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.textDayGrey500NightGrey400))
        //replace icon color change
        root.replaceImg.setColorFilter(ContextCompat.getColor(requireContext(), R.color.textDayGrey500NightGrey400))
        //pay icon color change
        root.payLessonImageView.setColorFilter(ContextCompat.getColor(requireContext(), R.color.textDayGrey500NightGrey400))
        //appointment icon color change
        root.appointmentLessonImageView.setColorFilter(ContextCompat.getColor(requireContext(), R.color.textDayGrey500NightGrey400))
    }

    /**
     * Like setLessonFinished, but the teacher line turns red and the color strip is also greyed
     * out.
     */
    private fun setLessonCancelled(root: ComponentTimetableV2Binding) {
        //text about cancelled lesson
        root.teacherTextView.text = getString(R.string.lesson_cancelled)
        //set red text color on teacherTV for visualize cancelled lesson
        context?.let { root.teacherTextView.setTextColor(ContextCompat.getColor(it, R.color.red)) }
        //can't see personal icon image
        root.personImg.visibility = View.GONE
        //can't see lesson location text
        root.placeTextView.visibility = View.INVISIBLE
        //can't see lesson location image
        root.lessonPlaceImageView.visibility = View.INVISIBLE
        //start time set color grey
        root.startTimeTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.textDayGrey500NightGrey400))
        //end time set color grey
        root.endTimeTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.textDayGrey500NightGrey400))
        //lesson name set color grey
        root.lessonNameTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.textDayGrey500NightGrey400))
        //color lesson image set grey
        UIUtils.setColorDrawable(
            ContextCompat.getColor(requireContext(), R.color.textDayGrey500NightGrey400),
            root.colorLessonImageView.background
        )
        //replace icon color change
        root.replaceImg.setColorFilter(ContextCompat.getColor(requireContext(), R.color.textDayGrey500NightGrey400))
        //pay icon color change
        root.payLessonImageView.setColorFilter(ContextCompat.getColor(requireContext(), R.color.textDayGrey500NightGrey400))
        //appointment icon color change
        root.appointmentLessonImageView.setColorFilter(ContextCompat.getColor(requireContext(), R.color.textDayGrey500NightGrey400))
    }

    private fun lessonClicked(position: Int) {
        // Positions holding divider items are ignored, because only TimeTableLessonItem entries
        // are clickable lessons.
        val item = (list[position] as? TimeTableLessonItem) ?: return
        isLessonFinished(item.data)

        // The old-design click path does no cancel check of its own, so the check here covers both
        // designs.
        if (item.data.isCancelled) return
        presenter.lessonClicked(item)
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        // The design flag decides which binding is inflated and which RecyclerView field points
        // to. The same flag is checked again in showLessons.
        return if (Settings.DESIGN == TypeDesign.SURGUT) {
            surgutDesignBinding = TimetableDateFragmentV2Binding.inflate(inflater, container, false)
            lessonsRecyclerView = surgutDesignBinding.lessonsRecyclerView
            surgutDesignBinding.root
        } else {
            oldBinding = TimetableDateFragmentBinding.inflate(inflater, container, false)
            lessonsRecyclerView = oldBinding.lessonsRecyclerView
            oldBinding.root
        }
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)
        // Attaches the adapter and snap helper to whichever RecyclerView createView picked, then
        // shows a loading screen until the presenter reports back.
        adapter.into(lessonsRecyclerView)
        snapHelper.attachToRecyclerView(lessonsRecyclerView)
        addLoadingScreen()
    }

    override fun initPresenter() {
        // The assembler is given this fragment; creating and wiring the presenter is left to it.
        TimeTableAssembler().assembleDay(this)
    }

    override fun requestData() {
        // Both values come from the arguments written by newInstance.
        presenter.requestLessons(
            date = getDate(),
            lessonsIds = getUserSignedUpLessonsIds()
        )
    }

    private fun getDate(): Date {
        // Falls back to the current date when the argument is missing or the formatter returns
        // null.
        return DateFormatterJson.parse(arguments?.getString(DATE_ARGUMENT) ?: "") ?: Date()
    }

    override fun getFilter(): Filter {
        // Always the single shared Filter instance, so every day fragment sees the same filter
        // state.
        return Filter.instance
    }

    /**
     * Called by the presenter with ready-made items, dividers included. Any error screen is
     * cleared first, then the list is replaced in place and the adapter refreshed.
     */
    override fun showLessons(lessons: List<Any>, scrollToPosition: Int?) {
        removeErrorScreen()
        list.clear()
        list.addAll(lessons)
        adapter.notifyDataSetChanged()
        // An empty day shows the not-found error. In the Surgut design the list is also hidden and
        // the error container shown; the other design leaves visibility to addErrorScreen.
        if (list.isEmpty()) {
            showLessonsNotFoundError()
            if (Settings.DESIGN == TypeDesign.SURGUT) {
                lessonsRecyclerView.visibility = View.GONE
                containerForErrorFragment?.visibility = View.VISIBLE
            }
        } else {
            removeErrorLabel()
            if (Settings.DESIGN == TypeDesign.SURGUT) {
                lessonsRecyclerView.visibility = View.VISIBLE
                // Scrolls only to a position past the one saved on the last lesson tap. For
                // example, with 5 saved, a request for 3 does not scroll, but a request for 7
                // smoothly scrolls to 7.
                if (scrollToPosition != null && scrollToPosition > getScrolledPositionFromArguments()) {
                    lessonsRecyclerView.smoothScrollToPosition(scrollToPosition)
                }
                containerForErrorFragment?.visibility = View.GONE
            }
        }
    }

    override fun getSnapPosition(): Int {
        // Returns 0 when nothing is snapped yet, for example with an empty list, or when there is
        // no layout manager.
        val view = snapHelper.findSnapView(lessonsRecyclerView.layoutManager) ?: return 0
        val layoutManager = lessonsRecyclerView.layoutManager
        return layoutManager?.getPosition(view) ?: 0
    }

    override fun addErrorWithMessageScreen(message: String) {
        // Shows the presenter's message with an info button that opens the help page in an
        // external browser.
        addErrorScreen(
            label = message,
            image = R.drawable.sad_face,
            view = lessonsRecyclerView,
            container = containerForErrorFragment,
            infoButton = {
                openUrlExternal("https://help.sample-club.example/knowledge/schedule_app/")
            },
        )
    }

    override fun showAllLessonsFilteredError() {
        addErrorScreen(
            label = getString(R.string.schedule_timetable_schedule_not_compiled),
            image = R.drawable.ic_calendar,
            view = lessonsRecyclerView,
            container = containerForErrorFragment,
        )
    }

    override fun showLessonsNotFoundError() {
        addErrorScreen(
            label = if (getFilter().isEmpty()) getString(R.string.schedule_timetable_nothing_found) else getString(R.string.no_lesson_in_this_filter),
            image = R.drawable.sad_face,
            view = lessonsRecyclerView,
            container = containerForErrorFragment,
            infoButton = {
                openUrlExternal("https://help.sample-club.example/knowledge/schedule_app/")
            },
        )
    }

    override fun showNetworkError() {
        // Both network error entry points end up on the same screen.
        showNoNetworkError()
    }

    override fun showNoNetworkError() {
        addErrorScreen(
            label = getString(R.string.shedule_timetable_no_internet_connection),
            image = R.drawable.ic_wifi_off,
            view = lessonsRecyclerView,
            container = containerForErrorFragment,
        )
    }

    private fun getUserSignedUpLessonsIds(): List<String> {
        // An empty list comes back when there are no arguments or the key is missing, so the
        // membership check in onLessonBind then never matches.
        arguments?.let {
            return it.getStringArrayList(USER_SIGNED_UP_LESSONS_IDS_ARG) ?: listOf()
        }
        return listOf()
    }

    companion object {

        /**
         * The date is stored as a string from DateFormatterJson.format, so getDate can read it
         * back with the matching parse.
         */
        fun newInstance(date: Date, lessonsIds: List<String>): TimeTableDayFragment {
            return TimeTableDayFragment().apply {
                arguments = Bundle().apply {
                    // The list is cast to ArrayList because Bundle.putStringArrayList accepts only
                    // that type.
                    putStringArrayList(USER_SIGNED_UP_LESSONS_IDS_ARG, lessonsIds as ArrayList<String>)
                    putString(DATE_ARGUMENT, DateFormatterJson.format(date))
                }
            }
        }

        /**
         * Argument keys shared by newInstance and the readers above; ScrolledPosition uses its own
         * inline key.
         */
        private const val DATE_ARGUMENT = "DATE_ARGUMENT"
        private const val USER_SIGNED_UP_LESSONS_IDS_ARG = "user_signed_up_lessons_ids"
    }
}
