/*
 * Retrofit contract for debts: a GET for the debt list, and a POST with no body that creates one
 * payment order covering all debts.
 */
package bramerex.ru.zalvitix.modules.profile.debts.model.backend

import io.reactivex.Observable
import bramerex.ru.zalvitix.modules.profile.debts.model.dto.DebtDtoList
import bramerex.ru.zalvitix.modules.profile.debts.model.entity.Order
import retrofit2.http.GET
import retrofit2.http.POST

interface DebtsApiService {

    @GET("/accounts/get_debts/")
    fun getDebts(): Observable<DebtDtoList>

    @POST("/payments/create_order_for_debts/")
    fun createOrderForAllDebts(): Observable<Order>
}
