/*
 * Tests online booking, menu type 30. A shared path adds the menu item, logs in, opens the booking
 * screen from the home screen's calendar icon, picks the bought training and tomorrow's date, and
 * submits to reach the specialists' list. One test books a free time and checks the stored booking
 * and the service's remaining count. The other inserts a clashing booking into the backend data
 * before submitting and checks the refusal. The booking screen's storage is a singleton, so it is
 * cleared after each test.
 */
package bramerex.ru.zalvitix.screens.online_booking

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import androidx.fragment.app.Fragment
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
import bramerex.ru.zalvitix.modules.apply_for_personal_lesson_by_service.view.ApplyForPersonalLessonTrainersFragment
import bramerex.ru.zalvitix.modules.goods.dialogTexts
import bramerex.ru.zalvitix.screens.new_more.NewMoreScreen
import bramerex.ru.zalvitix.screens.online_booking.data.storage.OnlineBookingScreenStorage
import bramerex.ru.zalvitix.screens.online_booking.view.OnlineBookingScreen
import bramerex.ru.zalvitix.test.AppTestRunner
import bramerex.ru.zalvitix.test.ClientArea
import bramerex.ru.zalvitix.test.click
import bramerex.ru.zalvitix.test.logIn
import bramerex.ru.zalvitix.test.openHome
import bramerex.ru.zalvitix.test.texts
import bramerex.ru.zalvitix.test.waitFor

/** Online booking (menu type 30): a bought service, a day, a specialist's free time. */
@RunWith(AppTestRunner::class)
class OnlineBookingTest {

    private val backend = Backend().start()
    /**
     * "Tomorrow" is fixed when the instance is built, so every step and check in a test uses the
     * same date.
     */
    private val tomorrow = LocalDate.now().plusDays(1)
    /**
     * matches() needs the whole text to be HH:MM, so only the time labels are picked out.
     */
    private val time = Regex("\\d\\d:\\d\\d")

    @After
    fun stop() {
        backend.stop()
        // Without clearing it, the chosen service and date would remain in the singleton storage
        // for the next test.
        OnlineBookingScreenStorage.getInstance().clearState()
    }

    /**
     * Only a resumed fragment counts, so a screen left paused under another one is not taken as
     * shown.
     */
    private fun <T : Fragment> shown(activity: BottomNavigationBarActivity, type: Class<T>) =
        ClientArea.fragment(activity, type)?.takeIf { it.isResumed }

    /** From the home screen's "Онлайн-запись": the bought 60-minute training, tomorrow, "submit": the specialists. */
    private fun openSpecialistsForTomorrow(): BottomNavigationBarActivity {
        // The menu item is added before logIn so that the config the app loads already includes
        // it.
        ClientArea.settings(backend).getAsJsonArray("services").add(ClientArea.menuItem(30, "Онлайн-запись", "menu_shop"))
        val activity = logIn(backend)
        activity.openHome()
        waitFor("the home screen") { ClientArea.fragment(activity, NewMoreScreen::class.java)?.view != null }
        ClientArea.clickIcon(ClientArea.fragment(activity, NewMoreScreen::class.java)!!.requireView(), R.drawable.ic_calendar)
        waitFor("the online booking") { shown(activity, OnlineBookingScreen::class.java) != null &&
            activity.texts().contains(activity.getString(R.string.choose)) }

        activity.click(activity.getString(R.string.choose))
        // the client's bought services first, then the club's to buy (the training among both)
        waitFor("the services") { activity.texts().count { it == "Персональная тренировка 60 минут" } == 2 }
        activity.click("Персональная тренировка 60 минут")
        waitFor("back with the service") { shown(activity, OnlineBookingScreen::class.java) != null &&
            activity.texts().contains("Персональная тренировка 60 минут") }

        activity.click(activity.getString(R.string.team_personal_appoitment_date))
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            // DatePicker months start at zero, so for June the monthValue of 6 becomes 5.
            updateDate(tomorrow.year, tomorrow.monthValue - 1, tomorrow.dayOfMonth)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        // the dialog hands the date over from its handler, as on a device
        waitFor("the date") { OnlineBookingScreenStorage.getInstance().date?.dayOfMonth == tomorrow.dayOfMonth }
        // Submitting goes through the booking screen's own button, since the specialists screen
        // has a button with the same id.
        shown(activity, OnlineBookingScreen::class.java)!!.requireView().findViewById<View>(R.id.submitButton).performClick()
        waitFor("the specialists") { shown(activity, ApplyForPersonalLessonTrainersFragment::class.java) != null &&
            activity.texts().contains("Соколова Мария") }
        return activity
    }

