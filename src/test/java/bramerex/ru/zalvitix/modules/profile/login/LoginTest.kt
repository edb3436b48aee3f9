/*
 * Covers the login flows against a local Backend under Robolectric. They include the SMS login
 * from the home header, the home login block and the More tab, wrong codes and unknown phones, and
 * completing the profile form after a first login. They also cover the second SMS flow with its
 * ads consent, the choice of login screen by LOGIN_FLOW and DESIGN, phone formatting with the
 * resend timer, the pending module reopened after login, and a required email. Tests that change
 * the global Settings.LOGIN_FLOW or Settings.DESIGN put the old values back in finally, and stop()
 * shuts the backend after each test.
 */
package bramerex.ru.zalvitix.modules.profile.login

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import backend.Backend
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import java.time.Duration

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.app_data_parse.model.entity.LoginFlow
import bramerex.ru.zalvitix.app.app_data_parse.model.entity.TypeDesign
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.app.menu.view.BottomNavigationBarActivity
import bramerex.ru.zalvitix.modules.profile.account.view.AccountFragment
import bramerex.ru.zalvitix.modules.profile.scrollTo
import bramerex.ru.zalvitix.modules.profile.shown
import bramerex.ru.zalvitix.modules.profile.waitForTheProfileForm
import bramerex.ru.zalvitix.modules.profile.inputdata.view.UserInputDataFragment2
import bramerex.ru.zalvitix.modules.profile.login.view.SmsLoginFragment
import bramerex.ru.zalvitix.modules.profile.login2.sms_input.view.SmsInputFragment
import bramerex.ru.zalvitix.modules.profile.login2.view.SmsLogin2Fragment
import bramerex.ru.zalvitix.modules.profile.welcome.view.WelcomeFragment
import bramerex.ru.zalvitix.modules.profile.login3.main.view.Login3Fragment
import bramerex.ru.zalvitix.modules.profile.oauth.view.OAuthLoginFragment
import bramerex.ru.zalvitix.modules.profile.latestDialogTexts
import bramerex.ru.zalvitix.network.interceptors.CookieManager
import bramerex.ru.zalvitix.ui.FkEditText
import bramerex.ru.zalvitix.test.AppTestRunner
import bramerex.ru.zalvitix.test.CLIENT_PHONE
import bramerex.ru.zalvitix.test.click
import bramerex.ru.zalvitix.test.enterPhoneAndCode
import bramerex.ru.zalvitix.test.idle
import bramerex.ru.zalvitix.test.logIn
import bramerex.ru.zalvitix.test.startApp
import bramerex.ru.zalvitix.test.texts
import bramerex.ru.zalvitix.test.waitFor
import bramerex.ru.zalvitix.test.openHome
import bramerex.ru.zalvitix.test.openTab
import bramerex.ru.zalvitix.test.waitForText
import bramerex.ru.zalvitix.user.User

@RunWith(AppTestRunner::class)
class LoginTest {

    private val backend = Backend().start()

    @After
    fun stop() = backend.stop()

    /**
     * Reads the first client from the backend's data on every call, so assertions see what the
     * app's requests saved.
     */
    private fun client() = backend.data.getAsJsonArray("clients")[0].asJsonObject

    @Test
    fun logInByPhoneAndSmsCodeFromTheHomeHeader() {
        val activity = startApp(backend)
        activity.openHome()
        activity.waitForText(activity.getString(R.string.header_profile_greetings))

        // The header's greeting text starts the login, and idle() lets the fragment change finish
        // before the shown screen is checked.
        activity.click(activity.getString(R.string.header_profile_greetings))
        idle()
        assertTrue(activity.shown() is SmsLoginFragment)
        enterPhoneAndCode(activity, backend, CLIENT_PHONE)
        activity.waitForTheProfileForm()

        assertTrue(User.instance.isAuthenticated)
        // Cuts the cookie string down to the value between "token=" and the next ";", which the
        // backend's tokens object maps to 1001.
        val token = CookieManager(activity).loadToken().substringAfter("token=").substringBefore(";")
        assertEquals(1001, backend.data.getAsJsonObject("tokens")[token].asInt)
        // the form shows the client as the stand-in has it
        assertTrue(activity.texts().containsAll(listOf("Анна", "Иванова", "anna@example.org", "14.05.1990")))
    }

