/*
 * Actions of the OAuth login screen: load its data and log in with the form's authorization code.
 */
package bramerex.ru.zalvitix.modules.profile.oauth.presenter

interface OAuthLoginPresenter {
    fun requestData()
    fun login(authCode: String)
}
