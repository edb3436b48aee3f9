/*
 * Runs the app against a freshly started Backend and follows two home-screen notification rows to
 * their screens. A membership alert leads to the membership details, where a second, inactive
 * membership is activated. A service alert leads to the purchased services. The first test edits
 * the backend's JSON before logging in so that the alert exists, then reads the same JSON
 * afterwards to confirm the activation reached the backend. Each step waits on a visible text or a
 * resumed fragment before acting, because loading and navigation finish asynchronously.
 */
package bramerex.ru.zalvitix.modules.profile.membership_details

import backend.Backend
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.Before

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.blocks.notifications.presenter.items.MembershipNotificationItem
import bramerex.ru.zalvitix.blocks.notifications.presenter.items.ServiceNotificationItem
import bramerex.ru.zalvitix.modules.goods.rows
import bramerex.ru.zalvitix.modules.goods.tapRow
import bramerex.ru.zalvitix.modules.profile.account2.view.PurchasedServicesFragment
import bramerex.ru.zalvitix.modules.profile.membership_details.view.MembershipDetailsFragment2
import bramerex.ru.zalvitix.modules.profile.forgetTheProfileCache
import bramerex.ru.zalvitix.test.AppTestRunner
import bramerex.ru.zalvitix.test.click
import bramerex.ru.zalvitix.test.logIn
import bramerex.ru.zalvitix.test.texts
import bramerex.ru.zalvitix.test.waitFor
import bramerex.ru.zalvitix.test.openHome

/** The home screen's alerts lead to the memberships' details and to the purchased services. */
@RunWith(AppTestRunner::class)
class MembershipDetailsTest {

    private val backend = Backend().start()

    /**
     * Runs before each test's log-in, so nothing that forgetTheProfileCache clears can carry over
     * from the previous test into this one.
     */
    @Before
    fun newProcess() = forgetTheProfileCache()

    @After
    fun stop() = backend.stop()

    /**
     * Finds a membership in the backend's JSON by id, and first throws if none matches. The result
     * is the object held in backend.data, so editing it edits the data, and reading it later shows
     * any change the backend made.
     */
    private fun membership(id: String) =
        backend.data.getAsJsonArray("memberships").map { it.asJsonObject }.first { it["id"].asString == id }

    @Test
    fun aMembershipEndingSoonLeadsToItsDetailsWhereAnotherOneIsActivated() {
        // Set before log-in, so the alerts loaded afterwards include this membership. With today
        // 2026-03-01, the end date becomes "2026-03-06".
        membership("m1").addProperty("end_date", LocalDate.now().plusDays(5).toString())
        val activity = logIn(backend)
        activity.openHome()
        waitFor("the membership alert") { activity.rows(R.id.notifications_list).any { it is MembershipNotificationItem } }

        activity.tapRow(R.id.notifications_list) { it is MembershipNotificationItem }
        // Waiting for isResumed, not just presence, makes sure the fragment transaction has
        // finished before texts are read.
        waitFor("the details") { activity.supportFragmentManager.fragments.any { it is MembershipDetailsFragment2 && it.isResumed } }
        waitFor("the first membership") { "Freeze days left: 30 of 30" in activity.texts() }
        assertTrue(activity.texts().toString(), "Profile membership details is active" in activity.texts())
        assertTrue(activity.texts().toString(), "Персональная тренировка: 2" in activity.texts())

        // Clicking the second membership's name switches the details to it. Its not-active text is
        // the sign that the switch happened.
        activity.click("Утренний 3 месяца")
        waitFor("the second membership") { "Profile membership details not active" in activity.texts() }
        assertTrue(activity.texts().toString(), "Visits left: 24 of 24" in activity.texts())
        activity.click("Activate membership text")
        // Polls the backend's own record, so this passes only once the activation request has been
        // handled there.
        waitFor("the activation") { membership("m2")["status"].asString == "Active" }
        waitFor("the new state shown") { "Profile membership details is active" in activity.texts() }

        // The activated membership's end date must be 89 days from today. With today 2026-03-01,
        // that is "2026-05-29".
        assertEquals(LocalDate.now().plusDays(89).toString(), membership("m2")["end_date"].asString)
    }

    @Test
    fun aServiceRunningOutLeadsToThePurchasedServices() {
        // No data is changed here, so the backend's default data alone has to produce a service
        // alert.
        val activity = logIn(backend)
        activity.openHome()
        waitFor("the service alert") { activity.rows(R.id.notifications_list).any { it is ServiceNotificationItem } }

        activity.tapRow(R.id.notifications_list) { it is ServiceNotificationItem }
        waitFor("the purchased services") { activity.supportFragmentManager.fragments.any { it is PurchasedServicesFragment && it.isResumed } }
        waitFor("their names") { "Массаж" in activity.texts() }
        assertTrue(activity.texts().toString(), "Персональная тренировка" in activity.texts())
    }
}
