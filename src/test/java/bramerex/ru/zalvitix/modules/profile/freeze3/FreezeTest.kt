/*
 * Freezes and unfreezes membership m1 through its details screen and a MaterialCalendarView, then
 * checks the membership JSON in backend.data. openFreeze moves m1's end date eight days ahead so
 * the home screen shows a membership alert, follows that alert to the details and opens the freeze
 * screen. The calendar is driven by real touch events, and tap and touch work out their positions
 * from the view's size. freeze picks a start day and an end day, presses the freeze button and
 * confirms the dialog. The tests then compare freeze_balance, end_date and the freezes list with
 * the days picked.
 */
package bramerex.ru.zalvitix.modules.profile.freeze3

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import backend.Backend
import com.google.gson.JsonObject
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.time.temporal.WeekFields
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.Before

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.menu.view.BottomNavigationBarActivity
import bramerex.ru.zalvitix.blocks.notifications.presenter.items.MembershipNotificationItem
import bramerex.ru.zalvitix.modules.goods.dialogTexts
import bramerex.ru.zalvitix.modules.goods.rows
import bramerex.ru.zalvitix.modules.goods.tapRow
import bramerex.ru.zalvitix.modules.profile.freeze3.view.FreezeManageFragment
import bramerex.ru.zalvitix.modules.profile.forgetTheProfileCache
import bramerex.ru.zalvitix.test.AppTestRunner
import bramerex.ru.zalvitix.test.click
import bramerex.ru.zalvitix.test.find
import bramerex.ru.zalvitix.test.idle
import bramerex.ru.zalvitix.test.layOut
import bramerex.ru.zalvitix.test.logIn
import bramerex.ru.zalvitix.test.texts
import bramerex.ru.zalvitix.test.waitFor
import bramerex.ru.zalvitix.test.waitForText
import bramerex.ru.zalvitix.test.openHome
import org.robolectric.shadows.ShadowDialog

/** Freezing a membership from its details: the days picked on the calendar, counted by the stand-in. */
@RunWith(AppTestRunner::class)
class FreezeTest {

    private val backend = Backend().start()

    @Before
    fun newProcess() = forgetTheProfileCache()

    @After
    fun stop() = backend.stop()

    /**
     * Read again from backend.data on each access, so it shows whatever the Backend has written
     * since; first throws if m1 is absent.
     */
    private val m1 get() = backend.data.getAsJsonArray("memberships").map { it.asJsonObject }.first { it["id"].asString == "m1" }

    /** Logs in and opens the freezing of the membership m1 (which ends soon, so the home screen points at it). */
    private fun openFreeze(): Pair<BottomNavigationBarActivity, MaterialCalendarView> {
        // Eight days from today; the freeze tests count the end date's shifts from here.
        m1.addProperty("end_date", LocalDate.now().plusDays(8).toString())
        val activity = logIn(backend)
        activity.openHome()
        waitFor("the membership alert") { activity.rows(R.id.notifications_list).any { it is MembershipNotificationItem } }
        activity.tapRow(R.id.notifications_list) { it is MembershipNotificationItem }
        // The details are waited for with the full allowance of 30 days.
        waitFor("the details") { "Freeze days left: 30 of 30" in activity.texts() }
        activity.click("Freeze")
        // The freeze screen is a child fragment, so each fragment's children are searched.
        waitFor("the freeze screen") { activity.supportFragmentManager.fragments.any { it.childFragmentManager.fragments.any { c -> c is FreezeManageFragment && c.isResumed } } }
        val calendar = find(activity.layOut()) { it is MaterialCalendarView } as MaterialCalendarView
        return activity to calendar
    }

    /** Taps [day] on the calendar (turning to its month first), as a finger would. */
    private fun MaterialCalendarView.tap(day: LocalDate) {
        // Starts at the current month and taps the next-month control once per month until the
        // day's month is shown; only later months can be reached.
        var shown = YearMonth.now()
        while (shown < YearMonth.from(day)) {
            // Column 6 of band 0 is where the next-month control is tapped.
            touch(6, 0)
            shown = shown.plusMonths(1)
        }
        // The column of the month's first day, counted from the locale's first weekday. With
        // Sunday first (7) and the 1st on a Wednesday (3), (3 − 7 + 7) % 7 = 3.
        val firstColumn = (day.withDayOfMonth(1).dayOfWeek.value - WeekFields.of(Locale.getDefault()).firstDayOfWeek.value + 7) % 7
        // The day's place in the grid. Continuing the example, day 20 is cell 19 + 3 = 22, which
        // is column 22 % 7 = 1 and band 2 + 22 / 7 = 5; day rows start at band 2.
        val cell = day.dayOfMonth - 1 + firstColumn
        touch(cell % 7, 2 + cell / 7)
    }