    private fun submit(activity: BottomNavigationBarActivity) =
        shown(activity, ApplyForPersonalLessonTrainersFragment::class.java)!!.requireView().findViewById<View>(R.id.submitButton).performClick()

    /**
     * The pairs of trainer id and date-time are kept only for client 1001's appointments.
     */
    private fun bookings() = backend.data.getAsJsonArray("personal_appointments").map { it.asJsonObject }
        .filter { it["client_id"].asInt == 1001 }.map { it["trainer_id"].asString to it["date_time"].asString }

    @Test
    fun aClientBooksABoughtServiceWithASpecialistsFreeTime() {
        val activity = openSpecialistsForTomorrow()

        // each specialist's row shows all the free times of the morning (Petrov is busy 10:00–11:00)
        val texts = ClientArea.screenTexts(shown(activity, ApplyForPersonalLessonTrainersFragment::class.java)!!)
        val petrov = texts.indexOf("Петров Иван")
        val sokolova = texts.indexOf("Соколова Мария")
        // `in 0 until sokolova` fails if either name is missing, because indexOf gives -1, and
        // also if Petrov is not listed first.
        assertTrue(texts.toString(), petrov in 0 until sokolova)
        // The times between the two names are Petrov's. With a 60-minute service, 09:30 would run
        // until 10:30 and 10:00 or 10:30 would reach past 10:00, so each overlaps his busy hour
        // and only 09:00 and 11:00 remain.
        assertEquals(listOf("09:00", "11:00"), texts.subList(petrov, sokolova).filter { it.matches(time) })
        // Everything after Sokolova's name is hers, and she has all five morning times.
        assertEquals(listOf("09:00", "09:30", "10:00", "10:30", "11:00"), texts.drop(sokolova).filter { it.matches(time) })

        activity.click("10:30")
        submit(activity)
        // The wait is for the backend's record first and then for the app's confirmation dialog.
        waitFor("the booking") { bookings().isNotEmpty() }
        waitFor("the answer") { activity.getString(R.string.personal_training_alert_message_app_accepted) in dialogTexts() }

        assertEquals(listOf("t1" to "$tomorrow 10:30"), bookings())
        val left = backend.data.getAsJsonArray("client_trainer_services").map { it.asJsonObject }
            .first { it["service_id"].asString == "s1" }["count"].asInt
        // The service's count drops from 5, which the refusal test expects to stay unchanged, to 4
        // after one booking.
        assertEquals(4, left)
    }

    @Test
    fun aTimeTakenAfterTheListingIsRefusedAndTheAppSaysSo() {
        val activity = openSpecialistsForTomorrow()
        activity.click("10:30")

        // meanwhile another client books Sokolova at 10:30
        backend.data.getAsJsonArray("personal_appointments").add(JsonObject().apply {
            addProperty("client_id", 2002); addProperty("club_id", 1); addProperty("trainer_id", "t1")
            addProperty("service_id", "s1"); addProperty("date_time", "$tomorrow 10:30"); addProperty("duration", 60)
        })
        submit(activity)
        waitFor("the refusal") { activity.getString(R.string.personal_training_alert_message_failed_to_leave_request) in dialogTexts() }

        // A refused booking leaves no appointment for the client, and the bought count below stays
        // at 5.
        assertTrue(bookings().isEmpty())
        assertEquals(5, backend.data.getAsJsonArray("client_trainer_services").map { it.asJsonObject }
            .first { it["service_id"].asString == "s1" }["count"].asInt)
    }
}
