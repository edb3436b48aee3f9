/*
 * Checks that when the config requires the club rules to be accepted, the home screen shows the
 * rules page with an accept button, and that pressing it records one acceptance on the backend.
 * The requirement flag is set in the backend settings before logIn, so the app sees it when it
 * loads. The test then checks the URL loaded in the WebView, taps the button and reads the stored
 * acceptance.
 */
package bramerex.ru.zalvitix.modules.web_view_screen

import android.webkit.WebView
import backend.Backend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.modules.web_view_screen.view.WebViewScreenWithButtonFragment
import bramerex.ru.zalvitix.test.AppTestRunner
import bramerex.ru.zalvitix.test.find
import bramerex.ru.zalvitix.test.idle
import bramerex.ru.zalvitix.test.layOut
import bramerex.ru.zalvitix.test.logIn
import bramerex.ru.zalvitix.test.waitFor
import bramerex.ru.zalvitix.test.openHome

@RunWith(AppTestRunner::class)
class ClubRulesTest {

    private val backend = Backend().start()

    @After
    fun stop() = backend.stop()

    @Test
    fun theHomeScreenAsksToAcceptTheClubRulesOnce() {
        // The flag is set before logIn, since the app reads the settings while logging in.
        backend.data.getAsJsonObject("settings").getAsJsonObject("client_oriented_settings")
            .addProperty("is_rules_apply_required", true)
        val activity = logIn(backend)

        activity.openHome()
        waitFor("the club rules") { activity.supportFragmentManager.fragments.any { it is WebViewScreenWithButtonFragment } }
        idle()
        val page = find(activity.layOut()) { it is WebView } as WebView
        // The rules page is expected at rules/club1.html under the backend URL, for club 1, the
        // club of the logged-in client.
        assertEquals("${backend.url}rules/club1.html", shadowOf(page).lastLoadedUrl)

        activity.findViewById<android.view.View>(R.id.apply_rules_btn).performClick()
        // The wait requires exactly one acceptance in the array, so a second one recorded for the
        // same tap would keep the wait from ending.
        waitFor("the acceptance") { backend.data.getAsJsonArray("rules_acceptances").size() == 1 }
        val acceptance = backend.data.getAsJsonArray("rules_acceptances")[0].asJsonObject
        assertEquals(1001, acceptance["client_id"].asInt)
        assertEquals(1, acceptance["club_id"].asInt)
    }
}
