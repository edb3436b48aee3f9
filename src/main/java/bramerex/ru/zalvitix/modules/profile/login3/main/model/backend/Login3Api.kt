/*
 * Retrofit definition of the GET request that fetches auth types for one club, decoded as a single
 * AuthTypesDto.
 */
package bramerex.ru.zalvitix.modules.profile.login3.main.model.backend

import io.reactivex.Observable
import bramerex.ru.zalvitix.modules.profile.login3.main.model.dto.AuthTypesDto
import retrofit2.http.GET
import retrofit2.http.Query

interface Login3Api {

    @GET("/auth/get_auth_types")
    fun getAuthTypes(
        @Query(value = "club_id") clubId: Int
    ): Observable<AuthTypesDto>

}