    private fun MaterialCalendarView.touch(column: Int, row: Int) {
        // The centre of a column: the width inside the padding is split into seven equal columns.
        val x = paddingLeft + (column + 0.5f) * (width - paddingLeft - paddingRight) / 7f
        // The centre of a band: the height inside the padding is split into eight equal bands.
        val y = paddingTop + (row + 0.5f) * (height - paddingTop - paddingBottom) / 8f
        val time = SystemClock.uptimeMillis()
        // A down and an up at the same point 50 ms apart make a tap.
        dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
    }

    private fun freeze(activity: BottomNavigationBarActivity, calendar: MaterialCalendarView, from: LocalDate, to: LocalDate) {
        calendar.tap(from)
        calendar.tap(to)
        (find(activity.layOut()) { it is Button && it.id == R.id.freezeButton } as Button).performClick()
        idle()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog)
            .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
    }

    @Test
    fun freezingTakesTheDaysFromTheAllowanceAndMovesTheEndDate() {
        // A five-day freeze that ended 36 days ago. The history tab must list it, yet the details
        // still show 30 of 30 days.
        val past = LocalDate.now().minusDays(40)
        m1.getAsJsonArray("freezes").add(JsonObject().apply {
            addProperty("id", "m1-past")
            addProperty("start_date", past.toString())
            addProperty("end_date", past.plusDays(4).toString())
        })
        val (activity, calendar) = openFreeze()
        val from = LocalDate.now().plusDays(1)
        // From tomorrow for ten days counting both ends, so through ten days ahead.
        freeze(activity, calendar, from, from.plusDays(9))
        waitFor("the freeze") { "Profile freeze2 freeze succes" in dialogTexts() }

        // 30 − 10 = 20 days left, and the end date moves from eight to eighteen days ahead.
        assertEquals(20, m1["freeze_balance"].asInt)
        assertEquals(LocalDate.now().plusDays(18).toString(), m1["end_date"].asString)
        val freeze = m1.getAsJsonArray("freezes").last().asJsonObject
        assertEquals(from.toString(), freeze["start_date"].asString)
        assertEquals(from.plusDays(9).toString(), freeze["end_date"].asString)

        // the history tab lists the current freeze and the past one; tapping the current one unfreezes it
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        activity.findViewById<View>(R.id.freeze_history_segment).performClick()
        val shown = DateTimeFormatter.ofPattern("dd.MM.yyyy")
        val current = "${from.format(shown)} - ${from.plusDays(9).format(shown)}"
        activity.waitForText(current)
        assertTrue("${past.format(shown)} - ${past.plusDays(4).format(shown)}" in activity.texts())
        // Tapping the current freeze asks whether to unfreeze it; the dialog is confirmed next.
        activity.click(current)
        idle()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor("the unfreeze") { current !in activity.texts() }
        // Unfreezing before the freeze starts gives back all ten days and puts the end date back
        // to eight days ahead.
        assertEquals(30, m1["freeze_balance"].asInt)
        assertEquals(LocalDate.now().plusDays(8).toString(), m1["end_date"].asString)
    }

    @Test
    fun aFreezeLongerThanTheAllowanceIsRefused() {
        val (activity, calendar) = openFreeze()
        val from = LocalDate.now().plusDays(1)
        // 35 days counting both ends, against 30 left.
        freeze(activity, calendar, from, from.plusDays(34))
        // the error dialog: the stand-in's reason when the app takes it from the answer, else the common message
        waitFor("the refusal") { dialogTexts().any { it.contains("Only 30 freeze days are left") || it.contains("Something went wrong") } }

        // The refusal changes nothing: the allowance stays at 30 and no freeze is recorded.
        assertEquals(30, m1["freeze_balance"].asInt)
        assertEquals(0, m1.getAsJsonArray("freezes").size())
    }

    /** Tapping the last day of a freeze on the calendar unfreezes that freeze, giving back its unused days. */
    @Test
    fun unfreezingFromTheCalendarOnAFreezesLastDayEndsIt() {
        // A three-day freeze from two to four days ahead, put in the data before the app loads it.
        m1.getAsJsonArray("freezes").add(JsonObject().apply {
            addProperty("id", "m1-f")
            addProperty("start_date", LocalDate.now().plusDays(2).toString())
            addProperty("end_date", LocalDate.now().plusDays(4).toString())
        })
        val (_, calendar) = openFreeze()
        idle()
        // Taps the freeze's last day.
        calendar.tap(LocalDate.now().plusDays(4))
        idle()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor("the unfreeze") { "Defrost successfull message text" in dialogTexts() }

        assertEquals(0, m1.getAsJsonArray("freezes").size())
        // 30 + 3: none of the freeze's three days has begun, so all come back, while the allowance
        // stayed at 30 with the freeze in place.
        assertEquals(33, m1["freeze_balance"].asInt)
    }
}