    @Test
    fun aWrongCodeIsRefusedAndAnUnknownPhoneIsNotLoggedIn() {
        val activity = startApp(backend)
        // Opens the login screen directly through the navigator, with no menu item involved.
        activity.navigator.navigateToLogin()
        idle()

        // With code "0000" the backend refuses the login.
        enterPhoneAndCode(activity, backend, CLIENT_PHONE, code = "0000")
        val invalid = activity.getString(R.string.profile_login_alert_message_invalid_sms_code)
        waitFor("the refusal") { latestDialogTexts().contains(invalid) }
        // Filtering by the "Profile" prefix checks that the refusal is the only such message in
        // the dialog.
        assertEquals(listOf(invalid), latestDialogTexts().filter { it.startsWith("Profile") })
        assertFalse(User.instance.isAuthenticated)
        // A refused code leaves the backend with no issued token.
        assertEquals(0, backend.data.getAsJsonObject("tokens").size())

        // a phone the club doesn't know: the code is right, the client isn't there
        activity.navigator.navigateToLogin()
        idle()
        // A phone that matches no client in the backend's data.
        enterPhoneAndCode(activity, backend, "79990000099")
        waitFor("the unknown client") { latestDialogTexts().contains(activity.getString(R.string.profile_login_alert_message_users_already_exist)) }
        assertFalse(User.instance.isAuthenticated)
    }

    @Test
    fun completeTheProfileAfterTheFirstLogin() {
        // With the first name and birthday removed, the profile form has to open after the login.
        client().remove("first_name")
        client().remove("birthday")
        // more_tab_type is switched to "common" before the app starts; the test then reaches the
        // login through an item of the More tab.
        backend.data.getAsJsonObject("settings").getAsJsonObject("base_settings").addProperty("more_tab_type", "common")
        val activity = startApp(backend)
        activity.openTab("Ещё")
        idle()
        activity.click("Мои тренировки")
        idle()
        enterPhoneAndCode(activity, backend, CLIENT_PHONE)
        activity.waitForTheProfileForm()

        activity.findViewById<FkEditText>(R.id.name_edit_text).setText("Мария")
        // The date goes in as dd.MM.yyyy and is stored as yyyy-MM-dd, so 02.03.1995 becomes
        // 1995-03-02, and the female label is stored as "Female".
        activity.findViewById<TextView>(R.id.birthDate).text = "02.03.1995"
        activity.findViewById<TextView>(R.id.genderLabel).text = activity.getString(R.string.female)
        // The last child of llRight is the button that submits the form.
        activity.findViewById<ViewGroup>(R.id.llRight).let { it.getChildAt(it.childCount - 1) }.performClick()

        waitFor("the welcome screen") { activity.shown() is WelcomeFragment }
        assertEquals("Мария", client()["first_name"].asString)
        // The last name was not cleared, so the backend's value is kept.
        assertEquals("Иванова", client()["last_name"].asString)
        assertEquals("1995-03-02", client()["birthday"].asString)
        assertEquals("Female", client()["sex"].asString)
        assertEquals("Мария", User.instance.name)
        // the phone the form showed is kept with the saved profile
        assertEquals(CLIENT_PHONE, User.instance.phone)
        // the welcome's Continue opens the item asked for, with the client's lessons
        activity.findViewById<View>(R.id.continueBtn).performClick()
        waitFor("my trainings") { activity.texts().containsAll(listOf("Аэробика", "Персональная тренировка")) }
    }

    @Test
    fun theClubLoginBlockOnTheHomeScreenOpensTheSameFlow() {
        val activity = startApp(backend)
        activity.openHome()
        activity.waitForText(activity.getString(R.string.header_profile_greetings))

        // scrollTo brings the home screen's login card into view before its button is clicked.
        activity.scrollTo(R.id.login_card_button).performClick()
        idle()
        assertTrue(activity.shown() is SmsLoginFragment)
        enterPhoneAndCode(activity, backend, CLIENT_PHONE)
        waitFor("the login") { User.instance.isAuthenticated }
    }

