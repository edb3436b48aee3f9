/*
 * Logs in, checks that the home screen's manager block shows the manager's full name, and opens
 * the manager's screen from that block.
 */
package bramerex.ru.zalvitix.modules.profile.personal_manager

import android.view.View
import backend.Backend
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.modules.profile.personal_manager.view.PersonalManagerFragment
import bramerex.ru.zalvitix.test.AppTestRunner
import bramerex.ru.zalvitix.test.logIn
import bramerex.ru.zalvitix.test.texts
import bramerex.ru.zalvitix.test.waitFor
import bramerex.ru.zalvitix.test.openHome

/** The personal manager block on the home screen and the manager's screen. */
@RunWith(AppTestRunner::class)
class PersonalManagerTest {

    private val backend = Backend().start()

    @After
    fun stop() = backend.stop()

    @Test
    fun theBlockShowsTheClientsManagerAndOpensTheirContacts() {
        val activity = logIn(backend)
        activity.openHome()
        // The name only appears once it is loaded, hence the wait before the click.
        waitFor("the manager") { "Ольга Петровна Смирнова" in activity.texts() }

        activity.findViewById<View>(R.id.manager_block).performClick()
        waitFor("the manager's screen") { activity.supportFragmentManager.fragments.any { it is PersonalManagerFragment && it.isResumed } }
        // Only a text holding both name parts is required, so the manager's screen may lay the
        // name out differently from the block.
        assertTrue(activity.texts().toString(), activity.texts().any { it.contains("Ольга") && it.contains("Смирнова") })
    }
}
