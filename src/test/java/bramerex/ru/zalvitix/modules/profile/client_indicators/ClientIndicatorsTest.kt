/*
 * Covers the client metrics screen. open() adds menu item 205 to the Backend's personal settings,
 * logs in and taps its icon on the home screen. measure() seeds dated measurements in backend.data
 * before that. The first test checks the default week period, the list page and the chart page.
 * The second changes the period through two screens and two date dialogs, then checks the dates
 * that reach the screen. Dates are counted from today with daysAgo and shown through the
 * dd.MM.yyyy formatter, so the expected texts move with the clock.
 */
package bramerex.ru.zalvitix.modules.profile.client_indicators

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import com.github.mikephil.charting.charts.LineChart
import backend.Backend
import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDatePickerDialog

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.menu.view.BottomNavigationBarActivity
import bramerex.ru.zalvitix.modules.profile.client_indicators.change_period.view.ClientMetricsChangePeriodFragment
import bramerex.ru.zalvitix.modules.profile.client_indicators.client_metrics_choose_period.view.ClientMetricsChoosePeriodFragment
import bramerex.ru.zalvitix.modules.profile.client_indicators.main.model.storage.ClientMetricsStorage
import bramerex.ru.zalvitix.modules.profile.client_indicators.main.view.ClientIndicatorsFragment
import bramerex.ru.zalvitix.modules.profile.client_indicators.main.view.MeasurementsGraphicsFragment
import bramerex.ru.zalvitix.modules.profile.client_indicators.main.view.MeasurementsListFragment
import bramerex.ru.zalvitix.test.AppTestRunner
import bramerex.ru.zalvitix.test.ClientArea
import bramerex.ru.zalvitix.test.find
import bramerex.ru.zalvitix.test.idle
import bramerex.ru.zalvitix.test.layOutWindow
import bramerex.ru.zalvitix.test.texts
import bramerex.ru.zalvitix.test.waitFor
import bramerex.ru.zalvitix.test.logIn
import bramerex.ru.zalvitix.test.openHome

@RunWith(AppTestRunner::class)
class ClientIndicatorsTest {

    private val backend = Backend().start()
    /**
     * Locale.US keeps the formatted digits the same whatever the default locale is.
     */
    private val shown = SimpleDateFormat("dd.MM.yyyy", Locale.US)

    @After
    fun stopBackend() = backend.stop()

