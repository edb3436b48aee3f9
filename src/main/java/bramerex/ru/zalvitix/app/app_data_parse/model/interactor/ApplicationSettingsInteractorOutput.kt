/*
 * Callbacks the settings interactor makes on the main thread: one with the fetched version string,
 * one with the downloaded config object.
 */
package bramerex.ru.zalvitix.app.app_data_parse.model.interactor

import com.google.gson.JsonObject

interface ApplicationSettingsInteractorOutput {
    fun compareVersions(newVersion: String)
    fun newSettingsDownloaded(settings: JsonObject)
}
