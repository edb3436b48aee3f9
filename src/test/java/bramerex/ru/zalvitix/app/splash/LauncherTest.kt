/*
 * Launches the app against a local test Backend and checks the first activity it starts: the club
 * choice on a first start, with the backend's config parsed into Settings, and the main screen
 * only once for a logged-in client.
 */
package bramerex.ru.zalvitix.app.splash

import backend.Backend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.app.menu.view.BottomNavigationBarActivity
import bramerex.ru.zalvitix.modules.selectclub.SelectClubActivity
import bramerex.ru.zalvitix.test.AppTestRunner
import bramerex.ru.zalvitix.test.idle
import bramerex.ru.zalvitix.test.launch
import bramerex.ru.zalvitix.test.logIn

@RunWith(AppTestRunner::class)
class LauncherTest {

    private val backend = Backend().start()

    @After
    fun stopBackend() = backend.stop()

    @Test
    fun theFirstStartFetchesTheNewConfigAndOpensTheClubChoice() {
        // launch returns a nullable intent whose component is the started activity.
        val started = launch(backend.url)

        assertNotNull(started)
        assertEquals(SelectClubActivity::class.java.name, started!!.component!!.className)
        // the config the backend sent was parsed: it points the app at that backend
        assertEquals(backend.url, Settings.BACKEND_URL)
        assertEquals("new2022", Settings.MORE_TAB_TYPE)
    }

    /** a logged-in start opens the main screen once, not again when the memberships arrive */
    @Test
    fun aLoggedInStartOpensTheMainScreenOnce() {
        logIn(backend)
        val started = launch(backend.url)
        assertEquals(BottomNavigationBarActivity::class.java.name, started!!.component!!.className)

        // After three idle passes, during which the memberships can arrive, no further start of
        // the main screen may be queued.
        idle(3)
        val app = RuntimeEnvironment.getApplication()
        assertNull(generateSequence { shadowOf(app).nextStartedActivity }
            .firstOrNull { it.component?.className == BottomNavigationBarActivity::class.java.name })
    }
}
