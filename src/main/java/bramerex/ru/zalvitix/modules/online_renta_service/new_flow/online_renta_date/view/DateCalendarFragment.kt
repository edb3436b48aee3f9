/*
 * Fragment that shows a CalendarView for choosing the booking date. On init it fixes the earliest
 * clickable day to now and asks the presenter for the stored date. The presenter answers
 * synchronously through receivedStorageDate, which sets the calendar's initial and minimum dates
 * and installs a listener. The listener formats the tapped day twice and sends both strings to the
 * presenter.
 */
package bramerex.ru.zalvitix.modules.online_renta_service.new_flow.online_renta_date.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import java.util.Calendar
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.databinding.DateCalendarFragmentBinding
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.modules.online_renta_service.new_flow.online_renta_date.DateCalendarAssembler
import bramerex.ru.zalvitix.modules.online_renta_service.new_flow.online_renta_date.presenter.DateCalendarPresenter
import bramerex.ru.zalvitix.util.DateFormatter
import bramerex.ru.zalvitix.util.DateFormatterJson

class DateCalendarFragment : BaseFragment<DateCalendarPresenter>(), DateCalendarView {

    private lateinit var binding: DateCalendarFragmentBinding

    /**
     * Set in receivedStorageDate, and holds the day the calendar opens on.
     */
    private lateinit var calendarDate: Calendar
    private lateinit var minClickableDate: Calendar

    override fun initViewsKotlin(view: android.view.View, savedInstanceState: android.os.Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)
        // This must run before storageDate, because the synchronous reply reads this lateinit
        // field.
        minClickableDate = Calendar.getInstance()
        presenter.storageDate()
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = DateCalendarFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun initPresenter() {
        DateCalendarAssembler().assemble(this)
    }

    override fun receivedStorageDate(receivedDate: String) {
        // A fresh instance holds the current moment, so a blank stored date opens on today.
        calendarDate = Calendar.getInstance()
        if (receivedDate.trim().length > 0) {
            try {
                calendarDate.time = DateFormatter.parse(receivedDate)
            }
            catch (e: Exception) {
                // After a parse failure the error is handled and the calendar stays on today.
                ErrorHandler().handle(e)
            }
        }
        binding.calendarView.apply {
            date = calendarDate.timeInMillis
            // The widget itself disables days before the moment captured at init.
            minDate = minClickableDate.timeInMillis
            setWeekDayTextAppearance(R.style.CalendarWeekTextAppearance)
            setDateTextAppearance(R.style.CalendarDayTextAppearance)
            setOnDateChangeListener { _, year, month, dayOfMonth ->
                if ((dayOfMonth < minClickableDate.time.day || month < minClickableDate.time.month) && year <= minClickableDate.time.year)
                    return@setOnDateChangeListener
                // month is zero-based both from the listener and in Calendar.set, so picking 5
                // March passes 2 straight through. The time-of-day fields keep the current time.
                val selectedDate = Calendar.getInstance().apply { set(year,month,dayOfMonth) }.time
                val jsonFormattedDate = DateFormatterJson.format(selectedDate)
                val formattedDate = DateFormatter.format(selectedDate)
                // The display form goes first and the JSON form second, matching dateClicked's
                // parameter order.
                presenter.dateClicked(formattedDate,jsonFormattedDate)
            }
        }
    }
}
