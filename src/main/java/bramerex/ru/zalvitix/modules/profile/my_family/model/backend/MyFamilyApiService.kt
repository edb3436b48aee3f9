/*
 * Retrofit contract that fetches the accounts in the current user's family as a list of transfer
 * objects.
 */
package bramerex.ru.zalvitix.modules.profile.my_family.model.backend

import io.reactivex.Observable
import bramerex.ru.zalvitix.modules.profile.my_family.model.dto.FamilyUserDto
import retrofit2.http.GET

interface MyFamilyApiService {

    @GET("/accounts/get_family/")
    fun getMyFamily(): Observable<List<FamilyUserDto>>
}
