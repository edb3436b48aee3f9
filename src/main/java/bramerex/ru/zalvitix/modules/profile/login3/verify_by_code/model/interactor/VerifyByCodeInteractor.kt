/*
 * Requests a secret code for a phone by a given auth type and returns it as an Observable.
 */
package bramerex.ru.zalvitix.modules.profile.login3.verify_by_code.model.interactor

import io.reactivex.Observable
import okhttp3.ResponseBody

interface VerifyByCodeInteractor {
    fun getSecretNumber(phoneNumber: String, authType: String): Observable<ResponseBody>
}
