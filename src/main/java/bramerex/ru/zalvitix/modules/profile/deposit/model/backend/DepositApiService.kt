/*
 * Retrofit definition of the deposit details call. It is a POST carrying the deposit id DTO as its
 * body and is answered by an Observable of DepositDetails.
 */
package bramerex.ru.zalvitix.modules.profile.deposit.model.backend

import io.reactivex.Observable
import bramerex.ru.zalvitix.modules.profile.deposit.model.entity.DepositDetails
import bramerex.ru.zalvitix.modules.profile.deposit.model.entity.DepositIdDTO
import retrofit2.http.Body
import retrofit2.http.POST

interface DepositApiService {

    @POST("/accounts/get_deposit_details/")
    fun getDepositDetails(@Body body: DepositIdDTO): Observable<DepositDetails>
}
