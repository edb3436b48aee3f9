/*
 * Exercises the account-settings screen under Robolectric against a local Backend whose JSON data
 * the tests read and change directly. openSettings logs a client in and reaches the settings from
 * the home header. settingRow and switchOf find a switch row by its title, so tests can click rows
 * and compare their state with the backend's stored client. The cases cover the three consent
 * switches, a failed save, clearing the cache, logging out, changing the app language with a
 * restart, LocalizedString's fallback, and the debug pull-up that swaps the backend URL. stop()
 * puts the backend and the global language settings back.
 */
package bramerex.ru.zalvitix.modules.profile.account_settings

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import backend.BadRequest
import backend.Response
import com.google.gson.JsonObject
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import bramerex.ru.zalvitix.fk_club.FkClub
import bramerex.ru.zalvitix.util.getSavedLanguage
import bramerex.ru.zalvitix.test.CLIENT_PHONE
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.jakewharton.processphoenix.ProcessPhoenix
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.app_data_parse.model.entity.LocalizedString
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.app.menu.view.BottomNavigationBarActivity
import bramerex.ru.zalvitix.app.splash.view.SplashActivity
import bramerex.ru.zalvitix.modules.profile.account_settings.edit_app_language.view.EditAppLanguageFragment
import bramerex.ru.zalvitix.modules.profile.account_settings.edit_url.view.EditBackendUrlFragment
import bramerex.ru.zalvitix.modules.profile.account_settings.presenter.item.ChangeAppLanguageItem
import bramerex.ru.zalvitix.modules.profile.account_settings.view.AccountSettingsFragment
import bramerex.ru.zalvitix.network.interceptors.CookieManager
import bramerex.ru.zalvitix.screens.new_more.NewMoreScreen
import bramerex.ru.zalvitix.modules.profile.shown
import bramerex.ru.zalvitix.modules.profile.latestDialogTexts
import bramerex.ru.zalvitix.test.AppTestRunner
import bramerex.ru.zalvitix.test.click
import bramerex.ru.zalvitix.test.find
import bramerex.ru.zalvitix.test.idle
import bramerex.ru.zalvitix.test.layOut
import bramerex.ru.zalvitix.test.logIn
import bramerex.ru.zalvitix.test.startApp
import bramerex.ru.zalvitix.test.texts
import bramerex.ru.zalvitix.test.waitFor
import bramerex.ru.zalvitix.test.openHome
import bramerex.ru.zalvitix.test.waitForText
import bramerex.ru.zalvitix.user.User
import bramerex.ru.zalvitix.util.changeAppLanguage

@RunWith(AppTestRunner::class)
class AccountSettingsTest {

    /**
     * Tests that start a second Backend stop it themselves in a finally block.
     */
    private val backend = Backend().start()

