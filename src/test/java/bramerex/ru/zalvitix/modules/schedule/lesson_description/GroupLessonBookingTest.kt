/*
 * Drives the logged-in app against the local Backend to check group-lesson booking end to end.
 * Each test logs in, opens a lesson a given number of days ahead by name, and waits for the
 * screen's state. It then checks both the visible texts and the Backend's JSON data. The
 * waiting-list test builds the lesson screen's presenter and interactor by hand around a
 * reflective proxy view that records every call, so it can assert on the exact arguments the
 * presenter passes to the view.
 */
package bramerex.ru.zalvitix.modules.schedule.lesson_description

import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import backend.Backend
import backend.Response
import com.google.gson.Gson
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.lang.reflect.Proxy
import java.util.Calendar

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.menu.view.BottomNavigationBarActivity
import bramerex.ru.zalvitix.base.ResourcesProviderImpl
import bramerex.ru.zalvitix.db.DB
import bramerex.ru.zalvitix.modules.payment.pre_payment.view.PrePaymentFragment
import bramerex.ru.zalvitix.modules.schedule.lesson_description.model.interactor.LessonDescriptionInteractorImpl
import bramerex.ru.zalvitix.modules.schedule.lesson_description.presenter.LessonDescriptionPresenterImpl
import bramerex.ru.zalvitix.modules.schedule.lesson_description.router.LessonDescriptionRouter
import bramerex.ru.zalvitix.modules.schedule.lesson_description.view.LessonDescriptionView
import bramerex.ru.zalvitix.modules.schedule.timetable.model.ScheduleLoadingCondition
import bramerex.ru.zalvitix.modules.schedule.timetable.model.entity.TimeTableLessonData
import bramerex.ru.zalvitix.modules.schedule.openLesson
import bramerex.ru.zalvitix.modules.team.team.model.interactor.EmployeesInteractor
import bramerex.ru.zalvitix.modules.team.team.model.storage.TeamStorage
import bramerex.ru.zalvitix.network.interceptors.CookieManager
import bramerex.ru.zalvitix.screens.group_lesson_clients_screen.model.RecordedClientsStorage
import bramerex.ru.zalvitix.test.AppTestRunner
import bramerex.ru.zalvitix.test.click
import bramerex.ru.zalvitix.test.logIn
import bramerex.ru.zalvitix.test.texts
import bramerex.ru.zalvitix.test.waitFor

@RunWith(AppTestRunner::class)
@Config(shadows = [ShadowGifInfoHandle::class])
class GroupLessonBookingTest {

    /**
     * JUnit creates a new instance of the class for each test method, so every test gets its own
     * started Backend and its seeded data. That data is what booked and ids read.
     */
    private val backend = Backend().start()

    @After
    fun stop() = backend.stop()

    @Test
    fun aClientBooksAPlaceOnTomorrowsLesson() {
        val activity = logIn(backend)
        openLesson(activity, days = 1, name = "Стретчинг")
        waitFor("the sign-up button") { LessonDescriptionSettings.ENROLL_LESSON in activity.texts() }
        // Before booking the screen must show 14 places left. The whole text list is the failure
        // message, so a mismatch shows what the screen held.
        assertTrue(activity.texts().toString(), "14" in activity.texts())

        activity.click(LessonDescriptionSettings.ENROLL_LESSON)

        // The booking is first checked on the server side: id 1001 must appear in lesson c1's
        // booked list. The count on screen must then drop from 14 to 13.
        waitFor("the booking") { 1001 in booked("c1") }
        waitFor("the places left") { "13" in activity.texts() }
        // Once booked, the cancel button is shown and the latest dialog's message names the
        // lesson.
        assertTrue(activity.findViewById<View>(R.id.cancelButton).isShown)
        assertTrue(dialogMessage().contains("Стретчинг"))
    }

    /** The booking names the chosen club as its club_id, not the lesson's service. */
    @Test
    fun theBookingIsSentForTheChosenClub() {
        var club: String? = null
        // The booking endpoint is replaced so the request body's club_id can be captured. It still
        // answers with result true, so the app treats the booking as done.
        backend.replace("POST", "schedule/apply_for_group_lesson_v2") {
            club = it.body["club_id"].asString
            Response.ok(JsonObject().apply { addProperty("result", true) })
        }
        val activity = logIn(backend)
        openLesson(activity, days = 1, name = "Стретчинг")
        waitFor("the sign-up button") { LessonDescriptionSettings.ENROLL_LESSON in activity.texts() }

        activity.click(LessonDescriptionSettings.ENROLL_LESSON)

        waitFor("the booking") { club != null }
        // club_id is read with asString, so it is compared with the string "1".
        assertEquals("1", club)
    }

