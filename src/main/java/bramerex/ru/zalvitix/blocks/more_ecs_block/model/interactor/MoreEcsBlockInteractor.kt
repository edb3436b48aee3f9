/*
 * Runs the ECS calls on the IO scheduler: entrance, exit, visit count and the payment form for one
 * visit. The visit count call records the visit price, which getPaymentForm later sends as the
 * amount. The count therefore has to arrive before a payment form is requested.
 */
package bramerex.ru.zalvitix.blocks.more_ecs_block.model.interactor

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import bramerex.ru.zalvitix.blocks.more_ecs_block.model.backend.EcsBlockApiService
import bramerex.ru.zalvitix.blocks.more_ecs_block.model.dto.EcsEntranceDto
import bramerex.ru.zalvitix.blocks.more_ecs_block.presenter.entity.EcsClientData
import bramerex.ru.zalvitix.blocks.more_ecs_block.presenter.entity.EcsPaymentFormBody
import bramerex.ru.zalvitix.blocks.more_ecs_block.presenter.mapper.MoreEcsBlockMapper
import bramerex.ru.zalvitix.modules.payment.payment.presenter.PaymentFormData

/**
 * If the count call reports a price of 500, the form request carries amount 500; if no count has
 * arrived yet, the amount is 0. The body is built when getPaymentForm is called, not when the
 * result is subscribed.
 */
class MoreEcsBlockInteractor(
    private val api: EcsBlockApiService,
    private val mapper: MoreEcsBlockMapper
) {

    /** the price of one visit, known after [getAvailableVisitingCount] */
    private var visitingPrice = 0

    fun ecsSubmitEntrance(clubId: Int): Observable<EcsEntranceDto> =
        api.submitEntrance(clubId).subscribeOn(Schedulers.io())

    fun ecsSubmitExit(clubId: Int): Observable<EcsEntranceDto> =
        api.submitExit(clubId).subscribeOn(Schedulers.io())

    /**
     * The price is stored as each mapped value passes through, before subscribers see it.
     */
    fun getAvailableVisitingCount(clubId: Int): Observable<EcsClientData> =
        api.getAvailableVisitingCount(clubId)
            .subscribeOn(Schedulers.io())
            .map(mapper::map)
            .doOnNext { visitingPrice = it.visitingPrice }

    /** the form to pay for one visit */
    fun getPaymentForm(clubId: Int): Observable<PaymentFormData> =
        api.getPaymentForm(
            EcsPaymentFormBody(
                amount = visitingPrice,
                autopayment = false,
                clubId = clubId,
                isRecurrent = false
            )
        )
            .subscribeOn(Schedulers.io())
            .map { mapper.mapPaymentData(it.form) }
}
