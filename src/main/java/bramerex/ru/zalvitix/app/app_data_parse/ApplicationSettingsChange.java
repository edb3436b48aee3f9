package bramerex.ru.zalvitix.app.app_data_parse;

import com.google.gson.JsonObject;

/**
 * Stores a new application config and its version (implemented by ApplicationSettingsParser).
 */
public interface ApplicationSettingsChange {

    /** The backend URL set in the debug settings, or "" when none is set. */
    String getChangedUrl();

    void changeSettings(JsonObject newSettings);

    void changeVersion(String newVersion);
}
