/*
 * Lets the user pick a freeze period for the membership passed in the fragment arguments, then
 * checks it and sends it to the presenter. A tap or a range on the calendar fills startDateFreeze,
 * endDateFreeze, isDateRangeSelected and confirmText, and the freeze button reads those fields in
 * checkLastingFreeze. That method decides between a confirm dialog, which calls
 * presenter.freezeClicked, and an error message. Days already frozen come in through
 * frostDaysReceived and are kept in frostDaysIn. Any selection touching one of those days is
 * refused, and tapping a single one offers a defrost through the presenter.
 */
package bramerex.ru.zalvitix.modules.profile.freeze3.view

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.prolificinteractive.materialcalendarview.CalendarDay
import java.util.Calendar
import java.util.Date
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.databinding.FreezeManageFragmentBinding
import bramerex.ru.zalvitix.modules.profile.freeze2.view.MonthArrayTitleFormatter
import bramerex.ru.zalvitix.modules.profile.freeze2.view.calendarDecorators.defaultDecor.FirstDayDecorator
import bramerex.ru.zalvitix.modules.profile.freeze2.view.calendarDecorators.defaultDecor.LastDayDecorator
import bramerex.ru.zalvitix.modules.profile.freeze2.view.calendarDecorators.defaultDecor.PickDayDecorator
import bramerex.ru.zalvitix.modules.profile.freeze2.view.calendarDecorators.defaultDecor.RangeDayDecorator
import bramerex.ru.zalvitix.modules.profile.freeze2.view.calendarDecorators.frost.FrostDaysDecorator
import bramerex.ru.zalvitix.modules.profile.freeze2.view.calendarDecorators.frost.FrostDaysRangeDecorator
import bramerex.ru.zalvitix.modules.profile.freeze2.view.calendarDecorators.frost.PickFrostDayDecorator
import bramerex.ru.zalvitix.modules.profile.freeze3.FreezeManageAssembler
import bramerex.ru.zalvitix.modules.profile.freeze3.presenter.FreezeManagePresenter
import bramerex.ru.zalvitix.modules.profile.membership_details.model.entity.MembershipDetail
import bramerex.ru.zalvitix.util.DateFormatter
import bramerex.ru.zalvitix.util.FKQuantity
import bramerex.ru.zalvitix.util.getDiffDaysBetweenTwoDates
import bramerex.ru.zalvitix.util.setOnClickListenerHaptic

class FreezeManageFragment : BaseFragment<FreezeManagePresenter>(), FreezeManagerView {

    companion object {
        private const val MEMBERSHIP_DETAIL_KEY = "membership_detail_key"

        /**
         * The detail is stored as a parcelable under MEMBERSHIP_DETAIL_KEY, and onCreate,
         * getMembershipId, getMinFreezeCount and initViewsKotlin each read it back from the
         * arguments.
         */
        fun newInstance(membershipDetail: MembershipDetail): FreezeManageFragment {
            val bundle = Bundle().apply {
                putParcelable(MEMBERSHIP_DETAIL_KEY, membershipDetail)
            }

            return FreezeManageFragment().apply { arguments = bundle }
        }
    }

    private var membershipDetail: MembershipDetail? = null
    private lateinit var binding: FreezeManageFragmentBinding

    /**
     * Set by a single tap or by a range; stays null until the user picks a free day, and is reset
     * to null when a tapped day is deselected.
     */
    private var startDateFreeze: Date? = null
    /**
     * Only a range sets this, or checkLastingFreeze when a one-day freeze is allowed; a single tap
     * clears it.
     */
    private var endDateFreeze: Date? = null
    /**
     * Copied from the membership in initViewsKotlin; until then it is 0, so every length passes
     * the minimum check.
     */
    private var minFreezeCount: Int = 0
    /**
     * True after a range, or after checkLastingFreeze turns a single day into a one-day range; it
     * chooses the yes/no confirm dialog over a plain message.
     */
    private var isDateRangeSelected: Boolean = false
    private var isOneDayPicked: Boolean = false
    private var confirmText: String = ""
    /**
     * Frozen days, replaced on each frostDaysReceived; isInFrostDays compares against them by
     * equality.
     */
    private var frostDaysIn: List<CalendarDay> = ArrayList()

