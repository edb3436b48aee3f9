package bramerex.ru.zalvitix.modules.profile.oauth.model.interactor

import io.reactivex.Observable
import bramerex.ru.zalvitix.modules.profile.login.model.entity.SmsLoginResponse

interface OAuthLoginInteractor {
    /** Link to the OAuth2 form of the club */
    fun getOAuthLink(): Observable<String>

    /** Logs in with the authorization code the form returned, and stores the user */
    fun login(authCode: String): Observable<SmsLoginResponse>
}
