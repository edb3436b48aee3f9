/*
 * Checkout backend calls: listing deposits, reading the deposit status, paying from a deposit and
 * saving the receipt e-mail. The two POSTs that return Response<ResponseBody> let the caller read
 * the HTTP status code; PrePaymentInteractorImpl uses it to pick out a 402.
 */
package bramerex.ru.zalvitix.modules.payment.pre_payment.model.backend

import io.reactivex.Observable
import okhttp3.ResponseBody
import bramerex.ru.zalvitix.dataFromKmm.accaunt_data.account_response.DepositDto
import bramerex.ru.zalvitix.modules.payment.pre_payment.model.dto.ClientDepositStatus
import bramerex.ru.zalvitix.modules.payment.pre_payment.model.dto.PayFromDepositDto
import bramerex.ru.zalvitix.modules.payment.pre_payment.model.dto.SubmitEmailDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface PrePaymentApiService {

    /**
     * Takes no body. The deposits come back unfiltered, and the interactor then filters them by
     * legal entity.
     */
    @POST("/accounts/get_deposits/")
    fun getDeposits(): Observable<List<DepositDto>>

    /** whether the client may top up a deposit instead of paying by card */
    @GET("/accounts/get_client_deposit_status/")
    fun getClientDepositStatus(): Observable<ClientDepositStatus>

    @POST("/payments/pay_from_deposit/")
    fun payFromDeposit(@Body body: PayFromDepositDto): Observable<Response<ResponseBody>>

    /** the e-mail the receipt is sent to */
    @POST("/accounts/set_email/")
    fun submitEmail(@Body body: SubmitEmailDto): Observable<Response<ResponseBody>>
}
