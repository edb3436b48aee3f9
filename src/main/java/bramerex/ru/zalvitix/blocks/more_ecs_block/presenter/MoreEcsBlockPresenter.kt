/*
 * Presents the ECS block: it loads the visit count for a club and requests a payment form, moving
 * results to the main thread before touching the view. A failed count call hides the block, and a
 * failed form call shows a common error. The view is reached through a nullable reference, so
 * results that arrive after it is gone are dropped.
 */
package bramerex.ru.zalvitix.blocks.more_ecs_block.presenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import bramerex.ru.zalvitix.base.BasePresenter2
import bramerex.ru.zalvitix.blocks.more_ecs_block.model.interactor.MoreEcsBlockInteractor
import bramerex.ru.zalvitix.blocks.more_ecs_block.view.MoreEcsBlockView
import bramerex.ru.zalvitix.error.ErrorHandler

/** The ECS block: the visits left, buying a visit. */
class MoreEcsBlockPresenter(
    view: MoreEcsBlockView,
    private val interactor: MoreEcsBlockInteractor
) : BasePresenter2<MoreEcsBlockView>(view) {

    fun getAvailableVisitingCount(clubId: Int) {
        interactor.getAvailableVisitingCount(clubId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    ErrorHandler().handle(it)
                    view?.hideBlock()
                },
                onNext = { view?.showData(it) }
            )
    }

    fun getPaymentForm(clubId: Int) {
        // The progress bar is hidden on both outcomes before the next view call.
        view?.showProgressBar()
        interactor.getPaymentForm(clubId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    view?.hideProgressBar()
                    ErrorHandler().handle(it)
                    view?.showCommonErrorMessage()
                },
                onNext = {
                    view?.hideProgressBar()
                    view?.proceedToPayment(it)
                }
            )
    }
}
