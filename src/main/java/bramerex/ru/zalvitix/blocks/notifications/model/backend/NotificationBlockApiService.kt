package bramerex.ru.zalvitix.blocks.notifications.model.backend

import io.reactivex.Observable
import bramerex.ru.zalvitix.blocks.notifications.model.dto.ActivateServiceBody
import bramerex.ru.zalvitix.dataFromKmm.accaunt_data.AccountDataDto
import bramerex.ru.zalvitix.dataFromKmm.accaunt_data.account_response.ServiceDto
import bramerex.ru.zalvitix.network.responses.StatusResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface NotificationBlockApiService {

    /** the client's account: debts, purchased services, memberships, deposits … */
    @GET("/accounts/get_full_client_profile/")
    fun getFullClientProfile(): Observable<AccountDataDto>

    /** the client's purchased services that are not activated yet */
    @GET("/accounts/get_not_active_services/")
    fun getNotActiveServices(): Observable<List<ServiceDto>>

    /** activates a purchased service */
    @POST("/accounts/activate_service/")
    fun activateService(@Body body: ActivateServiceBody): Observable<StatusResponse>
}