    @Test
    fun aPaidLessonNotBoughtShowsItsPriceAndLeadsToTheCheckout() {
        val activity = logIn(backend)
        openLesson(activity, days = 2, name = "Тай-бо")
        // takeIf on isShown keeps a hidden buy button's text from ending the wait. The visible
        // button must end with the price 600 ₽.
        waitFor("the price") { activity.findViewById<TextView>(R.id.buyButton)?.takeIf { it.isShown }?.text?.endsWith("600 ₽") == true }

        activity.findViewById<View>(R.id.buyButton).performClick()

        waitFor("the checkout") { activity.supportFragmentManager.fragments.any { it is PrePaymentFragment && it.isResumed } }
        // The checkout shows the same price in decimal form, 600.0 ₽.
        waitFor("the checkout's price") { "600.0 ₽" in activity.texts() }
        // Reaching the checkout must not book: lesson e1's booked list stays empty.
        assertEquals(emptyList<Int>(), booked("e1"))
    }

    @Test
    fun aFullLessonOffersTheWaitingListInsteadOfBooking() {
        val activity = logIn(backend)
        openLesson(activity, days = 1, name = "Кроссфит")
        waitFor("the full state") { LessonDescriptionSettings.NO_SLOTS_AVAILABLE in activity.texts() }
        // A full lesson shows the no-slots text and a disabled subscribe button.
        assertFalse(activity.findViewById<View>(R.id.lessonDescriptionSubscribe).isEnabled)

        // the presenter of the lesson screen with the app's interactor, against the stand-in
        val calls = mutableListOf<Pair<String, List<Any?>>>()
        // The lesson handed to the presenter matches the full lesson c2. It has availability 0 and
        // tomorrow's date, as openLesson with days = 1 used.
        val lesson = TimeTableLessonData().apply { appointmentId = "c2"; name = "Кроссфит"; availability = 0; date = tomorrow() }
        // Each view call is recorded as its method name paired with its arguments, or an empty
        // list when there are none. Only the listed getters return values; every other method
        // returns null.
        val view = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LessonDescriptionView::class.java)) { _, method, args ->
            synchronized(calls) { calls.add(method.name to (args?.toList() ?: emptyList())) }
            when (method.name) {
                "getLessonData" -> lesson
                "isLessonFinished" -> false
                "getCoachId", "getButtonStatus", "getUserToken" -> ""
                else -> null
            }
        } as LessonDescriptionView
        val context = RuntimeEnvironment.getApplication()
        val interactor = LessonDescriptionInteractorImpl(DB.instance, ScheduleLoadingCondition(context, 1), Gson(), CookieManager(context), null)
        val presenter = LessonDescriptionPresenterImpl(interactor, fake<EmployeesInteractor>(), fake<LessonDescriptionRouter>(),
            ResourcesProviderImpl(context), TeamStorage.instance, RecordedClientsStorage.instance)
        // The view is set and the interactor's output is wired to the presenter before any
        // request, so the availability answer has a receiver.
        presenter.setView(view)
        interactor.setOutput(presenter)

        // The availability answer reaches the view as showAppointmentButton calls. The last such
        // call must carry the no-slots text followed by true and false.
        interactor.isLessonAvailable("c2", lesson.date)
        waitFor("the availability") { calls.any { it.first == "showAppointmentButton" } }
        assertEquals(listOf(LessonDescriptionSettings.NO_SLOTS_AVAILABLE, true, false), calls.last { it.first == "showAppointmentButton" }.second)

        // Joining sets the waiting-list button state to true and adds 1001 to c2's waiting list.
        // The booked ids 2002 and 2003 stay unchanged.
        presenter.enrollToWaitingList()
        waitFor("the waiting list") { calls.any { it == ("changeWaitingListBtnState" to listOf<Any?>(true)) } }
        assertEquals(listOf(1001), ids("c2", "waiting"))
        assertEquals(listOf(2002, 2003), booked("c2"))

        // Leaving sets the state back to false and empties c2's waiting list.
        presenter.leaveWaitingList()
        waitFor("leaving the list") { calls.any { it == ("changeWaitingListBtnState" to listOf<Any?>(false)) } }
        assertEquals(emptyList<Int>(), ids("c2", "waiting"))
    }

    private fun booked(id: String) = ids(id, "booked")

    /**
     * Finds the lesson whose appointment_id equals id and returns the ints under the list key.
     * first throws NoSuchElementException when no lesson has that id.
     */
    private fun ids(id: String, list: String): List<Int> = backend.data.getAsJsonObject("timetable").getAsJsonArray("lessons")
        .map { it.asJsonObject }.first { it["appointment_id"].asString == id }.getAsJsonArray(list).map { it.asInt }

    /**
     * Adds one day of year to now. Calendar carries the overflow into the next month or year.
     */
    private fun tomorrow() = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 1) }.time

    /**
     * Returns the latest dialog's message only while that dialog is showing, else an empty string.
     * A dismissed dialog therefore never matches.
     */
    private fun dialogMessage(): String =
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(android.R.id.message)?.text?.toString() ?: ""

    /**
     * Returns a proxy of interface T whose every method returns null. T must be reified so that
     * T::class.java can be read inside the inline function.
     */
    private inline fun <reified T> fake(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T
}