    @After
    fun stop() {
        backend.stop()
        // The language tests change these global settings, so they are reset here to keep a chosen
        // language from carrying into the next test.
        FkClub.appLanguage = "ru"
        // An empty locale list clears the per-app locale set through AppCompatDelegate, so the
        // system locale applies again.
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList())
    }

    /**
     * Reads the first client from the backend's data on every call, so checks see whatever the
     * app's requests have changed since.
     */
    private fun client() = backend.data.getAsJsonArray("clients")[0].asJsonObject

    /** Logged in, the home screen (the More tab), then the settings button of its header. */
    private fun openSettings(): BottomNavigationBarActivity {
        val activity = logIn(backend)
        activity.openHome()
        activity.waitForText("Анна\nИванова")
        activity.findViewById<View>(R.id.navbar_settings).performClick()
        waitFor("the settings") {
            activity.shown() is AccountSettingsFragment && activity.texts().contains(activity.getString(R.string.settings_exit))
        }
        return activity
    }

    /** The settings row titled [title] (a header may carry the same text): the one with a switch. */
    private fun BottomNavigationBarActivity.settingRow(title: String): View {
        val list = findViewById<RecyclerView>(R.id.settings_list_view)
        // Lays out first so the list has bound its visible rows; only attached children are
        // searched, and first() throws NoSuchElementException when no row matches.
        layOut()
        // A row counts only if it holds both a CompoundButton and a TextView with exactly this
        // text, which skips a header that carries the same title.
        return (0 until list.childCount).map { list.getChildAt(it) }.first { row ->
            find(row) { it is android.widget.CompoundButton } != null &&
                find(row) { it is TextView && it.text.toString() == title } != null
        }
    }

    /**
     * Finds the row again on each call, so a read after a row's change animation rebinds views
     * still gets the current switch.
     */
    private fun BottomNavigationBarActivity.switchOf(title: String): android.widget.CompoundButton =
        find(settingRow(title)) { it is android.widget.CompoundButton } as android.widget.CompoundButton

    @Test
    fun accountSettingsReachTheStandInAndLogOutClearsTheUser() {
        val activity = openSettings()
        val ads = activity.getString(R.string.advertising_mailings_text)
        val community = activity.getString(R.string.show_me_to_others_text)
        val chat = activity.getString(R.string.allow_to_write_chat)
        // the switches show the client's stored choices
        assertEquals(listOf(false, true, false), listOf(ads, community, chat).map { activity.switchOf(it).isChecked })

        // The click goes to the whole row, not the switch; the wait below expects each of the
        // three choices flipped.
        activity.settingRow(ads).performClick()
        activity.settingRow(community).performClick()
        activity.settingRow(chat).performClick()
        // the three requests run side by side, so each is waited for, and the rows' change animations too
        waitFor("the choices saved and shown") {
            // Field by field: chat writes allowed_clients_to_write, ads writes ads_agreement, and
            // community writes community_display_agreement, each now the opposite of its starting
            // value (false, true, false becomes true, false, true).
            client()["allowed_clients_to_write"].asBoolean && client()["ads_agreement"].asBoolean && !client()["community_display_agreement"].asBoolean &&
                listOf(ads, community, chat).map { activity.switchOf(it).isChecked } == listOf(true, false, true)
        }

        activity.click(activity.getString(R.string.settings_clear_cache))
        assertEquals(activity.getString(R.string.settings_cache_cleared), ShadowToast.getTextOfLatestToast())

        // log out, confirmed: the token is given up at the stand-in and the user is cleared
        val token = backend.data.getAsJsonObject("tokens").keySet().single()
        assertTrue(CookieManager(activity).loadToken().contains(token))
        activity.click(activity.getString(R.string.settings_exit))
        // Runs the main looper so the confirmation dialog exists before it is fetched below.
        idle()
        // while the stand-in holds its answer (it answers one request at a time), the session is kept
        synchronized(backend) {
            ShadowDialog.getLatestDialog().let { it as androidx.appcompat.app.AlertDialog }
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
            // Draining the main looper inside the block shows that the app does not drop the saved
            // token before the logout answer arrives.
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(CookieManager(activity).loadToken().contains(token))
        }
        // Once the lock is released the backend answers; then the user, the saved token and the
        // backend's token entry must all be gone.
        waitFor("the logout") { !User.instance.isAuthenticated }
        assertTrue(CookieManager(activity).isTokenEmpty())
        assertFalse(backend.data.getAsJsonObject("tokens").has(token))
        // the home screen, for an anonymous user
        activity.waitForText(activity.getString(R.string.header_profile_greetings))
        assertTrue(activity.shown() is NewMoreScreen)
    }

    @Test
    fun aFailedRequestGoesThroughTheErrorHandlerAndTheSwitchShowsTheStoredValue() {
        // Every POST to the advertising endpoint throws a BadRequest with this message, so the
        // backend's stored value never changes.
        backend.replace("POST", "accounts/set_advertisement_agreement") { throw BadRequest("Рассылки недоступны") }
        val activity = openSettings()
        val ads = activity.getString(R.string.advertising_mailings_text)

        // Takes the number of ErrorHandler log entries so far, so that only entries added by this
        // click are checked.
        val logged = ShadowLog.getLogsForTag("ErrorHandler").size
        activity.settingRow(ads).performClick()
        // the server's message in the error dialog, the failure reported through ErrorHandler
        waitFor("the error dialog") {
            // Searches the view tree of every shown dialog, not just the latest, for the line with
            // the client's phone.
            ShadowDialog.getShownDialogs().any { d -> texts(d.window!!.decorView).any { it.contains("Phone number: $CLIENT_PHONE") } }
        }
        assertTrue(ShadowLog.getLogsForTag("ErrorHandler").drop(logged).isNotEmpty())
        assertFalse(client()["ads_agreement"].asBoolean)
        // The switch, toggled by the click, has to return to the stored false after the failure is
        // handled.
        waitFor("the stored value again") { !activity.switchOf(ads).isChecked }
    }

    /**
     * The qualifier runs this test with a Russian device locale, so English tab titles at the end
     * can only come from the chosen language.
     */
    @Test
    @Config(qualifiers = "ru")
    fun changeTheAppLanguage() {
        val activity = openSettings()
        val list = activity.findViewById<RecyclerView>(R.id.settings_list_view)
        // the language row has no title of its own: it is found by the item the settings list holds
        val items = AccountSettingsFragment::class.java.getDeclaredField("items").apply { isAccessible = true }
            .get(activity.shown()) as List<*>
        // indexOfFirst gives -1 when the list holds no ChangeAppLanguageItem; the holder lookup
        // then returns null and the !! below throws.
        val position = items.indexOfFirst { it is ChangeAppLanguageItem }
        // Scrolls and lays out first, because a view holder is only returned for a row that is
        // laid out.
        list.scrollToPosition(position)
        activity.layOut()
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        waitFor("the languages") { activity.shown() is EditAppLanguageFragment && activity.texts().contains("English") }

        // The CheckBox is searched for in the parent of the English label, the row that holds
        // both.
        val english = find(activity.layOut()) { it is TextView && it.text == "English" }!!.parent as View
        val box = find(english) { it is CheckBox } as CheckBox
        box.isPressed = true
        box.performClick()
        idle()
        // The choice is saved before the restart is started.
        assertEquals("en", bramerex.ru.zalvitix.util.getSavedLanguage())
        // the app restarts from the splash (ProcessPhoenix) in the chosen language
        val restart = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(ProcessPhoenix::class.java.name, restart.component!!.className)

        // a new process (ProcessPhoenix) reads the saved language again
        FkClub.appLanguage = getSavedLanguage()!!
        val again = startApp(backend)
        val tabs = again.findViewById<BottomNavigationView>(R.id.bottomNavigationBar)
        // All five tab titles in English show that the language took effect after the restart.
        assertEquals(listOf("Timetable", "Team", "Shop", "Promotions", "More"),
            (0 until tabs.menu.size()).map { tabs.menu.getItem(it).title.toString() })
    }

    @Test
    fun aLanguageWithoutItsTextFallsBackToRussian() {
        // value picks the text for the current app language: "en" finds its own text, while "uk"
        // has none and gets the ru text.
        val text = LocalizedString(ru = "Расписание", en = "Timetable")
        changeAppLanguage("en")
        assertEquals("Timetable", text.value)
        changeAppLanguage("uk")
        assertEquals("Расписание", text.value)
        // Kyrgyz is offered as "ky": a text only under "kg" isn't found, Russian is shown
        changeAppLanguage("ky")
        assertEquals("Расписание", LocalizedString(ru = "Расписание", kg = "Сабактар").value)
    }

    /** The debug pull-up for the backend URL: a long press on the push-token row. */
    private fun openBackendUrl(activity: BottomNavigationBarActivity): EditBackendUrlFragment {
        // The row is found through its label; the long press goes to the label's parent, the row
        // itself.
        val tokenRow = find(activity.layOut()) { it is TextView && it.text == activity.getString(R.string.settings_show_push_token) }!!
        (tokenRow.parent as View).performLongClick()
        idle()
        // The pull-up sits in a child fragment manager, so the children of every top-level
        // fragment are searched; single() fails if there is none or more than one.
        return activity.supportFragmentManager.fragments
            .flatMap { it.childFragmentManager.fragments }.filterIsInstance<EditBackendUrlFragment>().single()
    }

    @Test
    fun changeTheBackendUrlAndTheAppTakesItsSettingsFromThere() {
        // A second Backend plays the new server; the finally block stops it even when an assertion
        // fails.
        val other = Backend().start()
        try {
            // Gives the new server a settings version and a different name for the first menu
            // item, so its config differs from the first backend's.
            other.data.addProperty("settings_version", "2026-12-10 12:00:00")
            other.data.getAsJsonObject("settings").getAsJsonArray("menu_items")[0].asJsonObject.let {
                it.getAsJsonObject("name").addProperty("ru", "Занятия")
                it.getAsJsonObject("names_list").addProperty("ru", "Занятия")
            }
            val activity = openSettings()
            val pullUp = openBackendUrl(activity)
            val editor = pullUp.requireView().findViewById<EditText>(R.id.backend_url_editor)
            // The editor starts with the current BACKEND_URL.
            assertEquals(Settings.BACKEND_URL, editor.text.toString())

            // Entered without the trailing slash; the saved value checked below must have it
            // again, so a URL ending in "/" is saved unchanged.
            editor.setText(other.url.removeSuffix("/"))
            pullUp.requireView().findViewById<View>(R.id.submit).performClick()
            idle()
            val prefs = activity.getSharedPreferences("debug_backend_url", Context.MODE_PRIVATE)
            assertEquals(other.url, prefs.getString("changed_backend_url", null))
            // A changed URL finishes the activity.
            assertTrue(activity.isFinishing)

            // the next start asks the new server for its config
            var asked = false
            // Replaces the new server's version endpoint to record that it was asked, answering
            // with the version set above.
            other.replace("GET", "settings/get_version") {
                asked = true
                Response.ok(JsonObject().apply { addProperty("version", other.data["settings_version"].asString) })
            }
            // Once the splash is set up, BACKEND_URL must already point at the new server.
            Robolectric.buildActivity(SplashActivity::class.java).setup()
            assertEquals(other.url, Settings.BACKEND_URL)
            waitFor("the new server asked for its config") { asked }
        } finally {
            other.stop()
        }
    }

    @Test
    fun anEmptyBackendUrlIsRefusedAndAnUnchangedOneJustClosesThePullUp() {
        val activity = openSettings()
        val pullUp = openBackendUrl(activity)
        val editor = pullUp.requireView().findViewById<EditText>(R.id.backend_url_editor)
        val submit = pullUp.requireView().findViewById<View>(R.id.submit)

        editor.setText("")
        submit.performClick()
        idle()
        // An empty URL is refused with exactly one message that starts with "URL".
        assertEquals(listOf("URL не должен быть пустым."), latestDialogTexts().filter { it.startsWith("URL") })
        val prefs = activity.getSharedPreferences("debug_backend_url", Context.MODE_PRIVATE)
        // The preference still holds the first backend's URL.
        assertEquals(backend.url, prefs.getString("changed_backend_url", null))

        // Submitting the URL already in use closes the pull-up without finishing the activity, so
        // nothing restarts.
        editor.setText(Settings.BACKEND_URL)
        submit.performClick()
        idle()
        assertTrue(activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .none { it is EditBackendUrlFragment })
        assertFalse(activity.isFinishing)
    }
}
