/*
 * Checks how the app opens web pages from home screen items, and how it turns links into URLs. It
 * covers filling in the club id, sending the saved token cookie only to pages on the backend, and
 * making relative links absolute with decodeUrl. Items are added to the backend with addService
 * before the app starts. openPage then taps an item and returns the WebView, whose last loaded URL
 * and headers the Robolectric shadow records.
 */
package bramerex.ru.zalvitix.modules.web_view_screen

import android.webkit.WebView
import backend.Backend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

import bramerex.ru.zalvitix.app.menu.view.BottomNavigationBarActivity
import bramerex.ru.zalvitix.modules.web_view_screen.view.WebViewScreenFragment
import bramerex.ru.zalvitix.network.interceptors.CookieManager
import bramerex.ru.zalvitix.screens.new_more.addService
import bramerex.ru.zalvitix.test.AppTestRunner
import bramerex.ru.zalvitix.test.click
import bramerex.ru.zalvitix.test.find
import bramerex.ru.zalvitix.test.idle
import bramerex.ru.zalvitix.test.layOut
import bramerex.ru.zalvitix.test.startApp
import bramerex.ru.zalvitix.test.waitFor
import bramerex.ru.zalvitix.test.openHome
import bramerex.ru.zalvitix.test.waitForText
import bramerex.ru.zalvitix.util.decodeUrl

@RunWith(AppTestRunner::class)
class WebPagesTest {

    private val backend = Backend().start()

    @After
    fun stop() = backend.stop()

    /** Clicks the home screen's item [name] and returns the web view of the page it opens. */
    private fun BottomNavigationBarActivity.openPage(name: String): WebView {
        openHome()
        waitForText(name)
        click(name)
        waitFor("the web page") { supportFragmentManager.fragments.any { it is WebViewScreenFragment<*> } }
        idle()
        // idle() lets the fragment load its page before the WebView is looked up, so the shadow
        // already holds the loaded URL.
        return find(layOut()) { it is WebView } as WebView
    }

    @Test
    fun anItemWithALinkOpensItsPageWithTheClubInIt() {
        backend.addService("Блог клуба", 0, "https://blog.example/posts?club_id")
        val activity = startApp(backend)

        val page = activity.openPage("Блог клуба")

        // A query ending in club_id is loaded with club_id=1 appended after an "&". The value 1 is
        // the club the app runs for.
        assertEquals("https://blog.example/posts?&club_id=1", shadowOf(page).lastLoadedUrl)
    }

    @Test
    fun theTokenCookieGoesOnlyToPagesOfTheBackend() {
        backend.addService("Правила клуба", 0, "${backend.url}rules/club1.html")
        backend.addService("Блог клуба", 0, "https://blog.example/posts")
        // The token is saved before startApp, so it is in place when the pages are opened.
        CookieManager(RuntimeEnvironment.getApplication()).saveToken("token=abc123")
        val activity = startApp(backend)

        val own = activity.openPage("Правила клуба")
        assertEquals("${backend.url}rules/club1.html?", shadowOf(own).lastLoadedUrl)
        // Each page URL gains a trailing "?". The Cookie header carries the saved token unchanged,
        // because this page lies under the backend URL.
        assertEquals("token=abc123", shadowOf(own).lastAdditionalHttpHeaders?.get("Cookie"))

        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        val other = activity.openPage("Блог клуба")
        assertEquals("https://blog.example/posts?", shadowOf(other).lastLoadedUrl)
        // For a page on another host no Cookie header is sent, so the token does not leave the
        // backend.
        assertNull(shadowOf(other).lastAdditionalHttpHeaders?.get("Cookie"))
    }

    @Test
    fun relativeLinksAreMadeAbsoluteOnTheBackendUrl() {
        startApp(backend)

        // decodeUrl prefixes a relative path with the backend URL and turns %20 into a space. It
        // leaves an absolute URL as it is, and an empty string stays empty.
        assertEquals("${backend.url}media/posts/hall.jpg", "media/posts/hall.jpg".decodeUrl())
        assertEquals("${backend.url}media/a b.jpg", "media/a%20b.jpg".decodeUrl())
        assertEquals("https://cdn.example/a.jpg", "https://cdn.example/a.jpg".decodeUrl())
        assertEquals("", "".decodeUrl())
    }
}
