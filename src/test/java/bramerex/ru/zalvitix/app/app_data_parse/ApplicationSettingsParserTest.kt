/*
 * Drives ApplicationSettingsParser with configs written into the app_settings preferences and
 * checks what lands in Settings: a stored config is used unless it is empty, the push topic is
 * taken only for certain names, an empty colour keeps the previous value, and LocalizedString
 * follows the saved language. Each test writes a config and then parses it, so Settings holds the
 * values of the last parse.
 */
package bramerex.ru.zalvitix.app.app_data_parse

import android.content.Context
import android.graphics.Color
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import bramerex.ru.zalvitix.test.AppTestRunner
import org.robolectric.RuntimeEnvironment

import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.app.app_data_parse.model.entity.LocalizedString
import bramerex.ru.zalvitix.app.dagger.Settings

@RunWith(AppTestRunner::class)
class ApplicationSettingsParserTest {

    private val app = RuntimeEnvironment.getApplication() as ZalviTixApp

    private fun parseStored(config: String) {
        app.getSharedPreferences("app_settings", Context.MODE_PRIVATE).edit().putString("data_settings", config).commit()
        ApplicationSettingsParser(app).initAppData(0)
    }

    /** the bundled config with other base settings */
    private fun bundledWith(baseSettings: String): String {
        // Starts from the bundled asset so the stored config is complete apart from the replaced
        // base_settings entries; for example {"backend_url": X} replaces only that key.
        val config = JsonParser.parseString(app.assets.open("application_settings.json").reader().readText()).asJsonObject
        JsonParser.parseString(baseSettings).asJsonObject.entrySet().forEach { (key, value) ->
            config.getAsJsonObject("base_settings").add(key, value)
        }
        return config.toString()
    }

    @Test
    fun aStoredConfigIsUsedUnlessItIsEmpty() {
        parseStored(bundledWith("""{"backend_url": "https://other.club-backend.example/"}"""))
        assertEquals("https://other.club-backend.example/", Settings.BACKEND_URL)

        // An empty object counts as no stored config, so the backend URL falls back to the bundled
        // one.
        parseStored("{}")
        assertEquals("https://utkaboss.club-backend.example/", Settings.BACKEND_URL)
    }

    @Test
    fun thePushTopicComesFromTheConfigOnlyForTheNamedTopics() {
        parseStored(bundledWith("""{"firebase_push_notifications_topic": "olimpia_club"}"""))
        assertEquals("olimpia_club", Settings.FIREBASE_PUSH_NOTIFICATIONS_TOPIC)

        // A topic outside the accepted names is ignored in favour of the default topic.
        parseStored(bundledWith("""{"firebase_push_notifications_topic": "some_club"}"""))
        assertEquals("utkaboss", Settings.FIREBASE_PUSH_NOTIFICATIONS_TOPIC)
    }

    /** an empty colour keeps the previous one instead of breaking the settings */
    @Test
    fun anEmptyColourKeepsThePreviousOne() {
        // The first parse sets the bundled navigation colour, which the second parse, with an
        // empty value, must leave in place.
        parseStored(bundledWith("{}"))
        parseStored(bundledWith("""{"navigation_bar_color": ""}"""))
        assertEquals(Color.parseColor("#F7F7F7"), Settings.NAVIGATION_BAR_COLOR)
    }

    @Test
    fun aLocalizedStringGivesTheSavedLanguageAndFallsBackToRussian() {
        val text = LocalizedString(ru = "Расписание", en = "Timetable")
        val language = app.getSharedPreferences("APP_LANGUAGE_PREF_NAME", Context.MODE_PRIVATE)

        language.edit().putString("APP_LANGUAGE_KEY", "en").commit()
        assertEquals("Timetable", text.value)

        // A language with no text in the LocalizedString falls back to the Russian text.
        language.edit().putString("APP_LANGUAGE_KEY", "kk").commit()
        assertEquals("Расписание", text.value)
    }
}
