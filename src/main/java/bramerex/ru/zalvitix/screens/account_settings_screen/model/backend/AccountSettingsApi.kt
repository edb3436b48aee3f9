/*
 * Retrofit endpoint that GETs the advertisement agreement status as an Observable.
 */
package bramerex.ru.zalvitix.screens.account_settings_screen.model.backend

import io.reactivex.Observable
import bramerex.ru.zalvitix.modules.profile.account_settings.model.dto.AgreementStatusResponse
import retrofit2.http.GET

interface AccountSettingsApi {

    @GET("/accounts/get_advertisement_agreement/")
    fun getAdsAgreementStatus(): Observable<AgreementStatusResponse>
}