    /**
     * Returns an empty string when there are no arguments or no detail, and the presenter receives
     * that empty id.
     */
    private fun getMembershipId(): String = arguments?.getParcelable<MembershipDetail>(MEMBERSHIP_DETAIL_KEY)?.id ?: ""

    // Decorators take the primary colour as hex without the alpha byte
    private val firstDayDecorator: FirstDayDecorator by lazy {
        // For example, a primary colour of 0xFF2196F3 gives "ff2196f3" and then "2196f3";
        // requireContext throws if the first access happens while the fragment is detached.
        FirstDayDecorator(requireContext(), Integer.toHexString(Settings.COLOR_PRIMARY).substring(2))
    }

    private val lastDayDecorator: LastDayDecorator by lazy {
        LastDayDecorator(requireContext(), Integer.toHexString(Settings.COLOR_PRIMARY).substring(2))
    }

    private val rangeDayDecorator: RangeDayDecorator by lazy {
        RangeDayDecorator(requireContext(), Integer.toHexString(Settings.COLOR_PRIMARY).substring(2))
    }

    private val pickDayDecorator: PickDayDecorator by lazy {
        PickDayDecorator(requireContext(), Integer.toHexString(Settings.COLOR_PRIMARY).substring(2))
    }

    private val frostDaysDecorator: FrostDaysDecorator by lazy {
        FrostDaysDecorator(requireContext())
    }

    private val pickFrostDayDecorator: PickFrostDayDecorator by lazy {
        PickFrostDayDecorator(requireContext())
    }

    private val frostDaysRangeDecorator: FrostDaysRangeDecorator by lazy {
        FrostDaysRangeDecorator(requireContext())
    }

