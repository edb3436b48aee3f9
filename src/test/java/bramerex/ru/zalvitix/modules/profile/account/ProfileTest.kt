package bramerex.ru.zalvitix.modules.profile.account

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import backend.Backend
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.modules.profile.account.view.AccountFragment
import bramerex.ru.zalvitix.modules.profile.membership_details.view.MembershipDetailsFragment
import bramerex.ru.zalvitix.modules.profile.shown
import bramerex.ru.zalvitix.network.interceptors.CookieManager
import bramerex.ru.zalvitix.test.AppTestRunner
import bramerex.ru.zalvitix.test.click
import bramerex.ru.zalvitix.test.idle
import bramerex.ru.zalvitix.test.logIn
import bramerex.ru.zalvitix.test.openHome
import bramerex.ru.zalvitix.test.texts
import bramerex.ru.zalvitix.test.waitFor
import bramerex.ru.zalvitix.test.waitForText
import bramerex.ru.zalvitix.user.User

/** The profile screen of the shipped (OLD) design, the menu's profile item (type 17). */
@RunWith(AppTestRunner::class)
class ProfileTest {

    private val backend = Backend().start()

    @After
    fun stop() = backend.stop()

    @Test
    fun theProfileListsTheClientsAccountsAndItsButtonLogsOut() {
        val activity = logIn(backend)
        // the home screen's blocks load the accounts the profile lists
        activity.openHome()
        waitFor("the deposits") { "1500.0 ₽" in activity.texts() }
        activity.navigationBar.presenter.menuItemSelected(17)
        waitFor("the profile") { activity.shown() is AccountFragment && "Выйти" in activity.texts() }
        val texts = activity.texts()
        // the debt line: the sum of the client's two debts
        assertTrue(texts.toString(), texts.containsAll(listOf("Анна Иванова", "2500.0 ₽", "Лицевой счёт:", "1500.0 ₽", "Безлимит 12 месяцев")))

        // a membership opens its details from the backend
        activity.click("Безлимит 12 месяцев")
        waitFor("the membership's details") { activity.shown() is MembershipDetailsFragment && "Заморозка" in activity.texts() }
        activity.onBackPressed()
        waitFor("the profile again") { activity.shown() is AccountFragment && "Выйти" in activity.texts() }

        activity.click("Выйти")
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor("the logout") { !User.instance.isAuthenticated }
        assertTrue(CookieManager(activity).isTokenEmpty())
        // the home, new, for an anonymous user: none of the client's blocks
        activity.waitForText(activity.getString(R.string.header_profile_greetings))
        assertFalse(activity.shown() is AccountFragment)
        assertTrue(activity.texts().none { it in listOf("Анна Иванова", "1500.0 ₽", "Безлимит 12 месяцев") })
    }
}
