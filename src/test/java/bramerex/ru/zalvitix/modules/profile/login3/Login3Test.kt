package bramerex.ru.zalvitix.modules.profile.login3

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import backend.Backend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.app.menu.view.BottomNavigationBarActivity
import bramerex.ru.zalvitix.modules.profile.inputdata.view.UserInputDataFragment2
import bramerex.ru.zalvitix.modules.profile.login3.main.view.Login3Fragment
import bramerex.ru.zalvitix.modules.profile.login3.verify_by_code.view.VerifyByCodeFragment
import bramerex.ru.zalvitix.modules.profile.login3.verify_call.view.CallVerifyFragment
import bramerex.ru.zalvitix.modules.profile.scrollTo
import bramerex.ru.zalvitix.modules.profile.shown
import bramerex.ru.zalvitix.modules.profile.waitForTheProfileForm
import bramerex.ru.zalvitix.modules.profile.welcome.view.WelcomeFragment
import bramerex.ru.zalvitix.modules.scheduled_lessons.view.ScheduledLessonsFragment2
import bramerex.ru.zalvitix.test.AppTestRunner
import bramerex.ru.zalvitix.test.CLIENT_PHONE
import bramerex.ru.zalvitix.test.ClientArea
import bramerex.ru.zalvitix.test.click
import bramerex.ru.zalvitix.test.find
import bramerex.ru.zalvitix.test.idle
import bramerex.ru.zalvitix.test.layOut
import bramerex.ru.zalvitix.test.openHome
import bramerex.ru.zalvitix.test.openTab
import bramerex.ru.zalvitix.test.startApp
import bramerex.ru.zalvitix.test.texts
import bramerex.ru.zalvitix.test.waitFor
import bramerex.ru.zalvitix.user.User

/** Login3: chosen by the config's SURGUT design with the MULTI login flow. */
@RunWith(AppTestRunner::class)
class Login3Test {

    private val backend = Backend().start()

    @After
    fun stop() = backend.stop()

    private fun client() = backend.data.getAsJsonArray("clients")[0].asJsonObject

    /**
     * From the app's start: the home screen's login block (or, [fromTheMenu], the tab "My trainings",
     * which needs a login) opens login3; the phone typed, the agreements accepted.
     */
    private fun openLogin3AndTypeThePhone(fromTheMenu: Boolean = false): BottomNavigationBarActivity {
        backend.data.getAsJsonObject("settings").getAsJsonObject("base_settings").apply {
            addProperty("design", "SURGUT")
            addProperty("login_flow", "MULTI")
        }
        ClientArea.settings(backend).getAsJsonArray("menu_items").set(1, ClientArea.menuItem(21, "Мои тренировки", "menu_trainings"))
        val activity = startApp(backend)
        if (fromTheMenu) {
            activity.openTab("Мои тренировки")
        } else {
            activity.openHome()
            waitFor("the login block") { activity.findViewById<View>(R.id.login_card_button) != null }
            activity.scrollTo(R.id.login_card_button).performClick()
        }
        idle()
        assertTrue(activity.shown() is Login3Fragment)
        // the club's methods from the stand-in (and the reception, always offered)
        waitFor("the login methods") { activity.texts().contains(activity.getString(R.string.telegram_verification)) }
        assertTrue(activity.texts().containsAll(listOf(activity.getString(R.string.sms_verification),
            activity.getString(R.string.outgoing_call_verification))))

        val phone = activity.findViewById<EditText>(R.id.phoneNumberEditText)
        phone.requestFocus()
        CLIENT_PHONE.drop(1).forEach { phone.text.append(it) }
        activity.findViewById<CheckBox>(R.id.agreeCheckBox).isChecked = true
        activity.findViewById<CheckBox>(R.id.personal_processing_check_box).isChecked = true
        idle()
        return activity
    }

    private fun typeCode(activity: BottomNavigationBarActivity, code: String) {
        val fields = (activity.findViewById<ViewGroup>(R.id.code_input_container)).let { box ->
            (0 until box.childCount).map { box.getChildAt(it) as EditText }
        }
        assertEquals(code.length, fields.size)
        fields.zip(code.toList()).forEach { (field, digit) -> field.setText(digit.toString()) }
        activity.findViewById<View>(R.id.confirm_btn).performClick()
    }

