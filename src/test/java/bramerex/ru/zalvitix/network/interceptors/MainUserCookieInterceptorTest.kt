/*
 * Checks that after switching the session to a family member, requests made through the main-user
 * service still go out as the main user. It also checks that switching back restores the main
 * cookie. switchTo and whoAsks are reused from MyFamilyTest. Two getMyFamily calls are compared,
 * one through the ordinary service and one through the main-user service.
 */
package bramerex.ru.zalvitix.network.interceptors

import backend.Backend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

import bramerex.ru.zalvitix.modules.profile.my_family.MyFamilyTest.Companion.switchTo
import bramerex.ru.zalvitix.modules.profile.my_family.MyFamilyTest.Companion.whoAsks
import bramerex.ru.zalvitix.network.ServiceFactory
import bramerex.ru.zalvitix.test.AppTestRunner
import bramerex.ru.zalvitix.test.logIn
import bramerex.ru.zalvitix.test.waitFor
import bramerex.ru.zalvitix.user.User
import bramerex.ru.zalvitix.user.userFamily.UserFamily

/** The family's cookie switch: the main user's requests keep the main cookie, and switching back restores it. */
@RunWith(AppTestRunner::class)
class MainUserCookieInterceptorTest {

    private val backend = Backend().start()

    @After
    fun stop() = backend.stop()

    /**
     * The two helpers differ only in the service they use: getMyFamilyApiService follows the
     * current user, and getMyFamilyApiServiceForMainUser stays on the main user. Each returns the
     * client id whoAsks reports for the call.
     */
    private fun asCurrentUser() = whoAsks(ServiceFactory.getMyFamilyApiService().getMyFamily())
    private fun asMainUser() = whoAsks(ServiceFactory.getMyFamilyApiServiceForMainUser().getMyFamily())

    @Test
    fun theMainUsersRequestsKeepTheMainCookieWhileARelativeIsChosenAndSwitchingBackRestoresIt() {
        val activity = logIn(backend)
        val cookies = CookieManager(activity)
        // The main cookie is read right after logIn, before any switch, so it can be compared at
        // the end.
        val mainCookie = cookies.loadToken()

        switchTo(activity, "Миша")
        waitFor("the relative's account") { User.instance.name == "Миша" }
        // While the relative (1002) is chosen, ordinary requests go out as 1002 and main-user
        // requests still go out as 1001.
        assertEquals(1002, asCurrentUser())
        assertEquals(1001, asMainUser())
        assertFalse(UserFamily.instance.isMainUser())

        switchTo(activity, "Анна")
        waitFor("the main account") { User.instance.name == "Анна" }
        assertEquals(1001, asCurrentUser())
        assertEquals(1001, asMainUser())
        assertTrue(UserFamily.instance.isMainUser())
        // Only the part before the first ";" of the current token is compared, as a prefix of the
        // main cookie. The message shows the main cookie if the check fails.
        assertTrue(mainCookie, mainCookie.startsWith(cookies.loadToken().substringBefore(";")))
    }
}
