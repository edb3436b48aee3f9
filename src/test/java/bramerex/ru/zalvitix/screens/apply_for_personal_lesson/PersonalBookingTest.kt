/*
 * Books a personal training through the team tab against the backend's seeded coaches, services
 * and appointments. It checks both what the booking screen lists and what the backend records.
 * openBookingForTomorrow leads a logged-in activity to the booking screen with a service and
 * tomorrow's date chosen; the tests then pick 11:00 and submit. The booking state lives in
 * process-wide instances, TeamStorage and ApplyForPersonalLessonScreenStorage, so stop clears them
 * after each test to keep one test's choices from carrying into the next.
 */
package bramerex.ru.zalvitix.screens.apply_for_personal_lesson

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import backend.Backend
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.menu.view.BottomNavigationBarActivity
import bramerex.ru.zalvitix.blocks.select_trainer_service_for_appointment.view.SelectTrainerServiceBlock
import bramerex.ru.zalvitix.modules.team.team.model.storage.TeamStorage
import bramerex.ru.zalvitix.screens.apply_for_personal_lesson.data.storage.ApplyForPersonalLessonScreenStorage
import bramerex.ru.zalvitix.screens.apply_for_personal_lesson.view.ApplyForPersonalLessonScreen
import bramerex.ru.zalvitix.test.AppTestRunner
import bramerex.ru.zalvitix.test.click
import bramerex.ru.zalvitix.test.find
import bramerex.ru.zalvitix.test.idle
import bramerex.ru.zalvitix.test.layOut
import bramerex.ru.zalvitix.test.logIn
import bramerex.ru.zalvitix.test.texts
import bramerex.ru.zalvitix.test.waitFor
import bramerex.ru.zalvitix.test.openTab

@RunWith(AppTestRunner::class)
class PersonalBookingTest {

    private val backend = Backend().start()
    /**
     * Computed once per test from the device clock; the date picker and the expected date_time
     * strings both use it, so they always agree whatever the day.
     */
    private val tomorrow = LocalDate.now().plusDays(1)

    @After
    fun stop() {
        backend.stop()
        // Both storages outlive the activity, so the listener is dropped and the remembered state,
        // service and time are reset.
        TeamStorage.instance.clearAll()
        ApplyForPersonalLessonScreenStorage.getInstance().apply { listener = null; clearState(); service = null; time = null }
    }

    /** From the main screen: the team tab, Petrov's profile, "sign up", tomorrow in the date picker. */
    private fun openBookingForTomorrow(activity: BottomNavigationBarActivity) {
        activity.openTab("Команда")
        waitFor("the team") { activity.texts().contains("Петров Иван Сергеевич") }
        activity.click("Петров Иван Сергеевич")
        waitFor("the coach") { activity.texts().contains("Силовой тренинг и функциональная подготовка") }
        activity.findViewById<View>(R.id.enrollCardBtn_single).performClick()
        // The screen appears asynchronously and may sit in a child fragment manager, so both it
        // and its service block must exist before going on.
        waitFor("the booking screen") { screen(activity) != null && find(activity.layOut()) { it is SelectTrainerServiceBlock } != null }

        // the service: the client's bought one the coach gives
        find(activity.layOut()) { it is SelectTrainerServiceBlock }!!.performClick()
        waitFor("the client's services") { activity.texts().contains("Персональная тренировка 60 минут") }
        activity.click("Персональная тренировка 60 минут")
        // The test waits until the booking screen is visible again and shows the chosen service
        // before opening the date picker.
        waitFor("back on the booking screen") { screen(activity)?.isVisible == true && activity.texts().contains("Персональная тренировка 60 минут") }

        activity.click(activity.getString(R.string.team_personal_appoitment_date))
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            // DatePicker months are zero-based, hence monthValue - 1: a March date (3) is set as
            // 2.
            updateDate(tomorrow.year, tomorrow.monthValue - 1, tomorrow.dayOfMonth)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        // If the wait fails with IllegalStateException, the screen's texts are printed before
        // rethrowing, to show what was listed instead.
        try {
            waitFor("tomorrow's free times") { activity.texts().contains("11:00") }
        } catch (e: IllegalStateException) {
            println("BOOKING SCREEN: ${activity.texts()}")
            throw e
        }
    }

    /**
     * A depth-first list in which each fragment is followed by those in its child manager, so
     * nested screens are found.
     */
    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /**
     * The last matching fragment in that order, or null when none is attached.
     */
    private fun screen(activity: BottomNavigationBarActivity) =
        fragments(activity.supportFragmentManager).lastOrNull { it is ApplyForPersonalLessonScreen }

    private fun submit(activity: BottomNavigationBarActivity) =
        screen(activity)!!.requireView().findViewById<View>(R.id.submitButton).performClick()

    /**
     * Each booking of client 1001 as a pair of trainer_id and date_time, for comparing with the
     * expected slot.
     */
    private fun bookings() = backend.data.getAsJsonArray("personal_appointments").map { it.asJsonObject }
        .filter { it["client_id"].asInt == 1001 }.map { it["trainer_id"].asString to it["date_time"].asString }

    /**
     * The newest dialog must be an AlertDialog; if its message view is missing, toString yields
     * the text "null".
     */
    private fun latestMessage(): String =
        (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<TextView>(android.R.id.message)?.text.toString()

    @Test
    fun aClientBooksAPersonalTrainingWithACoachsFreeTime() {
        val activity = logIn(backend)
        openBookingForTomorrow(activity)
        val texts = activity.texts()
        // 09:00 and 11:00 must be listed, while 10:00 and 10:30 must be absent.
        assertTrue(texts.toString(), texts.containsAll(listOf("09:00", "11:00")))
        assertTrue("10:00 is busy", !texts.contains("10:00") && !texts.contains("10:30"))

        activity.click("11:00")
        submit(activity)
        waitFor("the answer") { ShadowDialog.getLatestDialog() is AlertDialog }

        // Exactly one booking, with trainer t2 at tomorrow's 11:00.
        assertEquals(listOf("t2" to "$tomorrow 11:00"), bookings())
        assertEquals("Персональная тренировка 60 минут: $tomorrow 11:00", latestMessage())
        // The count of the s1 service must read 4 after the booking.
        val left = backend.data.getAsJsonArray("client_trainer_services").map { it.asJsonObject }
            .first { it["service_id"].asString == "s1" }["count"].asInt
        assertEquals(4, left)
    }

    @Test
    fun aTimeTakenAfterTheListingIsRefusedAndTheErrorShown() {
        val activity = logIn(backend)
        openBookingForTomorrow(activity)
        activity.click("11:00")

        // meanwhile another client books Petrov at 11:00
        backend.data.getAsJsonArray("personal_appointments").add(JsonObject().apply {
            addProperty("client_id", 2002); addProperty("club_id", 1); addProperty("trainer_id", "t2")
            addProperty("service_id", "s1"); addProperty("date_time", "$tomorrow 11:00"); addProperty("duration", 60)
        })
        // Counting the dialogs shown before submit lets the wait detect a new one, even while an
        // earlier dialog is still the latest.
        val shown = ShadowDialog.getShownDialogs().size
        submit(activity)
        waitFor("the error") { ShadowDialog.getShownDialogs().size > shown }
        idle()

        println("ERROR MESSAGE: ${latestMessage()}")
        // Either message is accepted, but no booking for 1001 may exist.
        assertTrue(latestMessage(), latestMessage().startsWith("This time is already taken") ||
            latestMessage().startsWith("Something went wrong"))
        assertTrue(bookings().isEmpty())
    }
}
