/*
 * A compound view that pages through weeks with a ViewPager2 driven by WeeksAdapter. The month
 * label follows the visible page, and the view has a back button and an optional gym button. The
 * selection is kept as one flat day index that survives instance-state saving. Each configure call
 * swaps in a new adapter but keeps the day click listener.
 */
package bramerex.ru.zalvitix.modules.schedule.timetable.view.weeks_picker_view

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2
import java.util.Date
import java.util.Locale
import bramerex.ru.zalvitix.databinding.WeeksPickerViewV2Binding
import bramerex.ru.zalvitix.util.MonthStandaloneNameFormatter
import bramerex.ru.zalvitix.util.setOnClickListenerHaptic

class WeeksPickerView @JvmOverloads constructor(
    context: Context,
    attributes: AttributeSet? = null,
    defAttrId: Int = 0
) : ConstraintLayout(context, attributes, defAttrId) {
    /**
     * Until configure replaces it, the adapter spans only the moment the view was created, from
     * now to now.
     */
    private var weeksAdapter: WeeksAdapter = WeeksAdapter(context, Date(), Date())
    private var listener: PickerClickListener? = null

    private val binding: WeeksPickerViewV2Binding =
        WeeksPickerViewV2Binding.inflate(LayoutInflater.from(context), this, true)

    init {
        initMonthName()
    }

    /**
     * Saves the flat selected-day index alongside the parent's state.
     */
    override fun onSaveInstanceState(): Parcelable = State(
        getSelectedDay(),
        super.onSaveInstanceState()
    )

    override fun onRestoreInstanceState(state: Parcelable?) {
        (state as? State)
            ?.let {
                selectDay(it.dayNumber)
                super.onRestoreInstanceState(it.superState)
            }
            ?: super.onRestoreInstanceState(state)
    }

    fun setBackClickListener(listener: PickerClickListener) {
        this.listener = listener
    }

    fun hideBackButton(hide: Boolean) {
        binding.backImage.visibility = if (hide) View.GONE else View.VISIBLE
    }

    /**
     * Turns week and day into one index. For example, selectedWeek 2 and selectedDay 3 give 7 * 2
     * + 3 = 17.
     */
    fun getSelectedDay() = 7 * weeksAdapter.selectedWeek + weeksAdapter.selectedDay

    /**
     * Sets up the back click handler again on every call, and lessonHasDays defaults to none.
     */
    fun configure(currentDate: Date, endDate: Date, lessonHasDays: List<String> = emptyList()) {
        binding.backImage.setOnClickListenerHaptic {
            listener?.backClicked()
        }

        // Keeps the day click listener from the old adapter, so setDayClickedListener works
        // whether it is called before or after configure.
        val dayClickListener = weeksAdapter.dateClickListener
        weeksAdapter = WeeksAdapter(context, currentDate, endDate)
        weeksAdapter.dateClickListener = dayClickListener
        weeksAdapter.updateLessonHasDays(lessonHasDays)
        binding.weeksViewPager.adapter = weeksAdapter
    }

    /**
     * The position is a flat index like the one from getSelectedDay. The adapter splits it up,
     * then the pager jumps to that week and every page is redrawn.
     */
    fun selectDay(position: Int) {
        weeksAdapter.selectDay(position)
        binding.weeksViewPager.currentItem = weeksAdapter.selectedWeek
        weeksAdapter.notifyDataSetChanged()
    }

    fun setDayClickedListener(listener: WeekView.DayClickListener) {
        weeksAdapter.dateClickListener = listener
    }

    /**
     * The gym button becomes visible only once a listener is provided.
     */
    fun setChangeClubListener(listener: WeekView.ChangeClubListener) {
        binding.gym.visibility = View.VISIBLE
        binding.gym.setOnClickListenerHaptic {
            listener.onClick()
        }
    }

    fun setGymName(name: String) {
        binding.gym.setText(name)
    }

    fun getDaysCount() = weeksAdapter.getDaysCount()

    fun showTopLayout(show: Boolean) {
        binding.topLayout.isVisible = show
    }

    private fun initMonthName() {
        binding.weeksViewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // The month is read from the middle date of the week at currentItem and shown in upper
            // case for the default locale.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                val currentDate = weeksAdapter.getWeekMiddleDate(binding.weeksViewPager.currentItem)

                binding.month.text =
                    MonthStandaloneNameFormatter.format(currentDate).uppercase(Locale.getDefault())
            }
        })
    }
}
