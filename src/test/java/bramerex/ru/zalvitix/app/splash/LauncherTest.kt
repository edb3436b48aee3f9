package bramerex.ru.zalvitix.app.splash

import backend.Backend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith

import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.modules.selectclub.SelectClubActivity
import bramerex.ru.zalvitix.test.AppTestRunner
import bramerex.ru.zalvitix.test.launch

@RunWith(AppTestRunner::class)
class LauncherTest {

    private val backend = Backend().start()

    @After
    fun stopBackend() = backend.stop()

    @Test
    fun theFirstStartFetchesTheNewConfigAndOpensTheClubChoice() {
        val started = launch(backend.url)

        assertNotNull(started)
        assertEquals(SelectClubActivity::class.java.name, started!!.component!!.className)
        // the config the backend sent was parsed: it points the app at that backend
        assertEquals(backend.url, Settings.BACKEND_URL)
        assertEquals("new2022", Settings.MORE_TAB_TYPE)
    }
}
