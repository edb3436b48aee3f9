/*
 * Sets more_tab_type to common on the backend, opens the More tab and checks its list of the
 * remaining menu items: tapping one opens its module, and tapping one that needs login sends an
 * anonymous user through the SMS login and welcome screens to that module. The backend is changed
 * before startApp so the app loads these settings.
 */
package bramerex.ru.zalvitix.app.menu

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import backend.Backend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.menu.view.BottomNavigationBarActivity
import bramerex.ru.zalvitix.modules.contacts.view.ContactsFragment
import bramerex.ru.zalvitix.modules.profile.login2.view.SmsLogin2Fragment
import bramerex.ru.zalvitix.modules.profile.shown
import bramerex.ru.zalvitix.modules.profile.welcome.view.WelcomeFragment
import bramerex.ru.zalvitix.test.AppTestRunner
import bramerex.ru.zalvitix.test.CLIENT_PHONE
import bramerex.ru.zalvitix.test.click
import bramerex.ru.zalvitix.test.idle
import bramerex.ru.zalvitix.test.openTab
import bramerex.ru.zalvitix.test.startApp
import bramerex.ru.zalvitix.test.texts
import bramerex.ru.zalvitix.test.waitFor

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
        // Lets the tab switch finish before a test reads the screen.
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
        // With login_flow FITPASS_SMS, the only visible fragment after the tap must be
        // SmsLogin2Fragment.
        backend.data.getAsJsonObject("settings").getAsJsonObject("base_settings").addProperty("login_flow", "FITPASS_SMS")
        val activity = openMore()

        activity.click("Мои тренировки")
        idle()

        assertEquals(listOf(SmsLogin2Fragment::class.java),
            activity.supportFragmentManager.fragments.filter { it.isVisible }.map { it.javaClass })

        // the login, then the welcome's Continue opens the item asked for, with the client's lessons
        val phone = activity.findViewById<EditText>(R.id.phoneEditText)
        phone.requestFocus()
        // Appends the number without its first character, one character at a time, into the
        // focused field.
        CLIENT_PHONE.drop(1).forEach { phone.text.append(it) }
        // Both consent boxes are ticked before submitting.
        activity.findViewById<CheckBox>(R.id.agreeCheckBox).isChecked = true
        activity.findViewById<CheckBox>(R.id.personal_processing_check_box).isChecked = true
        activity.findViewById<View>(R.id.submitButton).performClick()
        // The backend records the code it sent under the phone number, and the test reads it from
        // there instead of from an SMS.
        waitFor("the code") { backend.data.getAsJsonObject("sms_codes")?.has(CLIENT_PHONE) == true }
        activity.findViewById<EditText>(R.id.codeET).setText(backend.data.getAsJsonObject("sms_codes")[CLIENT_PHONE].asString)
        activity.findViewById<View>(R.id.submitButton).performClick()
        waitFor("the welcome screen") { activity.shown() is WelcomeFragment }
        activity.findViewById<View>(R.id.continueBtn).performClick()
        // These two lessons show that the module asked for opened with the logged-in client's
        // trainings.
        waitFor("my trainings") { activity.texts().containsAll(listOf("Аэробика", "Персональная тренировка")) }
    }
}
