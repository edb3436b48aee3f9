/*
 * Checks the OAuth login path: with login_flow set to OAUTH, the app shows a WebView that loads
 * the backend's sign-in form. The test plays the browser's part by posting the phone to that form
 * itself, then hands the returned redirect to the WebView's client. From there the app must
 * exchange the code, log in and show the profile form, then the welcome screen and the trainings
 * tab. Backend data is checked alongside: a single token for 1001 and no oauth code left over.
 */
package bramerex.ru.zalvitix.modules.profile.oauth

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import backend.Backend
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.modules.profile.oauth.view.OAuthLoginFragment
import bramerex.ru.zalvitix.modules.profile.shown
import bramerex.ru.zalvitix.modules.profile.waitForTheProfileForm
import bramerex.ru.zalvitix.modules.profile.welcome.view.WelcomeFragment
import bramerex.ru.zalvitix.modules.scheduled_lessons.view.ScheduledLessonsFragment2
import bramerex.ru.zalvitix.test.AppTestRunner
import bramerex.ru.zalvitix.test.CLIENT_PHONE
import bramerex.ru.zalvitix.test.ClientArea
import bramerex.ru.zalvitix.test.find
import bramerex.ru.zalvitix.test.idle
import bramerex.ru.zalvitix.test.layOut
import bramerex.ru.zalvitix.test.openTab
import bramerex.ru.zalvitix.test.startApp
import bramerex.ru.zalvitix.test.texts
import bramerex.ru.zalvitix.test.waitFor
import bramerex.ru.zalvitix.user.User

/** OAuth: chosen by the config's OAUTH login flow; the club's sign-in form is the stand-in's `auth/oauth/form`. */
@RunWith(AppTestRunner::class)
class OAuthLoginTest {

    /**
     * A fresh backend per test, stopped in stop after each one.
     */
    private val backend = Backend().start()

    @After
    fun stop() = backend.stop()

    /** What the browser does on the provider's form: the client signs in with [phone]; the redirect it is sent to. */
    private fun signInOnTheForm(formUrl: String, phone: String): String {
        // Posts a form-encoded body to formUrl and parses the JSON answer's redirect field; the
        // phone goes into the body as given.
        val connection = URL(formUrl).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        // use closes the output stream after writing, which completes the request body before the
        // response is read.
        connection.outputStream.use { it.write("phone=$phone".toByteArray()) }
        val answer = connection.inputStream.use { it.readBytes().toString(Charsets.UTF_8) }
        return JsonParser.parseString(answer).asJsonObject["redirect"].asString
    }

    @Test
    fun logInThroughTheClubsSignInForm() {
        // The flow is set before startApp, so the first screen that needs a login is the OAuth
        // one.
        backend.data.getAsJsonObject("settings").getAsJsonObject("base_settings").addProperty("login_flow", "OAUTH")
        ClientArea.settings(backend).getAsJsonArray("menu_items").set(1, ClientArea.menuItem(21, "Мои тренировки", "menu_trainings"))
        val activity = startApp(backend)
        // the tab "My trainings" needs a login
        activity.openTab("Мои тренировки")
        idle()
        assertTrue(activity.shown() is OAuthLoginFragment)

        // the form the stand-in links to is loaded
        val webView = find(activity.layOut()) { it is WebView } as WebView
        // Loading is asynchronous, so the test waits for the shadow's last loaded URL to reach the
        // form path before asserting the exact URL with club_id=1.
        waitFor("the sign-in form") { shadowOf(webView).lastLoadedUrl?.contains("auth/oauth/form") == true }
        assertEquals("${backend.url}auth/oauth/form/?club_id=1", shadowOf(webView).lastLoadedUrl)

        // signed in there, the form sends the browser to the redirect with the code: the app logs in with it
        val redirect = signInOnTheForm(shadowOf(webView).lastLoadedUrl, CLIENT_PHONE)
        // A minimal main-frame GET redirect to the returned URL, the shape the client sees when a
        // browser follows the redirect.
        val request = object : WebResourceRequest {
            override fun getUrl() = Uri.parse(redirect)
            override fun isForMainFrame() = true
            override fun isRedirect() = true
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // true means the app's WebViewClient took over the redirect itself instead of letting the
        // WebView load it.
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, request))

        activity.waitForTheProfileForm()
        assertTrue(User.instance.isAuthenticated)
        val tokens = backend.data.getAsJsonObject("tokens")
        // Exactly one token, and it belongs to 1001.
        assertEquals(listOf(1001), tokens.entrySet().map { it.value.asInt })
        // The code is used up by the exchange.
        assertEquals(0, backend.data.getAsJsonObject("oauth_codes").size())
        // the form shows the client as the stand-in has it
        assertTrue(activity.texts().containsAll(listOf("Анна", "Иванова")))

        // sent as it is: the welcome screen, whose Continue opens the menu item's screen, the login off the back stack
        activity.findViewById<ViewGroup>(R.id.llRight).let { it.getChildAt(it.childCount - 1) }.performClick()
        waitFor("the welcome screen") { activity.shown() is WelcomeFragment }
        activity.findViewById<View>(R.id.continueBtn).performClick()
        waitFor("my trainings") { activity.shown() is ScheduledLessonsFragment2 }
        val stack = activity.supportFragmentManager.let { fm -> (0 until fm.backStackEntryCount).map { fm.getBackStackEntryAt(it).name } }
        assertFalse(stack.toString(), stack.contains("OAuthLoginFragment"))
    }
}
