/*
 * Wraps the account-settings API for the settings screen: one call reads three consent flags and
 * merges them into a map, and three calls each write one flag. Every returned Observable does its
 * network work on the io scheduler and delivers on the Android main thread, so callers can update
 * views directly in their callbacks.
 */
package bramerex.ru.zalvitix.modules.profile.account_settings.model.interactor

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody
import bramerex.ru.zalvitix.modules.profile.account_settings.model.dto.ChangeAllowChatStatusDto
import bramerex.ru.zalvitix.modules.profile.login.model.entity.PostAdsStatusDto
import bramerex.ru.zalvitix.network.ServiceFactory

class AccountSettingsInteractorImpl : AccountSettingsInteractor {

    /**
     * This is a getter, not a stored value, so ServiceFactory is asked for the service on every
     * access, three times within getSettings.
     */
    private val api get() = ServiceFactory.getAccountSettingsApiService()

    /**
     * zip emits once all three requests have emitted and fails as soon as any one of them fails; a
     * null chat agreement is read as false.
     */
    override fun getSettings(): Observable<Map<String, Boolean>> =
        Observable.zip(
            api.getAdsAgreementStatus().map { it.status },
            api.getCommunityDisplayStatus().map { it.status },
            api.getChatAllowedStatus().map { it.agreement ?: false },
            Function3<Boolean, Boolean, Boolean, Map<String, Boolean>> { ads, community, chat ->
                mapOf(
                    "advertisement" to ads,
                    "community" to community,
                    "chatAgreementStatus" to chat
                )
            }
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    override fun changeAdsAgreementStatus(status: Boolean): Observable<ResponseBody> =
        api.setAdsAgreementStatus(PostAdsStatusDto(status))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    override fun changeCommunityStatus(status: Boolean): Observable<ResponseBody> =
        api.setCommunityDisplayStatus(PostAdsStatusDto(status))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    override fun changeChatAgreementStatus(status: Boolean): Observable<ResponseBody> =
        api.setChatAllowedStatus(ChangeAllowChatStatusDto(status))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
}
