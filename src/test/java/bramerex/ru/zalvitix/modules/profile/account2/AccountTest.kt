/*
 * Drives the account profile from the home header against a local Backend. The test logs in, opens
 * the profile from the header's profile block, and edits the status line through its pull-up. Each
 * result is checked twice: in the backend's stored client and in the texts on screen. saveStatus
 * is the shared step: it clicks the row showing the current status and finds the pull-up among the
 * child fragments. It then types the new status, presses save, and waits until the backend holds
 * the value and the pull-up is detached.
 */
package bramerex.ru.zalvitix.modules.profile.account2

import android.widget.EditText
import androidx.fragment.app.Fragment
import backend.Backend
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.menu.view.BottomNavigationBarActivity
import bramerex.ru.zalvitix.modules.profile.account2.profile_status_pullup.view.EditProfileStatusFragment
import bramerex.ru.zalvitix.modules.profile.account2.view.AccountFragment2
import bramerex.ru.zalvitix.modules.profile.shown
import bramerex.ru.zalvitix.test.AppTestRunner
import bramerex.ru.zalvitix.test.click
import bramerex.ru.zalvitix.test.find
import bramerex.ru.zalvitix.test.idle
import bramerex.ru.zalvitix.test.logIn
import bramerex.ru.zalvitix.test.texts
import bramerex.ru.zalvitix.test.waitFor
import bramerex.ru.zalvitix.test.openHome
import bramerex.ru.zalvitix.test.waitForText

@RunWith(AppTestRunner::class)
class AccountTest {

    private val backend = Backend().start()

    @After
    fun stop() = backend.stop()

    /**
     * Reads the first client from the backend's live data on every call, so the changes the app
     * makes there are visible.
     */
    private fun client() = backend.data.getAsJsonArray("clients")[0].asJsonObject

    @Test
    fun seeMyProfileFromTheHomeHeaderAndEditTheStatus() {
        val activity = logIn(backend)
        activity.openHome()
        // Waits for the header, which shows the first and last name on two lines.
        activity.waitForText("Анна\nИванова")

        // the header's profile block: the avatar and the name
        activity.findViewById<android.view.View>(R.id.profile_block).performClick()
        // The wait also covers the status text, because the fragment can be attached before its
        // data is shown.
        waitFor("the profile") { activity.shown() is AccountFragment2 && activity.texts().contains("Бегаю по утрам") }
        assertTrue(activity.texts().contains("Анна Иванова"))
        // The assertion message prints every visible text when it fails; a partial match on the
        // surname is enough here.
        assertTrue(activity.texts().toString(), activity.texts().any { it.contains("Смирнова") })

        // the status line opens its pull-up; the new status is saved at the stand-in and shown on the open profile
        saveStatus(activity, "Бегаю по утрам", "Плаваю по вечерам")
        assertTrue(activity.texts().toString(), activity.texts().contains("Плаваю по вечерам") && "Бегаю по утрам" !in activity.texts())
        // an empty status shows the "add status" text
        val addStatus = activity.getString(R.string.add_profile_quote)
        // An empty string clears the status, and the screen then shows the add_profile_quote text
        // instead.
        saveStatus(activity, "Плаваю по вечерам", "")
        assertTrue(activity.texts().toString(), activity.texts().contains(addStatus) && "Плаваю по вечерам" !in activity.texts())

        // back on the home screen, the profile opened again shows the saved status
        activity.supportFragmentManager.popBackStack()
        idle()
        activity.findViewById<android.view.View>(R.id.profile_block).performClick()
        waitFor("the new status") { activity.shown() is AccountFragment2 && activity.texts().contains(addStatus) }
    }

    /** On the open profile: the status row showing [shown] opens its pull-up, which saves [status]. */
    private fun saveStatus(activity: BottomNavigationBarActivity, shown: String, status: String) {
        activity.click(shown)
        idle()
        // The pull-up is a child fragment of a top-level fragment, so the child managers are
        // searched; single throws unless exactly one added pull-up is found.
        val pullUp = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<EditProfileStatusFragment>().single { it.isAdded }
        (find(pullUp.requireView()) { it is EditText } as EditText).setText(status)
        find(pullUp.requireView()) { it is android.widget.Button && it.text == activity.getString(R.string.profile_status_save) }!!.performClick()
        // the pull-up closes once the open profile shows the answer
        waitFor("the status shown") { client()["profile_quote"].asString == status && !pullUp.isAdded }
    }
}
