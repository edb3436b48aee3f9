/*
 * Opens the lessons-and-visits history from the home screen's history icon and checks both of its
 * tabs against the backend's data for client 1001. The lessons tab must group rows under their
 * dates, newest day first, and leave out a lesson of another club. The visits button switches the
 * same screen to visits with their time ranges. The second test deletes the client's visits and
 * lessons_history before login. Both tabs must then show the history_empty label, and the list's
 * adapter must hold no rows.
 */
package bramerex.ru.zalvitix.modules.history

import android.widget.RadioButton
import backend.Backend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.modules.history.trainings_and_visits.HistoryOfLessonsAndVisitsFragment
import bramerex.ru.zalvitix.test.AppTestRunner
import bramerex.ru.zalvitix.test.ClientArea
import bramerex.ru.zalvitix.test.waitFor
import bramerex.ru.zalvitix.test.logIn
import bramerex.ru.zalvitix.test.openHome

@RunWith(AppTestRunner::class)
class HistoryTest {

    private val backend = Backend().start()

    @After
    fun stopBackend() = backend.stop()

    /**
     * Logs in and opens the history, returning the screen once it is on display. Each test must
     * change the backend's data before calling this.
     */
    private fun openHistory(): HistoryOfLessonsAndVisitsFragment {
        val activity = logIn(backend)
        activity.openHome()
        val home = ClientArea.homeScreen(activity)
        // the "History" item of the personal block (config personal, type 204)
        ClientArea.clickIcon(home, R.drawable.menu_history)
        return ClientArea.waitForScreen(activity, HistoryOfLessonsAndVisitsFragment::class.java)
    }

    @Test
    fun theHistoryShowsTheLessonsAttendedAndTheVisitsOfTheClub() {
        val screen = openHistory()

        // The lessons arrive after the screen opens, so the check waits for "Йога" before reading
        // all texts.
        waitFor("the lessons") { ClientArea.screenTexts(screen).contains("Йога") }
        val lessons = ClientArea.screenTexts(screen)
        assertTrue(lessons.containsAll(listOf("Йога", "Мария Петрова", "Персональная тренировка", "Олег Смирнов", "2500 ₽")))
        // each day's rows under its date, the newest day first
        assertEquals(listOf("01.12.2026", "Персональная тренировка", "28.11.2026", "Йога"),
            lessons.filter { it in listOf("01.12.2026", "28.11.2026", "Йога", "Персональная тренировка") })
        // the lesson in the other club is not in this club's history
        assertFalse(lessons.contains("Пилатес"))

        screen.requireView().findViewById<RadioButton>(R.id.history_visits_button).performClick()
        waitFor("the visits") { ClientArea.screenTexts(screen).contains("08:10 - 09:45") }
        val visits = ClientArea.screenTexts(screen)
        assertTrue(visits.containsAll(listOf("08:10 - 09:45", "19:05 - 20:30", "ZalviTix Центр")))
        // "03.12.2026" is in the filter but not in the expected list, so that date must not appear
        // on the visits tab.
        assertEquals(listOf("02.12.2026", "19:05 - 20:30", "30.11.2026", "08:10 - 09:45"),
            visits.filter { it in listOf("02.12.2026", "30.11.2026", "03.12.2026", "19:05 - 20:30", "08:10 - 09:45") })
        assertFalse(visits.contains("07:30 - 08:50"))
        // The lessons must be gone after the switch, so the tab replaces the list rather than
        // adding to it.
        assertFalse(visits.contains("Йога"))
    }

    @Test
    fun anEmptyHistoryIsShownAsEmpty() {
        listOf("visits", "lessons_history").forEach { name ->
            val list = ClientArea.list(backend, name)
            // The matching entries are first collected into a new list and then removed, so the
            // array is not changed while it is being iterated.
            list.filter { it.asJsonObject["client_id"].asInt == 1001 }.forEach { list.remove(it) }
        }
        val screen = openHistory()
        val empty = RuntimeEnvironment.getApplication().getString(R.string.history_empty)

        waitFor("the empty label") { ClientArea.screenTexts(screen).contains(empty) }
        screen.requireView().findViewById<RadioButton>(R.id.history_visits_button).performClick()
        waitFor("the empty visits") { ClientArea.screenTexts(screen).contains(empty) }
        // The empty label shows while the list's adapter has no items at all.
        assertEquals(0, screen.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.history_list).adapter!!.itemCount)
    }
}
