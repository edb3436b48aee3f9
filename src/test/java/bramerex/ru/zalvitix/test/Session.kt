package bramerex.ru.zalvitix.test

import android.os.Looper
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import org.robolectric.Shadows.shadowOf

import backend.Backend
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.menu.view.BottomNavigationBarActivity
import bramerex.ru.zalvitix.network.interceptors.CookieManager
import bramerex.ru.zalvitix.user.User

/** The client the stand-in knows (stubs/backend/data.json). */
const val CLIENT_PHONE = "79990000001"

/**
 * Starts the app and logs in as client 1001 through the login flow `FragmentNavigator.navigateToLogin`
 * opens for the shipped config (the phone, then the code the stand-in issued for it, as from the SMS),
 * and returns the main screen with the user authenticated and the token cookie stored.
 */
fun logIn(backend: Backend, clubId: Int = 1): BottomNavigationBarActivity {
    val activity = startApp(backend, clubId)
    // Opens the login directly, without the profile tab.
    activity.navigator.navigateToLogin()
    // Runs the transaction that shows the login screen.
    shadowOf(Looper.getMainLooper()).idle()
    enterPhoneAndCode(activity, backend, CLIENT_PHONE)
    // Waits for both the authenticated user and the stored token cookie.
    waitFor("the login") { User.instance.isAuthenticated && CookieManager(activity).loadToken().isNotEmpty() }
    // back from the profile form the login opens to the main screen
    activity.supportFragmentManager.popBackStack("SmsLoginFragment", androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE)
    idle()
    return activity
}

/**
 * On the login screen: types [phone] digit by digit after the country code, asks for the code,
 * then types the code the stand-in sent (or [code]), accepts the agreement and sends it.
 */
fun enterPhoneAndCode(activity: BottomNavigationBarActivity, backend: Backend, phone: String, code: String? = null) {
    val phoneField = activity.findViewById<EditText>(R.id.phone)
    phoneField.requestFocus()
    // The first digit is dropped as the country code: "79990000001" is typed as "9990000001", one
    // char at a time so the field's watchers see each one.
    phone.drop(1).forEach { phoneField.text.append(it) }
    activity.findViewById<TextView>(R.id.submitButton).performClick()
    // The backend keeps issued codes in sms_codes under the full phone.
    waitFor("the code") { backend.data.getAsJsonObject("sms_codes")?.has(phone) == true }
    val sent = backend.data.getAsJsonObject("sms_codes")[phone].asString
    // A [code] given replaces the one sent, for tests of a wrong code.
    activity.findViewById<TextView>(R.id.code).text = code ?: sent
    activity.findViewById<CheckBox>(R.id.checkBox).isChecked = true
    activity.findViewById<TextView>(R.id.submitButton).performClick()
}
