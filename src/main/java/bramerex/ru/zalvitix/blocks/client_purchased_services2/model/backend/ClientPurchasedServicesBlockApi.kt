package bramerex.ru.zalvitix.blocks.client_purchased_services2.model.backend

import io.reactivex.Observable
import bramerex.ru.zalvitix.blocks.services_for_purchase.model.data.ServicesList
import retrofit2.http.GET
import retrofit2.http.Query

interface ClientPurchasedServicesBlockApi {

    /** the personal services the client has bought (client_id empty: the user) */
    @GET("/goods/get_client_personal_services/")
    fun getClientServices(
        @Query("club_id") clubId: Int,
        @Query("client_id") clientId: String?
    ): Observable<ServicesList>
}
