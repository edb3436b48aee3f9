/*
 * Accepts a new backend URL to store.
 */
package bramerex.ru.zalvitix.modules.profile.account_settings.edit_url.presenter

interface EditBackendUrlPresenter {
    fun changeUrl(url: String)
}
