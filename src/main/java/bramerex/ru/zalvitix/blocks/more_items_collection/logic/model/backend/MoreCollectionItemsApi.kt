package bramerex.ru.zalvitix.blocks.more_items_collection.logic.model.backend

import io.reactivex.Observable
import bramerex.ru.zalvitix.blocks.more_items_collection.logic.dto.PromotionsDto
import bramerex.ru.zalvitix.blocks.more_items_collection.logic.dto.TrainingsDto
import retrofit2.http.GET
import retrofit2.http.Path

interface MoreCollectionItemsApi {

    /** the lessons the client is signed up for */
    @GET("/accounts/get_scheduled_lessons_v2/")
    fun getClientTrainings(): Observable<List<TrainingsDto>>

    /** the club's promotions, shown as stories */
    @GET("/promotions/get/{club_id}")
    fun getClubStories(@Path("club_id") clubId: Int): Observable<List<PromotionsDto>>
}
