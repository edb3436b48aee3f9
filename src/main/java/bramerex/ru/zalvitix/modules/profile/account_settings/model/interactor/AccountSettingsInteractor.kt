/*
 * Reads the three switches at once as a map, and changes each one on the server separately.
 */
package bramerex.ru.zalvitix.modules.profile.account_settings.model.interactor

import io.reactivex.Observable
import okhttp3.ResponseBody

interface AccountSettingsInteractor {
    /** Keys: "advertisement", "community", "chatAgreementStatus" */
    fun getSettings(): Observable<Map<String, Boolean>>
    /**
     * Each change returns the raw response body.
     */
    fun changeAdsAgreementStatus(status: Boolean): Observable<ResponseBody>
    fun changeCommunityStatus(status: Boolean): Observable<ResponseBody>
    fun changeChatAgreementStatus(status: Boolean): Observable<ResponseBody>
}
