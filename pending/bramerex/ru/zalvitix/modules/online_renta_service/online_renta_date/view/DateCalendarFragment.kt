/*
 * Shows a month calendar that blocks days before today and passes a picked day to the presenter in
 * two text forms. initViewsKotlin styles the calendar, sets its lower bound and month titles, and
 * installs a listener that formats each pick. initPresenter hands the fragment to
 * DateCalendarAssembler to attach its presenter.
 */
package bramerex.ru.zalvitix.modules.online_renta_service.online_renta_date.view

import android.os.Bundle
import android.view.View
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Calendar
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.modules.online_renta_service.online_renta_date.DateCalendarAssembler
import bramerex.ru.zalvitix.modules.online_renta_service.online_renta_date.presenter.DateCalendarPresenter

class DateCalendarFragment : BaseFragment<DateCalendarPresenter>(), DateCalendarView {

    override fun getLayoutResource(): Int = R.layout.date_calendar_fragment

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)

        val today = Calendar.getInstance()
        val dateCalendar = requireView().findViewById<MaterialCalendarView>(R.id.dateCalendar)

        dateCalendar.setWeekDayTextAppearance(R.style.CalendarWeekTextAppearance)
        dateCalendar.setDateTextAppearance(R.style.CalendarDayTextAppearance)
        dateCalendar.setHeaderTextAppearance(R.style.CalendarHeaderTextAppearance)
        dateCalendar.setLeftArrow(R.drawable.ic_arrow_calendar_start)
        dateCalendar.setRightArrow(R.drawable.ic_arrow_calendar_end)

        // Calendar.MONTH is zero-based while CalendarDay.from takes months 1–12, so one is added:
        // a day in March has MONTH 2 and is passed as 3.
        dateCalendar.state().edit()
            .setMinimumDate(CalendarDay.from(today[Calendar.YEAR], today[Calendar.MONTH] + 1, today[Calendar.DAY_OF_MONTH]))
            .commit()

        // The title is the month name alone, with no year.
        dateCalendar.setTitleFormatter { day ->
            val months = resources.getStringArray(R.array.localized_months)
            // day.month runs 1–12, so indexes 0–11 are read and localized_months needs at least
            // twelve entries.
            months[day.month - 1]
        }

        // The same day is formatted twice: day 5 of month 4 gives "05.04.yyyy" as the first
        // argument and "yyyy-04-05" as the second.
        dateCalendar.setOnDateChangedListener { _, date, _ ->
            val selectedDate = LocalDate.of(date.year, date.month, date.day)
            val jsonFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
            val regularFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy")

            val jsonDate = selectedDate.format(jsonFormatter)
            val regularDate = selectedDate.format(regularFormatter)
            presenter.dateClicked(regularDate, jsonDate)
        }
    }

    override fun initPresenter() {
        DateCalendarAssembler().assemble(this)
    }
}
