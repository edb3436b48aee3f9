/*
 * Entry point that starts a config version check, given the version the app holds now.
 */
package bramerex.ru.zalvitix.app.app_data_parse.presenter

interface ApplicationSettingsPresenter {
    fun checkVersion(currentVersion: String)
}