    @Test
    fun logInByACodeSentByTheChosenMethodThenCompleteTheRequiredFields() {
        client().remove("first_name")
        client().remove("last_name")
        val activity = openLogin3AndTypeThePhone(fromTheMenu = true)

        activity.click(activity.getString(R.string.sms_verification))
        idle()
        assertTrue(activity.shown() is VerifyByCodeFragment)
        waitFor("the code") { backend.data.getAsJsonObject("sms_codes")?.has(CLIENT_PHONE) == true }
        val sent = backend.data.getAsJsonObject("sms_codes")[CLIENT_PHONE].asString

        // a wrong code: refused with the server's message, nobody logged in
        typeCode(activity, if (sent == "1111") "2222" else "1111")
        waitFor("the refusal") {
            ShadowDialog.getLatestDialog()?.let { texts(it.window!!.decorView) }.orEmpty().any { it.startsWith("Неверный код") }
        }
        assertFalse(User.instance.isAuthenticated)
        assertEquals(0, backend.data.getAsJsonObject("tokens").size())
        ShadowDialog.getLatestDialog().dismiss()

        // the right one: logged in; the client has no name yet, so the profile form asks for it
        typeCode(activity, sent)
        activity.waitForTheProfileForm()
        assertTrue(User.instance.isAuthenticated)
        assertEquals(1, backend.data.getAsJsonObject("tokens").size())

        // the form's own check: the required name left empty is refused (nothing sent, the field marked)
        val name = activity.findViewById<View>(R.id.name_edit_text)
        val submit = activity.findViewById<ViewGroup>(R.id.llRight).let { it.getChildAt(it.childCount - 1) }
        val lastNameField = activity.findViewById<bramerex.ru.zalvitix.ui.FkEditText>(R.id.last_name_edit_text)
        lastNameField.setText("Петрова")
        submit.performClick()
        idle()
        assertTrue(activity.shown() is UserInputDataFragment2)
        assertFalse(client().has("first_name"))
        assertTrue(find(name) { it is TextView && it.text.toString() == activity.getString(R.string.profile_inputdata_field_required) }!!.isShown)

        // filled in: saved to the stand-in, and the welcome screen greets the client
        (name as bramerex.ru.zalvitix.ui.FkEditText).setText("Мария")
        submit.performClick()
        waitFor("the welcome screen") { activity.shown() is WelcomeFragment }
        assertEquals("Мария", client()["first_name"].asString)
        assertEquals("Петрова", client()["last_name"].asString)

        // its Continue: the login leaves the back stack and the menu item's screen opens
        activity.findViewById<View>(R.id.continueBtn).performClick()
        waitFor("my trainings") { activity.shown() is ScheduledLessonsFragment2 }
        val stack = activity.supportFragmentManager.let { fm -> (0 until fm.backStackEntryCount).map { fm.getBackStackEntryAt(it).name } }
        assertFalse(stack.toString(), stack.contains("SmsLogin3Fragment"))
    }

    @Test
    fun logInByCallingTheClubsNumber() {
        val activity = openLogin3AndTypeThePhone()

        activity.click(activity.getString(R.string.outgoing_call_verification))
        idle()
        assertTrue(activity.shown() is CallVerifyFragment)
        // the number to call, as the stand-in gave it for club 1
        waitFor("the number to call") { activity.texts().contains("+78005550101") }
        val call = backend.data.getAsJsonObject("calls").getAsJsonObject(CLIENT_PHONE)
        assertFalse(call["confirmed"].asBoolean)

        activity.findViewById<View>(R.id.btn_call).performClick()
        // the app asks after 10 s: no call yet (204), it asks again 10 s later
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        idle(2)
        assertFalse(User.instance.isAuthenticated)
        assertEquals(0, backend.data.getAsJsonObject("tokens").size())

        // another method chosen: the app stops asking, so a call confirmed later logs nobody in
        activity.findViewById<View>(R.id.change_method_btn).performClick()
        idle()
        call.addProperty("confirmed", true)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        idle(2)
        assertTrue(activity.shown() is Login3Fragment)
        assertFalse(User.instance.isAuthenticated)

        // the call chosen again: a new call to confirm
        activity.click(activity.getString(R.string.outgoing_call_verification))
        waitFor("the new call") { activity.shown() is CallVerifyFragment && activity.texts().contains("+78005550101") }
        val again = backend.data.getAsJsonObject("calls").getAsJsonObject(CLIENT_PHONE)
        assertFalse(again["confirmed"].asBoolean)
        activity.findViewById<View>(R.id.btn_call).performClick()

        // the client calls: the exchange confirms the call
        again.addProperty("confirmed", true)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        waitFor("the welcome screen") { activity.shown() is WelcomeFragment }
        assertTrue(User.instance.isAuthenticated)
        assertEquals(1001, backend.data.getAsJsonObject("tokens")[again["token"].asString].asInt)
        assertFalse(backend.data.getAsJsonObject("calls").has(CLIENT_PHONE))

        // the system rebuilds the activity (a rotation): its saved screens, the welcome among them, are made again
        activity.recreate()
        idle()
        val rebuilt = ZalviTixApp.currentActivity as BottomNavigationBarActivity
        assertTrue(rebuilt !== activity && rebuilt.shown() != null)
    }
}
