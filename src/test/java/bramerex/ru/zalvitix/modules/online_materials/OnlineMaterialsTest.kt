/*
 * Drives the online-materials flow end to end against a local Backend under Robolectric. A
 * logged-in client opens the materials item from the home screen and picks a category. Only that
 * category's materials are listed, inside an OnlineMaterialsFragment. Opening a file must land in
 * a WebViewScreenFragment whose WebView loads the file through an outside viewer and sends no
 * cookie.
 */
package bramerex.ru.zalvitix.modules.online_materials

import android.webkit.WebView
import backend.Backend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

import bramerex.ru.zalvitix.modules.online_materials.view.OnlineMaterialsFragment
import bramerex.ru.zalvitix.modules.web_view_screen.view.WebViewScreenFragment
import bramerex.ru.zalvitix.screens.new_more.addService
import bramerex.ru.zalvitix.test.AppTestRunner
import bramerex.ru.zalvitix.test.click
import bramerex.ru.zalvitix.test.find
import bramerex.ru.zalvitix.test.idle
import bramerex.ru.zalvitix.test.layOut
import bramerex.ru.zalvitix.test.logIn
import bramerex.ru.zalvitix.test.texts
import bramerex.ru.zalvitix.test.waitFor
import bramerex.ru.zalvitix.test.openHome
import bramerex.ru.zalvitix.test.waitForText

@RunWith(AppTestRunner::class)
class OnlineMaterialsTest {

    /**
     * JUnit builds a new instance for each test, so each test gets a freshly started Backend,
     * which stop() shuts afterwards.
     */
    private val backend = Backend().start()

    @After
    fun stop() = backend.stop()

    @Test
    fun aCategoryShowsItsMaterialsAndAFileOpensInTheApp() {
        backend.addService("Материалы", 19)
        val activity = logIn(backend)
        activity.openHome()
        activity.waitForText("Материалы")

        activity.click("Материалы")
        waitFor("the categories") { activity.texts().containsAll(listOf("Тренировки дома", "Питание")) }
        // Before a category is chosen, this title must not be on screen.
        assertFalse(activity.texts().contains("Белок и восстановление"))

        activity.click("Тренировки дома")
        waitFor("the materials") { activity.texts().contains("Растяжка для начинающих") }
        assertTrue(activity.supportFragmentManager.fragments.any { it is OnlineMaterialsFragment })
        assertTrue(activity.texts().contains("Зарядка на 10 минут"))
        // After choosing a category, a title outside it must stay absent.
        assertFalse(activity.texts().contains("Меню на неделю"))

        activity.click("Растяжка для начинающих")
        waitFor("the file") { activity.supportFragmentManager.fragments.any { it is WebViewScreenFragment<*> } }
        // Runs pending work so the WebView fragment has set up and loaded its page before the view
        // tree is searched.
        idle()
        val page = find(activity.layOut()) { it is WebView } as WebView
        // the outside viewer gets the file's link, without the client's token in it or in a header
        assertEquals("https://docs.google.com/gview?embedded=true&url=${backend.url}media/stretching.pdf", shadowOf(page).lastLoadedUrl)
        // A null header map also passes, so this fails only if a Cookie header was actually sent.
        assertNull(shadowOf(page).lastAdditionalHttpHeaders?.get("Cookie"))
    }
}
