/*
 * Checks when the splash downloads the app settings again, by launching the app against a local
 * Backend whose JSON the tests edit between launches. After each launch the result is read from
 * Settings.MORE_TAB_TYPE and from the version stored by FkClub.settingsParser. The first test
 * changes a settings field, relaunches, and then also changes settings_version. The second test
 * calls ApplicationSettingsPresenterImpl.checkVersion directly with the stored version, then polls
 * the stored preferences because the download finishes later.
 */
package bramerex.ru.zalvitix.app.splash

import android.content.Context
import backend.Backend
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

import bramerex.ru.zalvitix.app.app_data_parse.presenter.ApplicationSettingsPresenterImpl
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.fk_club.FkClub
import bramerex.ru.zalvitix.test.AppTestRunner
import bramerex.ru.zalvitix.test.launch
import bramerex.ru.zalvitix.test.waitFor

/** The config is downloaded again only when its version on the backend changed. */
@RunWith(AppTestRunner::class)
class ConfigVersionTest {

    private val backend = Backend().start()

    @After
    fun stopBackend() = backend.stop()

    /**
     * Edits the backend's live JSON in place, so the next request made by the app sees the new
     * value without restarting the Backend.
     */
    private fun backendSetsMoreTabType(type: String) =
        backend.data.getAsJsonObject("settings").getAsJsonObject("base_settings").addProperty("more_tab_type", type)

    @Test
    fun theSplashDownloadsTheConfigOnlyForANewVersion() {
        launch(backend.url)
        // The backend's initial settings give "new2022", which is the value the later launches are
        // compared against.
        assertEquals("new2022", Settings.MORE_TAB_TYPE)

        // same version: the stored config is parsed again, nothing is downloaded
        backendSetsMoreTabType("common")
        launch(backend.url)
        // The value stays "new2022" although the backend now says "common", which shows the
        // changed field was never fetched.
        assertEquals("new2022", Settings.MORE_TAB_TYPE)

        // another version: downloaded, stored and parsed
        backend.data.addProperty("settings_version", "2026-12-02 10:00:00")
        launch(backend.url)
        assertEquals("common", Settings.MORE_TAB_TYPE)
        // After the download, the version kept by the parser equals the one the backend reports.
        assertEquals("2026-12-02 10:00:00", FkClub.settingsParser.getVersionSettings())
    }

    @Test
    fun aChangedBackendUrlDownloadsTheConfigEvenForTheSameVersion() {
        launch(backend.url)
        backendSetsMoreTabType("common")

        // The version passed is the one already stored, so a new config showing up below doesn't
        // come from a version change; the result arrives asynchronously, so it is polled rather
        // than asserted at once.
        ApplicationSettingsPresenterImpl(FkClub.settingsParser).checkVersion(FkClub.settingsParser.getVersionSettings())

        // The raw config is stored as JSON text under "data_settings"; the "{}" default keeps
        // parseString working before anything is stored, and the ?. calls give false instead of
        // throwing while base_settings is missing.
        val stored = RuntimeEnvironment.getApplication().getSharedPreferences("app_settings", Context.MODE_PRIVATE)
        waitFor("the new config stored") {
            JsonParser.parseString(stored.getString("data_settings", "{}")).asJsonObject
                .getAsJsonObject("base_settings")?.get("more_tab_type")?.asString == "common"
        }
    }
}
