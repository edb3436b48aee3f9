package bramerex.ru.zalvitix.modules.payment.payment_available.model.backend

import io.reactivex.Observable
import bramerex.ru.zalvitix.modules.payment.payment_available.model.dto.PaymentAvailableDto
import retrofit2.http.GET
import retrofit2.http.Query

interface PaymentAvailableService {

    /** whether the club accepts payments in the app right now */
    @GET("/payments/is_payment_available/")
    fun isPaymentAvailable(@Query("club_id") clubId: Int): Observable<PaymentAvailableDto>
}
