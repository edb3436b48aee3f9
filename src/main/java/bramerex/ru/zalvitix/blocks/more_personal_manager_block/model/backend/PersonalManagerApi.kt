/*
 * Retrofit endpoint that fetches the account's personal manager as an Observable of the response
 * wrapper.
 */
package bramerex.ru.zalvitix.blocks.more_personal_manager_block.model.backend

import io.reactivex.Observable

import bramerex.ru.zalvitix.blocks.more_personal_manager_block.model.dto.PersonalManagerResponseDto

import retrofit2.http.GET

interface PersonalManagerApi {
    @GET("/accounts/get_personal_manager/")
    fun getPersonalManager(): Observable<PersonalManagerResponseDto>
}