    @Test
    fun logInThroughTheLogin2FlowWithTheAdsConsent() {
        val activity = startApp(backend)
        // Keeps the current flow so that finally can put it back for the other tests.
        val flow = Settings.LOGIN_FLOW
        Settings.LOGIN_FLOW = LoginFlow.FITPASS_SMS
        try {
            activity.navigator.navigateToLogin()
            idle()
            assertTrue(activity.shown() is SmsLogin2Fragment)
            val phone = activity.findViewById<EditText>(R.id.phoneEditText)
            phone.requestFocus()
            "9990000001".forEach { phone.text.append(it) }
            // Both agreement boxes are checked to allow submitting; advCheckBox is the ads consent
            // checked at the end.
            activity.findViewById<android.widget.CheckBox>(R.id.agreeCheckBox).isChecked = true
            activity.findViewById<android.widget.CheckBox>(R.id.personal_processing_check_box).isChecked = true
            activity.findViewById<android.widget.CheckBox>(R.id.advCheckBox).isChecked = true
            activity.findViewById<View>(R.id.submitButton).performClick()
            waitFor("the code screen and its code") {
                // ?.has(...) == true also covers an sms_codes object the backend has not created
                // yet.
                activity.shown() is SmsInputFragment && backend.data.getAsJsonObject("sms_codes")?.has(CLIENT_PHONE) == true
            }
            // The code screen shows the typed 9990000001 formatted as +7 (999) 000-00-01.
            assertTrue(activity.texts().contains("+7 (999) 000-00-01"))
            // a wrong code is marked on the code screen, which stays
            activity.findViewById<EditText>(R.id.codeET).setText("0000")
            activity.findViewById<View>(R.id.submitButton).performClick()
            // After a wrong code the code screen stays and marks the error.
            waitFor("the wrong code marked") { activity.findViewById<View>(R.id.wrongSmsCodeTxt).isShown }

            // The right code is read from the backend's sms_codes for this phone.
            activity.findViewById<EditText>(R.id.codeET).setText(backend.data.getAsJsonObject("sms_codes")[CLIENT_PHONE].asString)
            activity.findViewById<View>(R.id.submitButton).performClick()
            waitFor("the welcome screen") { activity.shown() is WelcomeFragment }
            assertTrue(User.instance.isAuthenticated)
            // The consent is sent separately from the login, so it is waited for on its own.
            waitFor("the ads consent sent") { client()["ads_agreement"].asBoolean }
        } finally {
            Settings.LOGIN_FLOW = flow
        }
    }

    @Test
    fun theFlowIsChosenByLoginFlowAndDesign() {
        val activity = startApp(backend)
        val flow = Settings.LOGIN_FLOW
        val design = Settings.DESIGN
        try {
            // Six pairs give six screens: SMS with OLD opens SmsLoginFragment; FITPASS_SMS with
            // OLD and SMS with SURGUT open SmsLogin2Fragment; MULTI with SURGUT opens
            // Login3Fragment; OAUTH with either design opens OAuthLoginFragment.
            val chosen = listOf(
                LoginFlow.SMS to TypeDesign.OLD, LoginFlow.FITPASS_SMS to TypeDesign.OLD,
                LoginFlow.SMS to TypeDesign.SURGUT, LoginFlow.MULTI to TypeDesign.SURGUT,
                LoginFlow.OAUTH to TypeDesign.OLD, LoginFlow.OAUTH to TypeDesign.SURGUT
            ).map { (f, d) ->
                Settings.LOGIN_FLOW = f
                Settings.DESIGN = d
                activity.navigator.navigateToLogin()
                // Drains the main looper so the fragment change completes before the shown
                // fragment's class is recorded.
                shadowOf(Looper.getMainLooper()).idle()
                activity.shown()!!::class.java
            }
            assertEquals(listOf(SmsLoginFragment::class.java, SmsLogin2Fragment::class.java,
                SmsLogin2Fragment::class.java, Login3Fragment::class.java,
                OAuthLoginFragment::class.java, OAuthLoginFragment::class.java), chosen)
        } finally {
            Settings.LOGIN_FLOW = flow
            Settings.DESIGN = design
        }
    }

