/*
 * Runs the OAuth login calls for the selected club on the io scheduler. getOAuthLink returns the
 * form link. login posts the code the form returned and copies the returned user into the shared
 * User singleton before the subscriber sees the response. Saving then persists the user and
 * refreshes the push token on the backend.
 */
package bramerex.ru.zalvitix.modules.profile.oauth.model.interactor

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import bramerex.ru.zalvitix.fcm.FcmTokenManager
import bramerex.ru.zalvitix.fk_club.FkClub
import bramerex.ru.zalvitix.modules.profile.login.model.entity.SmsLoginResponse
import bramerex.ru.zalvitix.modules.profile.login.model.entity.UserDto
import bramerex.ru.zalvitix.modules.profile.oauth.model.dto.OAuthLoginDto
import bramerex.ru.zalvitix.network.ServiceFactory
import bramerex.ru.zalvitix.user.User
import bramerex.ru.zalvitix.user.UserManager

class OAuthLoginInteractorImpl(
    private val userManager: UserManager,
    private val fcmTokenManager: FcmTokenManager
) : OAuthLoginInteractor {

    /**
     * A null link becomes an empty string, so subscribers must treat an empty string as no link.
     */
    override fun getOAuthLink(): Observable<String> =
        ServiceFactory.getOAuthLoginApiService()
            .getOAuthLink(FkClub.selectedClubId)
            .subscribeOn(Schedulers.io())
            .map { it.link ?: "" }

    override fun login(authCode: String): Observable<SmsLoginResponse> =
        ServiceFactory.getOAuthLoginApiService()
            .login(OAuthLoginDto(authCode, FkClub.selectedClubId))
            .subscribeOn(Schedulers.io())
            .doOnNext { response ->
                val user = response.user ?: throw IllegalStateException("User is null, but it must exist")
                saveUser(user)
            }

    /**
     * Absent fields are stored as empty strings, never null, and every field overwrites the value
     * left by an earlier user.
     */
    private fun saveUser(user: UserDto) {
        User.getInstance().apply {
            authenticated = true
            name = user.name ?: ""
            lastName = user.lastName ?: ""
            gender = user.gender ?: ""
            email = user.email ?: ""
            imageURL = user.imageURL ?: ""
            phone = user.phone ?: ""
            tin = user.tin ?: ""
            role = user.role ?: ""
            secondName = user.secondName ?: ""
            crmId = user.crmId ?: ""
            // Stored as yyyy-MM-dd, shown as dd.MM.yyyy
            val storedBirthDate = user.birthDate ?: ""
            birthDate = if (storedBirthDate.isNotEmpty()) {
                // Splitting 1990-05-17 on dashes gives 1990, 05 and 17, which are joined in
                // reverse as 17.05.1990. A value with fewer than three parts throws inside
                // doOnNext and ends the stream with an error.
                val date = storedBirthDate.split("-")
                "${date[2]}.${date[1]}.${date[0]}"
            } else ""
        }
        // Persisting comes first; then the push token is invalidated on the backend and sent
        // again.
        userManager.persistUser()
        fcmTokenManager.invalidateTokenOnBackend()
        fcmTokenManager.send()
    }
}
