package bramerex.ru.zalvitix.blocks.services_for_purchase.model.backend

import io.reactivex.Observable
import bramerex.ru.zalvitix.blocks.services_for_purchase.model.data.ServicesList
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Retrofit drops a query parameter whose value is null, so a null clientId sends club_id alone.
 */
interface ServicesForPurchaseApi2 {

    /** the personal services the client can buy in the club */
    @GET("/goods/get_personal_services_for_purchase/")
    fun getServicesForPurchase(
        @Query("club_id") clubId: Int,
        @Query("client_id") clientId: String?
    ): Observable<ServicesList>
}
