/*
 * Carries out call login's network and storage work for the presenter. Every request takes its
 * service from ServiceFactory, runs on a new thread and delivers results on the Android main
 * thread, so subscribers may touch views directly. The club id comes from FkClub.selectedClubId at
 * the moment each request is built. After a successful status check, saveUser copies the server's
 * user into the shared User singleton, persists it and then triggers push-token and analytics
 * reporting.
 */
package bramerex.ru.zalvitix.modules.profile.login3.verify_call.model.interactor

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody
import bramerex.ru.zalvitix.app.analytics.AnalyticsManager
import bramerex.ru.zalvitix.fcm.FcmTokenManager
import bramerex.ru.zalvitix.fk_club.FkClub
import bramerex.ru.zalvitix.modules.profile.login.model.entity.PostAdsStatusDto
import bramerex.ru.zalvitix.modules.profile.login.model.entity.SmsLoginResponse
import bramerex.ru.zalvitix.modules.profile.login.model.entity.UserDto
import bramerex.ru.zalvitix.modules.profile.login3.verify_call.model.dto.InitiateCallDto
import bramerex.ru.zalvitix.modules.profile.login3.verify_call.model.dto.InitiateCallPhoneNumberDto
import bramerex.ru.zalvitix.network.ServiceFactory
import bramerex.ru.zalvitix.user.User
import bramerex.ru.zalvitix.user.UserManager
import retrofit2.Response

class CallVerifyInteractorImpl(
    private val fcmTokenManager: FcmTokenManager,
    private val userManager: UserManager,
    private val analyticsManager: AnalyticsManager,
) : CallVerifyInteractor {

    override fun initiateCall(phoneNumber: String): Observable<InitiateCallPhoneNumberDto> {
        return ServiceFactory.getVerifyCallApi()
            .initiateCall(
                InitiateCallDto(
                    phoneNumber,
                    FkClub.selectedClubId,
                ),
            )
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun checkAuthStatus(): Observable<SmsLoginResponse> {
        return ServiceFactory.getVerifyCallApi()
            .checkAuthStatus(FkClub.selectedClubId)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun postAdsAgreementStatus(status: Boolean): Observable<Response<ResponseBody>> {
        val dto = PostAdsStatusDto(status)
        // Consent is posted through the SMS login service rather than the call API.
        return ServiceFactory.getSmsLoginApiService()
            .postProfileAdvertisementStatus(dto)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun saveUser(user: UserDto) {
        User.getInstance().apply {
            // Marked authenticated before the fields are copied; all writes land on the same
            // singleton instance whose full name the presenter reads right after this call.
            authenticated = true

            this.name       = user.name
            this.lastName   = user.lastName
            this.gender     = user.gender
            this.email      = user.email
            this.imageURL   = user.imageURL

            val birthDay = user.birthDate

            this.phone      = user.phone
            this.tin        = user.tin
            this.role       = user.role
            this.secondName = user.secondName
            this.crmId      = user.crmId

            // Cleared first so an empty or missing birth date from the server leaves no old value
            // behind; otherwise the year-month-day string is rearranged into day.month.year.
            birthDate = ""
            if (!birthDay.isNullOrEmpty()) {
                val ds = birthDay.split("-")

                // 2022-10-19 -> 19.10.2022
                birthDate = "${ds[2]}." + "${ds[1]}." + ds[0]
            }
        }
        // Persisted only after every field, birth date included, has been set, so the stored user
        // matches the reply.
        userManager.persistUser()
        fcmTokenManager.invalidateTokenOnBackend()
        fcmTokenManager.send()
        analyticsManager.sendYandexMetricaDeviceId()
    }
}
