/*
 * Loads the client's lessons for the trainings block and delivers them on the main thread,
 * replacing any failure with an empty list.
 */
package bramerex.ru.zalvitix.blocks.more_items_collection.trainings_block.presenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import bramerex.ru.zalvitix.base.BasePresenter2
import bramerex.ru.zalvitix.blocks.more_items_collection.trainings_block.MoreTrainingsBlockView
import bramerex.ru.zalvitix.blocks.more_items_collection.trainings_block.model.interactor.MoreTrainingsBlockInteractor
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.user.User

class MoreTrainingsBlockPresenterImpl(
    view: MoreTrainingsBlockView,
    private val interactor: MoreTrainingsBlockInteractor
) : BasePresenter2<MoreTrainingsBlockView>(view), MoreTrainingsBlockPresenter {

    override fun getTrainings() {
        // An anonymous user gets an empty list at once with no network call, which still ends the
        // block's loading.
        if (!User.instance.isAuthenticated()) {
            view?.showTrainings(listOf())
            return
        }
        // On error ErrorHandler runs first, then the view gets an empty list; a null view drops
        // either result.
        interactor.getClientTrainings()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    ErrorHandler().handle(it)
                    view?.showTrainings(listOf())
                },
                onNext = { view?.showTrainings(it) }
            )
    }
}
