/*
 * Shared Robolectric steps for the profile tests, written as extension functions on
 * BottomNavigationBarActivity plus a few plain helpers. They clear the profile cache that
 * UserProfile keeps across tests, read the latest dialog's texts, and find the fragment in the
 * content frame. They also wait for the profile form and scroll the home list to a view. Each
 * waiting or scrolling step runs the main looper, so the app's posted work and network answers get
 * handled between checks.
 */
package bramerex.ru.zalvitix.modules.profile

import android.os.Looper
import androidx.fragment.app.Fragment
import org.robolectric.Shadows.shadowOf

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.menu.view.BottomNavigationBarActivity
import bramerex.ru.zalvitix.modules.profile.inputdata.view.UserInputDataFragment2
import bramerex.ru.zalvitix.test.waitFor
import bramerex.ru.zalvitix.test.layOut
import bramerex.ru.zalvitix.test.texts
import bramerex.ru.zalvitix.ui.FkEditText
import bramerex.ru.zalvitix.user.UserProfile
import org.robolectric.shadows.ShadowDialog

/**
 * A new process has no profile data (memberships, deposits, debts, services) of an earlier client:
 * UserProfile keeps it in a static, which outlives an earlier test's app in the same class.
 */
fun forgetTheProfileCache() = UserProfile.getInstance().clear()

/** The texts of the latest dialog shown. */
fun latestDialogTexts(): List<String> = ShadowDialog.getLatestDialog()?.let { texts(it.window!!.decorView) } ?: emptyList()

/** The screen shown in the content frame. */
fun BottomNavigationBarActivity.shown(): Fragment? = supportFragmentManager.findFragmentById(R.id.content_frame)

/**
 * Runs the app until the profile form shows the client's data (the stand-in's client has the email
 * anna@example.org): the same answer brings the required fields, so the form is filled and checks them.
 */
fun BottomNavigationBarActivity.waitForTheProfileForm() = waitFor("the profile form") {
    // The fragment type alone is not enough, because the email field is filled only once the
    // client's data has arrived.
    shown() is UserInputDataFragment2 && findViewById<FkEditText>(R.id.email_edit_text)?.getText() == "anna@example.org"
}

/** Scrolls the home screen's list until the view [id] is laid out, and returns it. */
fun BottomNavigationBarActivity.scrollTo(id: Int): android.view.View {
    // Takes the first shown RecyclerView in the laid-out hierarchy; if there is none, the cast
    // throws.
    val list = bramerex.ru.zalvitix.test.find(layOut()) { it is androidx.recyclerview.widget.RecyclerView && it.isShown }
        as androidx.recyclerview.widget.RecyclerView
    // At most 40 steps of 400 px each (16000 px) are tried, then the error names the missing
    // view's resource entry.
    repeat(40) {
        // This `return` leaves scrollTo itself from inside the repeat lambda, as soon as the view
        // is attached and shown.
        findViewById<android.view.View>(id)?.takeIf { it.isShown }?.let { return it }
        list.scrollBy(0, 400)
        // Idling the main looper runs the work the scroll posted, and layOut then measures the
        // newly bound rows before the next check.
        shadowOf(Looper.getMainLooper()).idle()
        layOut()
    }
    error("no view ${resources.getResourceEntryName(id)} on the home screen")
}
