/*
 * Retrofit endpoints for another client's community profile, each keyed by the client id sent as
 * the client_id query parameter. There are two GET reads, for scheduled lessons and the profile
 * quote, and three POST actions (wave hand, add friend, remove friendship) that answer with a
 * status response. Every call returns an Observable, so nothing is sent until something
 * subscribes.
 */
package bramerex.ru.zalvitix.screens.client_community_screen.model.backend

import io.reactivex.Observable
import bramerex.ru.zalvitix.blocks.more_items_collection.logic.dto.TrainingsDto
import bramerex.ru.zalvitix.network.responses.StatusResponse
import bramerex.ru.zalvitix.screens.client_community_screen.model.dto.ProfileQuoteDto
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ClientDescriptionScreenApi {

    @GET("/accounts/get_scheduled_lessons_v2/")
    fun getClientLessons(@Query("client_id") clientId: String): Observable<List<TrainingsDto>>

    @GET("/accounts/get_client_quote/")
    fun getClientQuote(@Query("client_id") clientId: String): Observable<ProfileQuoteDto>

    @POST("/community/wave_hand/")
    fun waveHand(@Query("client_id") clientId: String): Observable<StatusResponse>

    @POST("/community/add_to_friends/")
    fun addToFriend(@Query("client_id") clientId: String): Observable<StatusResponse>

    @POST("/community/remove_friendship/")
    fun removeFriendship(@Query("client_id") clientId: String): Observable<StatusResponse>
}