    /**
     * Today minus the given days on the calendar, e.g. daysAgo(6) on 10 March gives 4 March; the
     * time of day is kept.
     */
    private fun daysAgo(days: Int) = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -days) }.time

    private fun open(): Pair<BottomNavigationBarActivity, ClientIndicatorsFragment> {
        // The menu item is added before logIn, so the home screen offers the metrics icon.
        ClientArea.settings(backend).getAsJsonArray("personal").add(ClientArea.menuItem(205, "Показатели", "menu_history"))
        val activity = logIn(backend)
        activity.openHome()
        val home = ClientArea.homeScreen(activity)
        ClientArea.clickIcon(home, R.drawable.ic_person_check_2)
        return activity to ClientArea.waitForScreen(activity, ClientIndicatorsFragment::class.java)
    }

    private fun cards(screen: ClientIndicatorsFragment) = ClientArea.screenTexts(screen)

    /**
     * Adds a measurement for client 1001 dated days ago in yyyy-MM-dd form; e.g. measure("weight",
     * 2, 61) is dated two days back.
     */
    private fun measure(key: String, days: Int, value: Int) = ClientArea.list(backend, "measurements").add(JsonObject().apply {
        addProperty("client_id", 1001)
        addProperty("key", key)
        addProperty("date", SimpleDateFormat("yyyy-MM-dd", Locale.US).format(daysAgo(days)))
        addProperty("value", value)
    })

    /** Taps the shown text [text] under [page], as a finger would: its nearest clickable parent. */
    private fun tap(page: View, text: String) {
        // Looks for a shown TextView with exactly this text in the laid-out window; the error
        // lists the texts found when none matches.
        var target = find(layOutWindow(page)) { it is TextView && it.isShown && it.text.toString() == text } ?: error("no \"$text\" in ${texts(page)}")
        // Climbs to the nearest clickable ancestor, since the click listener may sit on a row
        // rather than on its label.
        while (!target.isClickable) target = target.parent as View
        target.performClick()
        idle()
    }

    @Test
    fun theBodyMetricsOfTheLastWeekAreShown() {
        measure("weight", 2, 61)
        measure("waist", 3, 68)
        val (activity, screen) = open()

        waitFor("the metrics") { cards(screen).contains("Вес") }
        val texts = cards(screen)
        assertTrue(texts.containsAll(listOf("Вес", "кг", shown.format(daysAgo(2)))))
        // The default period is seven days counting today, from six days ago to today.
        assertEquals("${shown.format(daysAgo(6))} - ${shown.format(daysAgo(0))}",
            screen.requireView().findViewById<TextView>(R.id.period_text).text.toString())

        // the list page: the metrics' titles and the first one's measurements of the week (the older ones are not)
        val list = ClientArea.waitForScreen(activity, MeasurementsListFragment::class.java).requireView()
        val listTexts = texts(layOutWindow(list))
        assertTrue(listTexts.toString(), listTexts.containsAll(listOf("Вес", "Обхват талии", shown.format(daysAgo(2)), "61")))
        assertFalse(listTexts.contains("63"))

        // the graph page: tapping a metric adds its measurements to the chart
        screen.requireView().findViewById<View>(R.id.schedule_text).performClick()
        val graph = ClientArea.waitForScreen(activity, MeasurementsGraphicsFragment::class.java).requireView()
        tap(graph, "Обхват талии")
        val chart = graph.findViewById<LineChart>(R.id.line_chart)
        // drawn, and not under the titles
        assertTrue(chart.isShown && chart.height > 0 && graph.findViewById<View>(R.id.metrics_titles_rv).top >= chart.bottom)
        // Weight's set is already on the chart; the tap adds the waist set after it.
        assertEquals(listOf("Вес", "Обхват талии"), chart.data.dataSets.map { it.label })
        // The waist set holds only the 68 measured three days ago.
        assertEquals(listOf(68f), chart.data.dataSets[1].entries.map { it.y })
    }

    @Test
    fun theChosenPeriodsStartAndEndAreSent() {
        val (activity, screen) = open()
        // Waits for the first answer, so the period change starts from a loaded screen.
        waitFor("the first answer") { screen.requireView().findViewById<TextView>(R.id.period_text).text.isNotEmpty() }

        screen.requireView().findViewById<android.view.View>(R.id.change_period_container).performClick()
        val change = ClientArea.waitForScreen(activity, ClientMetricsChangePeriodFragment::class.java)
        change.requireView().findViewById<android.view.View>(R.id.choose_period_tv).performClick()
        val choose = ClientArea.waitForScreen(activity, ClientMetricsChoosePeriodFragment::class.java)

        // Opens the date dialog of the start or end field, sets the date and confirms it. The
        // month is zero-based as in Calendar, so SEPTEMBER is 8.
        fun pick(view: Int, year: Int, month: Int, day: Int) {
            choose.requireView().findViewById<android.view.View>(view).performClick()
            val dialog = ShadowDatePickerDialog.getLatestDialog() as DatePickerDialog
            dialog.updateDate(year, month, day)
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            idle()
        }
        pick(R.id.choose_start_tv, 2026, Calendar.SEPTEMBER, 25)
        pick(R.id.choose_end_tv, 2026, Calendar.OCTOBER, 5)
        choose.requireView().findViewById<android.view.View>(R.id.ready_tv).performClick()

        // 01.10.2026 lies within 25.09–05.10 and is waited for as the sign that the new period's
        // data has arrived.
        waitFor("the chosen period's metrics") { cards(screen).contains("01.10.2026") }
        assertEquals("25.09.2026 - 05.10.2026", screen.requireView().findViewById<TextView>(R.id.period_text).text.toString())
        val texts = cards(screen)
        assertTrue(texts.contains("Вес"))
        // measured on 01.11.2026, outside the period
        assertFalse(texts.contains("Обхват талии"))

        // ClientMetricsStorage.getInstance() is shared, so the period type is set back to WEEK to
        // keep the chosen period out of later tests.
        ClientMetricsStorage.getInstance().periodType = ClientMetricsStorage.PeriodType.WEEK
        idle()
    }
}
