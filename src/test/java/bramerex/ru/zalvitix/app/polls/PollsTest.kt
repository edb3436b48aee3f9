/*
 * Checks that, with polls enabled in the client-oriented settings, a start of the app by a
 * logged-in client opens PollsActivity with the active poll's link.
 */
package bramerex.ru.zalvitix.app.polls

import backend.Backend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.content.Intent

import bramerex.ru.zalvitix.test.AppTestRunner
import bramerex.ru.zalvitix.test.startApp
import bramerex.ru.zalvitix.test.waitFor
import bramerex.ru.zalvitix.test.logIn

@RunWith(AppTestRunner::class)
class PollsTest {

    private val backend = Backend().start()

    @After
    fun stopBackend() = backend.stop()

    @Test
    fun theMainScreenOpensTheActivePollOfTheLoggedInClient() {
        backend.data.getAsJsonObject("settings").getAsJsonObject("client_oriented_settings").addProperty("polls_enabled", true)
        logIn(backend)

        // the next start of the app, logged in
        startApp(backend)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var poll: Intent? = null
        waitFor("the poll") {
            // Drains the started activities in order and keeps the first PollsActivity intent;
            // other intents are skipped, and the wait repeats until one appears.
            generateSequence { app.nextStartedActivity }.firstOrNull { it.component?.className == PollsActivity::class.java.name }
                ?.also { poll = it } != null
        }
        assertEquals("https://polls.club-backend.example/p1", poll!!.getStringExtra("url_link"))
    }
}
