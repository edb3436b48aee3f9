/*
 * Requests the payment form for a purchase. The path starts with a slash, so Retrofit resolves it
 * from the host root and drops any path in the base URL.
 */
package bramerex.ru.zalvitix.modules.payment.payment.model.backend

import io.reactivex.Observable
import bramerex.ru.zalvitix.modules.payment.payment.model.dto.PaymentFormDto
import bramerex.ru.zalvitix.modules.payment.payment.model.dto.PaymentFormParams
import retrofit2.http.Body
import retrofit2.http.POST

interface PaymentApiService {

    @POST("/payments/get_payment_form/")
    fun getPaymentForm(@Body params: PaymentFormParams): Observable<PaymentFormDto>
}
