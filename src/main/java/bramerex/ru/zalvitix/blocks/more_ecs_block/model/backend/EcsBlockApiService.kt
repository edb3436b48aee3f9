package bramerex.ru.zalvitix.blocks.more_ecs_block.model.backend

import io.reactivex.Observable
import bramerex.ru.zalvitix.blocks.more_ecs_block.model.dto.EcsDataDto
import bramerex.ru.zalvitix.blocks.more_ecs_block.model.dto.EcsEntranceDto
import bramerex.ru.zalvitix.blocks.more_ecs_block.model.dto.EcsPaymentFromDto
import bramerex.ru.zalvitix.blocks.more_ecs_block.presenter.entity.EcsPaymentFormBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** ECS: the electronic check-in into the club. */
interface EcsBlockApiService {

    @POST("/ecs/submit_entrance/")
    fun submitEntrance(@Query("club_id") clubId: Int): Observable<EcsEntranceDto>

    @POST("/ecs/submit_exit/")
    fun submitExit(@Query("club_id") clubId: Int): Observable<EcsEntranceDto>

    /** the visits the client has left and the price of one visit */
    @GET("/ecs/get_available_visiting_count/")
    fun getAvailableVisitingCount(@Query("club_id") clubId: Int): Observable<EcsDataDto>

    /** the form to pay for a visit */
    @POST("/ecs/get_payment_form/")
    fun getPaymentForm(@Body body: EcsPaymentFormBody): Observable<EcsPaymentFromDto>
}
