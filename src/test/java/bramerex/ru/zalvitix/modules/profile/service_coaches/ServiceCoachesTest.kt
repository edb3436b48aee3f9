/*
 * Before log-in, adds to the backend's data a personal service with an empty employee_id, plus a
 * menu entry. The test then goes from the home screen's icon to the purchased services, on to the
 * list of coaches for that service, and into the booking screen. It checks which coaches are
 * listed and in what order, and that the booking screen takes the chosen coach's id.
 * ApplyForPersonalLessonScreenStorage is a singleton, so @After clears it as well as stopping the
 * backend.
 */
package bramerex.ru.zalvitix.modules.profile.service_coaches

import backend.Backend
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.screens.new_more.NewMoreScreen
import bramerex.ru.zalvitix.modules.profile.account2.view.PurchasedServicesFragment
import bramerex.ru.zalvitix.modules.profile.service_coaches.view.ServiceCoachesFragment
import bramerex.ru.zalvitix.screens.apply_for_personal_lesson.data.storage.ApplyForPersonalLessonScreenStorage
import bramerex.ru.zalvitix.screens.apply_for_personal_lesson.view.ApplyForPersonalLessonScreen
import bramerex.ru.zalvitix.test.AppTestRunner
import bramerex.ru.zalvitix.test.ClientArea
import bramerex.ru.zalvitix.test.click
import bramerex.ru.zalvitix.test.logIn
import bramerex.ru.zalvitix.test.openHome
import bramerex.ru.zalvitix.test.texts
import bramerex.ru.zalvitix.test.waitFor
import bramerex.ru.zalvitix.user.UserProfile

/** A purchased personal service that names no coach: its coaches, and booking with the one chosen. */
@RunWith(AppTestRunner::class)
class ServiceCoachesTest {

    private val backend = Backend().start()

    @After
    fun stop() {
        backend.stop()
        // Dropping the listener and the state keeps whatever this booking left behind from
        // reaching the next test that uses the singleton.
        ApplyForPersonalLessonScreenStorage.getInstance().apply { listener = null; clearState() }
    }

    @Test
    fun thePurchasedServiceListsTheCoachesWhoGiveItAndOneOpensTheBooking() {
        // the client bought the club's 60-minute personal training (given by Sokolova and Petrov) without a coach
        backend.data.getAsJsonArray("services").add(JsonObject().apply {
            // Every property is set before log-in, so the services loaded afterwards include s1.
            // The empty employee_id is the case in which the coaches have to be listed.
            addProperty("client_id", 1001); addProperty("id", "s1"); addProperty("name", "Персональная тренировка 60 минут")
            addProperty("status", "Active"); addProperty("count", 5); addProperty("end_date", "2099-12-31")
            addProperty("duration", 60); addProperty("service_type", "personal"); addProperty("employee_id", "")
        })
        // The client area settings gain a personal menu entry before log-in, so the home screen
        // built afterwards has it.
        ClientArea.settings(backend).getAsJsonArray("personal").add(ClientArea.menuItem(201, "Мои услуги", "menu_history"))
        val activity = logIn(backend)
        activity.openHome()
        // Both conditions are needed: the home fragment's view must exist for the icon click, and
        // s1 must be in UserProfile for the purchased services to list it.
        waitFor("the home screen with the client's services") { ClientArea.fragment(activity, NewMoreScreen::class.java)?.view != null &&
            UserProfile.getInstance().userServices.any { it.id == "s1" } }
        ClientArea.clickIcon(ClientArea.fragment(activity, NewMoreScreen::class.java)!!.requireView(), R.drawable.ic_product)
        waitFor("the purchased services") { ClientArea.fragment(activity, PurchasedServicesFragment::class.java)?.isResumed == true &&
            activity.texts().contains("Персональная тренировка 60 минут") }
        activity.click("Персональная тренировка 60 минут")

        waitFor("the service's coaches") { ClientArea.fragment(activity, ServiceCoachesFragment::class.java)?.isResumed == true &&
            activity.texts().any { it.startsWith("Петров") } }
        // Coach rows are a name and a role joined by a line break, so filtering on "\n" drops the
        // single-line texts of the same fragment.
        val coaches = ClientArea.screenTexts(ClientArea.fragment(activity, ServiceCoachesFragment::class.java)!!)
            .filter { it.contains("\n") }
        // The list must hold exactly these two rows, in this order.
        assertEquals(listOf("Соколова Мария Игоревна\nТренер по йоге", "Петров Иван Сергеевич\nПерсональный тренер"), coaches)

        activity.click("Петров Иван Сергеевич\nПерсональный тренер")
        waitFor("the booking with Petrov") { ClientArea.fragment(activity, ApplyForPersonalLessonScreen::class.java)?.isResumed == true }
        // t2 is the id the booking screen received for the clicked coach.
        assertEquals("t2", ClientArea.fragment(activity, ApplyForPersonalLessonScreen::class.java)!!.getTrainerId())
        // This name must appear nowhere on the booking screen.
        assertTrue(activity.texts().toString(), activity.texts().none { it == "Кузнецова Ольга" })
    }
}
