/*
 * Backs the profile screen's data: logout, the client quote with an in-memory cache, the fetch of
 * fresh profile data and its merge into the stored user. Network calls run on the io scheduler and
 * deliver on the main thread. Quote results go to interactorOutput, and each call to it is skipped
 * while it is null.
 */
package bramerex.ru.zalvitix.modules.profile.account.model.interactor

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import bramerex.ru.zalvitix.base.BaseInteractor
import bramerex.ru.zalvitix.db.DB
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.fcm.FcmTokenManager
import bramerex.ru.zalvitix.modules.profile.account.model.dto.ProfileInfoDto
import bramerex.ru.zalvitix.network.ServiceFactory
import bramerex.ru.zalvitix.network.interceptors.CookieManager
import bramerex.ru.zalvitix.user.User
import bramerex.ru.zalvitix.user.UserManager
import bramerex.ru.zalvitix.user.UserProfile

class AccountInteractorImpl(
    db: DB,
    private val cookieManager: CookieManager,
    private val fcmTokenManager: FcmTokenManager
) : BaseInteractor<AccountInteractorOutput>(db), AccountInteractor {

    /**
     * Last quote the server returned, kept for this instance's lifetime; null until the first
     * successful request.
     */
    private var cachedQuote: String? = null

    /**
     * Logs out: the push token is detached from the user on the backend, the session is closed,
     * then (the request ended, well or not) the token cookie, the stored user and the cached
     * profile data are dropped and [onEnd] is run.
     */
    override fun exit(onEnd: () -> Unit) {
        // Runs ahead of the logout request, while the cookie cleared in doFinally is still
        // present.
        fcmTokenManager.invalidateTokenOnBackend()
        ServiceFactory.getAccountApiService()
            .logout()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                // doFinally fires on completion, error or disposal, so local data is dropped even
                // if the server call fails; these steps run on the main thread.
                cookieManager.clear()
                UserManager.getInstance().logout()
                UserProfile.getInstance().clear()
                // The token is sent again only after the user and the profile have been cleared.
                fcmTokenManager.send()
                onEnd()
            }
            .subscribeBy(onError = { ErrorHandler().handle(it) }, onNext = { })
    }

    /**
     * With doUpdate false, a cached quote is answered at once with no request; true always goes to
     * the network. A quote missing from the response is stored and reported as an empty string, so
     * later calls reuse it.
     */
    override fun requestProfileQuote(doUpdate: Boolean) {
        val quote = cachedQuote
        if (!doUpdate && quote != null) {
            interactorOutput?.receiveUserQuote(quote)
            return
        }
        ServiceFactory.getAccountApiService()
            .getClientQuote()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    ErrorHandler().handle(it)
                    interactorOutput?.error()
                },
                onNext = {
                    val newQuote = it.quote ?: ""
                    cachedQuote = newQuote
                    interactorOutput?.receiveUserQuote(newQuote)
                }
            )
    }

    /**
     * Cold stream: nothing is requested until the caller subscribes, and it emits only the profile
     * part of the response.
     */
    override fun updatePersonalInfo(): Observable<ProfileInfoDto> =
        ServiceFactory.getAccountApiService()
            .updatePersonalInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { it.profile }

    /** Stores the profile fields the backend returned; what it left out stays as it was */
    override fun updateProfileLocalData(data: ProfileInfoDto?) {
        // Null data changes nothing, and nothing is persisted.
        data ?: return
        User.getInstance().apply {
            name = data.name ?: name
            lastName = data.lastName ?: lastName
            secondName = data.secondName ?: secondName
            birthDate = data.birthDate ?: birthDate
            phone = data.phone ?: phone
            gender = data.gender ?: gender
            tin = data.tin ?: tin
            imageURL = data.imageUrl ?: imageURL
            email = data.email ?: email
            crmId = data.crmId ?: crmId
        }
        // Runs once, after all ten fields are merged.
        UserManager.getInstance().persistUser()
    }
}