    override fun requestData() {

    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = FreezeManageFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun initPresenter() {
        FreezeManageAssembler().assemble(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        membershipDetail = arguments?.getParcelable(MEMBERSHIP_DETAIL_KEY)
        // Default prompt, restored when a tapped day is deselected.
        confirmText = getString(R.string.choose_date_freezing)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)
        setToolbarTitle(getString(R.string.profile_freeze3_title))
        showToolbarBackButton(true)

        // Asks for the freeze history before the calendar is set up.
        presenter.getFreezeHistory(getMembershipId())

        arguments?.getParcelable<MembershipDetail>(MEMBERSHIP_DETAIL_KEY)?.run {
            // Shows the remaining balance over the total, for example "3/10".
            binding.tvDaysLeft.text = "$freezeBalance/$totalFreezeCount"
            // The qualifier is needed because inside run the receiver's own minFreezeCount shadows
            // the fragment field.
            this@FreezeManageFragment.minFreezeCount = this.minFreezeCount
            // The count is used both to pick the plural form and as the format argument, so 3
            // gives the form for three days with "3" filled in.
            binding.tvMinFreezeCount.text = "${getString(R.string.min_date_of_freeze)} ${FKQuantity().getQuantityString(R.array.days_quantities, minFreezeCount, minFreezeCount)}"

            setupStatusTextAndBackground(this.status, binding.tvStatus)

            binding.freezeButton.setOnClickListenerHaptic {
                checkLastingFreeze()
            }

            Calendar.getInstance().add(Calendar.YEAR, 5)

            binding.mcvCalendar.apply {

                setWeekDayTextAppearance(R.style.CalendarWeekTextAppearance)
                setDateTextAppearance(R.style.CalendarDayTextAppearance)
                setHeaderTextAppearance(R.style.CalendarHeaderTextAppearance)
                setLeftArrow(R.drawable.ic_arrow_calendar_start)
                setRightArrow(R.drawable.ic_arrow_calendar_end)

                // Each decorator keeps its own set of days; the listeners below add to those sets
                // and then call invalidateDecorators so the calendar redraws.
                // frostDaysRangeDecorator is not added here: it is added only when a range hits a
                // frozen day.
                addDecorators(
                    firstDayDecorator,
                    lastDayDecorator,
                    rangeDayDecorator,
                    pickDayDecorator,
                    frostDaysDecorator,
                    pickFrostDayDecorator
                )

                // Days before today cannot be selected.
                state().edit()
                    .setMinimumDate(CalendarDay.today())
                    .commit()

                setOnRangeSelectedListener { widget, dates ->
                    if (isAnyoneInFrostDays(dates)) {
                        binding.mcvCalendar.selectionColor =
                            binding.mcvCalendar.resources.getColor(R.color.transparent)
                        binding.mcvCalendar.addDecorator(frostDaysRangeDecorator)
                        frostDaysRangeDecorator.addSelectedDays(dates)
                        binding.mcvCalendar.invalidateDecorators()
                        showDayHasBeenFrostDialog()
                    } else {
                        // An empty range leaves all earlier state unchanged.
                        if (dates.isEmpty()) {
                            return@setOnRangeSelectedListener
                        }
                        val start = dates.first()
                        val end = dates.last()

                        val calendar = Calendar.getInstance()
                        // CalendarDay months start at 1 and Calendar months at 0, so March (3) is
                        // set as 2. Both dates come from the same instance and keep its time of
                        // day, so their difference is whole days.
                        calendar.set(start.year, start.month - 1, start.day)
                        startDateFreeze = calendar.time
                        calendar.set(end.year, end.month - 1, end.day)
                        endDateFreeze = calendar.time
                        firstDayDecorator.addFirst(start)
                        lastDayDecorator.addLast(end)
                        rangeDayDecorator.addSelectedDays(dates)

                        binding.mcvCalendar.invalidateDecorators()
                        // Day, month and year are passed as separate numbers for the string to
                        // format.
                        confirmText = getString(
                            R.string.the_card_freeze_by_date,
                            start.day,
                            start.month,
                            start.year,
                            end.day,
                            end.month,
                            end.year
                        )

                        isDateRangeSelected = true
                    }
                }

                // Removes the frost range highlight first, so a refused range does not stay
                // painted after the next tap.
                setOnDateChangedListener { widget, date, selected ->

                    binding.mcvCalendar.removeDecorator(frostDaysRangeDecorator)

                    if (!isInFrostDays(date)) {
                        val calendar = Calendar.getInstance()
                        calendar.set(date.year, date.month - 1, date.day)
                        confirmText = getString(R.string.the_card_freeze_one_date, DateFormatter.format(calendar.time))
                        startDateFreeze = calendar.time
                        // Deselecting the tapped day clears the start date and restores the
                        // prompt, so checkLastingFreeze reports that no date is chosen.
                        if (!selected) {
                            confirmText = context.getString(R.string.choose_date_freezing)
                            startDateFreeze = null
                        }
                        // Clearing the end date makes a tap after a range count as a single-day
                        // pick.
                        endDateFreeze = null
                        pickDayDecorator.addPickDay(date)
                        binding.mcvCalendar.invalidateDecorators()
                        isDateRangeSelected = false
                    } else {
                        // A frozen day is marked and the user is offered a defrost.
                        pickFrostDayDecorator.addPickFrostDay(date)
                        binding.mcvCalendar.invalidateDecorators()
                        frostDayClicked(date)
                    }

                }

                val temp = resources.getTextArray(R.array.localized_months)
                titleFormatter = MonthArrayTitleFormatter(temp)
            }
        }
    }

    private fun showDayHasBeenFrostDialog() {
        showDialog("", getString(R.string.day_has_been_frost_dialog_text))
    }

    /**
     * Stops at the first frozen date; an empty list gives false.
     */
    private fun isAnyoneInFrostDays(dates: List<CalendarDay>): Boolean {
        dates.forEach() {
            if (isInFrostDays(it)) return true
        }
        return false
    }

    private fun frostDayClicked(day: CalendarDay) {
        showDialog(
            "",
            getString(R.string.defrost_day_clicked_dialog_text),
            getString(R.string.defrost_day_dialog_positive_button_text),
            getString(R.string.button_text_no)
        ) { dialogInterface, i ->
            when (i) {
                DialogInterface.BUTTON_POSITIVE -> {
                    // Only the positive button acts; the presenter gets the membership id, the
                    // tapped day and the minimum as text.
                    presenter.showDefrostDialog(getMembershipId(), day, getMinFreezeCount().toString())
                }
            }
        }
    }

    private fun checkLastingFreeze() {

        // With both dates the length is the helper's result plus one, so a difference of 2 days
        // counts as 3. If that is at least minFreezeCount, a range goes to the confirm dialog;
        // otherwise the user sees the minimum-length message.
        val days = if (startDateFreeze == null || endDateFreeze == null) {
            null
        } else {
            getDiffDaysBetweenTwoDates(startDateFreeze!!, endDateFreeze!!) + 1
        }

        days?.apply {
            if (days >= minFreezeCount) {
                if (isDateRangeSelected) {
                    showConfirmDialog()
                } else {
                    showDialog("", confirmText)
                }
            } else {
                showDialog("", getString(R.string.impossible_freeze_subscription, minFreezeCount))
            }
        } ?: kotlin.run {
            // With only a start date, a one-day freeze is allowed when the minimum is 0 or 1. The
            // end is set equal to the start, so a later press takes the branch above with a length
            // of 1. Without any date the user is told nothing was chosen.
            startDateFreeze?.also {
                if (minFreezeCount <= 1) {
                    endDateFreeze = startDateFreeze
                    isDateRangeSelected = true
                    showConfirmDialog()
                } else {
                    showDialog("", getString(R.string.impossible_freeze_subscription, minFreezeCount))
                }

            } ?: showDialog("", getString(R.string.not_selected_freeze_date))
        }

    }

    private fun showConfirmDialog() {
        showDialog(
            getString(R.string.freeze_title),
            confirmText, getString(R.string.button_text_yes), getString(R.string.button_text_no)
        ) { dialogInterface, i ->
            when (i) {
                DialogInterface.BUTTON_POSITIVE -> {
                    // The labelled apply lets the inner block reach the start date; nothing is
                    // sent unless both dates are set.
                    startDateFreeze?.apply start@{
                        endDateFreeze?.apply {
                            presenter.freezeClicked(getMembershipId(), this@start, this)
                        }
                    }

                }
            }
        }
    }

    @SuppressLint("ResourceAsColor", "DefaultLocale")
    private fun setupStatusTextAndBackground(status: String?, textView: TextView) {
        // Active and NotActive have their own colours and backgrounds. Every other value,
        // including null and empty, gets white text on the same background, with text chosen by
        // the inner when.
        when (status) {
            "Active" -> {
                textView.text = getString(R.string.profile_membership_details_is_active)
                textView.setTextColor(Color.parseColor("#191919"))
                textView.setBackgroundResource(R.drawable.club_card_status_active_background)
            }
            "NotActive" -> {
                textView.text = getString(R.string.profile_membership_details_not_active)
                textView.setTextColor(Color.parseColor("#B3B3B3"))
                textView.setBackgroundResource(R.drawable.club_card_status_unactive_background)
            }
            else -> {
                textView.text = when (status) {
                    "Frozen" -> getString(R.string.card_frozen)
                    "Closed" -> getString(R.string.club_card_closed)
                    else -> getString(R.string.club_card_locked_text)
                }
                textView.setTextColor(Color.parseColor("#ffffff"))
                textView.setBackgroundResource(R.drawable.club_card_status_freesen_background)
            }
        }
    }

    /**
     * Reads the minimum straight from the arguments, 0 when absent, which is independent of the
     * minFreezeCount field.
     */
    override fun getMinFreezeCount(): Int {
        return arguments?.getParcelable<MembershipDetail>(MEMBERSHIP_DETAIL_KEY)?.minFreezeCount ?: 0
    }

    override fun freezed() {
        // An empty status falls through to the inner else branch, so the label shows the
        // locked-card text on the shared background.
        setupStatusTextAndBackground("", binding.tvStatus)
    }

    private fun isInFrostDays(day: CalendarDay): Boolean {
        frostDaysIn.forEach() {
            if (it == day) {
                return true
            }
        }
        return false
    }

    override fun frostDaysReceived(frostDays: List<CalendarDay>) {
        // Stores a copy of the list, hands another copy to the decorator, and redraws so the
        // frozen days appear.
        frostDaysIn = frostDays.toMutableList()
        frostDaysDecorator.addFrostDays(frostDays.toMutableList())
        binding.mcvCalendar.invalidateDecorators()
    }
}
