package bramerex.ru.zalvitix.app.menu

import backend.Backend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

import bramerex.ru.zalvitix.app.menu.view.BottomNavigationBarActivity
import bramerex.ru.zalvitix.modules.contacts.view.ContactsFragment
import bramerex.ru.zalvitix.modules.profile.login.view.SmsLoginFragment
import bramerex.ru.zalvitix.test.AppTestRunner
import bramerex.ru.zalvitix.test.click
import bramerex.ru.zalvitix.test.idle
import bramerex.ru.zalvitix.test.openTab
import bramerex.ru.zalvitix.test.startApp
import bramerex.ru.zalvitix.test.texts

/** The old "More" list (more_tab_type "common"): the menu items beyond the tab bar. */
@RunWith(AppTestRunner::class)
class MoreListTest {

    private val backend = Backend().start().apply {
        data.getAsJsonObject("settings").getAsJsonObject("base_settings").addProperty("more_tab_type", "common")
    }

    @After
    fun stopBackend() = backend.stop()

    private fun openMore(): BottomNavigationBarActivity {
        val activity = startApp(backend)
        activity.openTab("Ещё")
        idle()
        return activity
    }

    @Test
    fun theMoreListShowsTheItemsBeyondTheTabBarAndOpensOne() {
        val activity = openMore()
        assertTrue(activity.texts().containsAll(listOf("Уведомления", "Новости", "Мои тренировки", "Контакты")))

        activity.click("Контакты")
        idle()

        assertTrue(activity.supportFragmentManager.fragments.any { it is ContactsFragment })
    }

    @Test
    fun aModuleThatNeedsLoginAsksAnAnonymousUserToLogIn() {
        val activity = openMore()

        activity.click("Мои тренировки")
        idle()

        assertEquals(listOf(SmsLoginFragment::class.java),
            activity.supportFragmentManager.fragments.filter { it.isVisible }.map { it.javaClass })
    }
}
