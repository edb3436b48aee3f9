package bramerex.ru.zalvitix.app.splash

import android.content.Context
import android.os.Looper
import backend.Backend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.app.splash.view.SplashActivity
import bramerex.ru.zalvitix.modules.selectclub.SelectClubActivity
import bramerex.ru.zalvitix.test.AppTestRunner

@RunWith(AppTestRunner::class)
class LauncherTest {

    private val backend = Backend().start()

    @After
    fun stopBackend() = backend.stop()

    @Test
    fun theFirstStartFetchesTheNewConfigAndOpensTheClubChoice() {
        RuntimeEnvironment.getApplication().getSharedPreferences("debug_backend_url", Context.MODE_PRIVATE)
            .edit().putString("changed_backend_url", backend.url).commit()

        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        var started = shadowOf(splash).nextStartedActivity
        val deadline = System.currentTimeMillis() + 20_000
        while (started == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            started = shadowOf(splash).nextStartedActivity
        }

        assertNotNull(started)
        assertEquals(SelectClubActivity::class.java.name, started.component!!.className)
        // the config the backend sent was parsed: it points the app at that backend
        assertEquals(backend.url, Settings.BACKEND_URL)
        assertEquals("new2022", Settings.MORE_TAB_TYPE)
    }
}
