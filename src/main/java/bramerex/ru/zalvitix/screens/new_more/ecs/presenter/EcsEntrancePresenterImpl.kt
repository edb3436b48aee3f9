/*
 * Submits an entrance or an exit for a club through the interactor and reports the outcome to the
 * view. Each click subscribes to the interactor's observable, with results delivered on the
 * Android main thread, so the view callbacks run on the UI thread. Success is reported only when
 * the response's data.status equals "success". Any other status, a null response or null data
 * counts as failure. Errors are passed to ErrorHandler and then also reported as failure.
 */
package bramerex.ru.zalvitix.screens.new_more.ecs.presenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import bramerex.ru.zalvitix.base.BasePresenter2
import bramerex.ru.zalvitix.blocks.more_ecs_block.model.interactor.MoreEcsBlockInteractor
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.screens.new_more.ecs.view.EcsEntranceView

class EcsEntrancePresenterImpl (
    private val interactor: MoreEcsBlockInteractor,
    view: EcsEntranceView
) : BasePresenter2<EcsEntranceView>(view), EcsEntrancePresenter {

    override fun ecsEnterClicked(clubId: Int) {
        val ecsEntranceObservable = interactor
            .ecsSubmitEntrance(clubId)
            .observeOn(AndroidSchedulers.mainThread())

        // Each response emitted through onNext is judged on its own, so one response can produce a
        // success and a later one a failure.
        ecsEntranceObservable.subscribeBy(
            onError = {
                ErrorHandler().handle(it)
                view?.entranceStatusFailure()
            },
            onNext = {
                if (it?.data?.status == "success"){
                    view?.entranceStatusSucceed()
                }else{
                    view?.entranceStatusFailure()
                }

            }
        )

    }

    override fun ecsExitClicked(clubId: Int) {
        val ecsExitObservable = interactor
            .ecsSubmitExit(clubId)
            .observeOn(AndroidSchedulers.mainThread())

        ecsExitObservable.subscribeBy(
            onError = {
                ErrorHandler().handle(it)
                view?.exitStatusFailure()
            },
            onNext = {
                if (it?.data?.status == "success"){
                    view?.exitStatusSucceed()
                }else{
                    view?.exitStatusFailure()
                }

            }
        )

    }

}
