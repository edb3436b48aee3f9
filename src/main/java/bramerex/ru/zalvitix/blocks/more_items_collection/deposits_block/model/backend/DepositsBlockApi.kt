/*
 * Declares the backend call that fetches the client's deposits as a list of raw DTOs, using a POST
 * with no body.
 */
package bramerex.ru.zalvitix.blocks.more_items_collection.deposits_block.model.backend

import io.reactivex.Observable
import bramerex.ru.zalvitix.dataFromKmm.accaunt_data.account_response.DepositDto
import retrofit2.http.POST

interface DepositsBlockApi {

    @POST("/accounts/get_deposits/")
    fun getClientDeposits(): Observable<List<DepositDto>>

}