    @Test
    fun thePhoneIsFormattedAsItIsTypedAndTheResendTimerRuns() {
        val activity = startApp(backend)
        activity.navigator.navigateToLogin()
        idle()
        val phone = activity.findViewById<EditText>(R.id.phone)
        phone.requestFocus()
        "9990000001".forEach { phone.text.append(it) }
        // Each digit appended is formatted at once, so ten digits give +7 (999) 000-00-01.
        assertEquals("+7 (999) 000-00-01", phone.text.toString())

        activity.findViewById<TextView>(R.id.submitButton).performClick()
        val resend = activity.findViewById<TextView>(R.id.repeatSendSmsCode)
        assertFalse(resend.isEnabled)
        // Right after the code is requested, the resend button is disabled and counts down from
        // 30.
        assertEquals(activity.getString(R.string.profile_login_text_send_code_again_with_arguments, 30), resend.text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        assertFalse(resend.isEnabled)
        // The remaining seconds are what is left after removing the prefix formatted with an empty
        // argument; after 10 seconds of looper time, 20 or 21 allows for one tick of rounding.
        assertTrue(resend.text.toString().removePrefix(activity.getString(R.string.profile_login_text_send_code_again_with_arguments, "")).toInt() in 20..21)
        // Another 22 seconds makes 32 in all, past the 30-second countdown, so the button is
        // enabled with the plain text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(22))
        assertTrue(resend.isEnabled)
        assertEquals(activity.getString(R.string.profile_login_text_send_code_again), resend.text.toString())

        // a resend asks the stand-in for a new code and starts the timer again
        waitFor("the first code") { backend.data.getAsJsonObject("sms_codes")?.has(CLIENT_PHONE) == true }
        backend.data.getAsJsonObject("sms_codes").remove(CLIENT_PHONE)
        resend.performClick()
        waitFor("the second code") { backend.data.getAsJsonObject("sms_codes").has(CLIENT_PHONE) }
        // The resend starts the countdown again, which disables the button.
        assertFalse(resend.isEnabled)
    }

    @Test
    fun thePendingModuleOpensAfterTheLoginOnlyFromTheLoginItKnows() {
        val activity = startApp(backend)
        // the profile (type 17) needs a login: it waits while the login runs
        activity.navigationBar.presenter.menuItemSelected(17)
        idle()
        assertTrue(activity.shown() is SmsLoginFragment)
        enterPhoneAndCode(activity, backend, CLIENT_PHONE)
        // After the login the incomplete profile form comes first, and the requested profile waits
        // behind it.
        waitFor("the profile form") { activity.shown() is UserInputDataFragment2 }

        // openPendingModule opens the waiting profile and removes the SmsLoginFragment from the
        // stack.
        activity.navigator.openPendingModule()
        idle()
        assertTrue(activity.shown() is AccountFragment)
        assertTrue(activity.supportFragmentManager.findFragmentByTag("SmsLoginFragment") == null)

        // with no login screen it knows on the stack, nothing is reopened
        activity.navigationBar.presenter.menuItemSelected(17)
        idle()
        val shownBefore = activity.shown()
        activity.navigator.openPendingModule()
        idle()
        // Identity, not equality: the very same fragment must still be shown.
        assertTrue(activity.shown() === shownBefore)
    }

    /** With the email required, an address ending in neither .ru nor .com is accepted and sent. */
    @Test
    fun aRequiredEmailOfAnyDomainIsSent() {
        val activity = logIn(backend)
        // Opens the profile form directly, with "email" among the fields passed in.
        activity.navigator.changeFragment(UserInputDataFragment2.newInstance("", false, emptyList(), listOf("name", "email"), "AUTH"))
        activity.waitForTheProfileForm()

        activity.findViewById<FkEditText>(R.id.email_edit_text).setText("maria@example.org")
        activity.findViewById<ViewGroup>(R.id.llRight).let { it.getChildAt(it.childCount - 1) }.performClick()
        // The address is saved in the backend unchanged even though it ends in neither .ru nor
        // .com.
        waitFor("the profile saved") { client()["email"].asString == "maria@example.org" }
    }
}
