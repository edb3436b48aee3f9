/*
 * Checks the home screen's rentals block against the local backend. The test adds a menu entry to
 * the settings and a rental row to the "rentals" list before logging in. It then waits for the
 * block's texts and asserts what is listed and what is not. Last, it taps a row and expects the
 * online rental screen.
 */
package bramerex.ru.zalvitix.blocks.user_rent_services

import backend.Backend
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

import bramerex.ru.zalvitix.blocks.user_rent_services.view.UserRentServicesBlock
import bramerex.ru.zalvitix.modules.online_renta_service.new_flow.main.view.OnlineRentaServiceFragment
import bramerex.ru.zalvitix.test.AppTestRunner
import bramerex.ru.zalvitix.test.ClientArea
import bramerex.ru.zalvitix.test.click
import bramerex.ru.zalvitix.test.find
import bramerex.ru.zalvitix.test.waitFor
import bramerex.ru.zalvitix.test.logIn
import bramerex.ru.zalvitix.test.openHome

@RunWith(AppTestRunner::class)
class UserRentServicesTest {

    /**
     * A backend is started for each test instance, and JUnit creates one instance per test method,
     * so each test gets its own data; stopBackend stops it afterwards.
     */
    private val backend = Backend().start()

    @After
    fun stopBackend() = backend.stop()

    @Test
    fun theHomeScreenListsWhatTheClientRented() {
        ClientArea.settings(backend).getAsJsonArray("services").add(ClientArea.menuItem(31, "Аренда", "menu_shop"))
        ClientArea.list(backend, "rentals").add(JsonObject().apply {
            addProperty("appointment_id", "rent-7")
            addProperty("client_id", 1001)
            addProperty("club_id", 1)
            addProperty("service_id", "studio")
            addProperty("room_id", "studio1")
            addProperty("start", "2026-12-24 19:00:00")
            addProperty("session_length", 60)
            addProperty("status", "planned")
        })
        val activity = logIn(backend)
        activity.openHome()
        val home = ClientArea.homeScreen(activity)
        val block = find(home) { it is UserRentServicesBlock }!!

        // The rentals appear only after loading, so the assertions wait for one expected label
        // first and then read a complete snapshot of the block's texts.
        waitFor("the rentals") { ClientArea.allTexts(block).contains("Зал для йоги") }
        val texts = ClientArea.allTexts(block)
        assertTrue(texts.containsAll(listOf("Студия", "Зал для йоги", "2026-12-24 19:00:00")))
        // another client's rental is not among them
        assertFalse(texts.contains("Корт 1"))

        activity.click("Зал для йоги")
        ClientArea.waitForScreen(activity, OnlineRentaServiceFragment::class.java)
    }
}
