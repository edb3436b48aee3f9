/*
 * Retrofit GETs that return clients as AttachedClientsDto. One returns the attached clients. The
 * other sends the typed text as the search query parameter.
 */
package bramerex.ru.zalvitix.modules.search_client.model.backend

import io.reactivex.Observable
import bramerex.ru.zalvitix.modules.search_client.model.dto.AttachedClientsDto
import retrofit2.http.GET
import retrofit2.http.Query

interface SearchClientApiService {

    /** the clients attached to the staff member (staff app) */
    @GET("/trainers/get_attached_clients/")
    fun getAttachedClients(): Observable<AttachedClientsDto>

    @GET("/trainers/search_clients/")
    fun searchClients(@Query("search") value: String): Observable<AttachedClientsDto>
}
