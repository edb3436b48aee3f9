/*
 * Sends the secret code request for the selected club; the club id is read from FkClub each time
 * the method is called.
 */
package bramerex.ru.zalvitix.modules.profile.login3.verify_by_code.model.interactor

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody
import bramerex.ru.zalvitix.fk_club.FkClub
import bramerex.ru.zalvitix.modules.profile.login3.verify_by_code.model.dto.SecretCodeRequestDto
import bramerex.ru.zalvitix.network.ServiceFactory

class VerifyByCodeInteractorImpl : VerifyByCodeInteractor {

    override fun getSecretNumber(phoneNumber: String, authType: String): Observable<ResponseBody> {
        // Nothing is sent until someone subscribes. The request runs on a fresh thread and its
        // results return on the Android main thread, so subscribers may update views directly.
        return ServiceFactory.getVerifyByCodeApi()
            .getSecretNumber(SecretCodeRequestDto(phoneNumber, FkClub.selectedClubId, authType))
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
