/*
 * Base of the login interactors. The code requests and code checks return nothing, so their
 * outcome is expected through the SmsLoginInteractorOutput set on the base class. The voice code
 * request and the advertising agreement post instead return an Observable that the caller must
 * subscribe to.
 */
package bramerex.ru.zalvitix.modules.profile.login.model.interactor

import android.content.Context
import io.reactivex.Observable
import okhttp3.ResponseBody
import bramerex.ru.zalvitix.base.BaseInteractor
import bramerex.ru.zalvitix.db.DB
import retrofit2.Response

abstract class SmsLoginInteractor(db: DB) : BaseInteractor<SmsLoginInteractorOutput>(db) {

    abstract fun requestSmsCode(phone: String, firstName: String, lastName: String, dateOfBirth: String, gender: String)

    abstract fun requestVoiceSmsCode(phone: String, firstName: String, lastName: String, dateOfBirth: String, gender: String): Observable<ResponseBody>

    /**
     * Shorter overload that takes only the phone, without the name, birth date or gender.
     */
    abstract fun requestSmsCode(phone: String)

    abstract fun checkSmsCode(phone: String, code: String, context: Context)

    abstract fun checkSmsCodeForClub(phone: String, code: String)

    abstract fun postAdsAgreementStatus(status: Boolean): Observable<Response<ResponseBody>>

    /** Name of the club the user logs in to, null when no club is selected yet */
    fun getCurrentClubName(): String? = DB.getInstance().selectedClubOrNull?.club?.name
}
