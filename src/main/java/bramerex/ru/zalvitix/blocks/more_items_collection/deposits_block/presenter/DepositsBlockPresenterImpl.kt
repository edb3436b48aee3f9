/*
 * Presents loaded deposits by subscribing to the interactor and switching delivery to the Android
 * main thread. On each emission it first stores the list in the user profile, then shows it in the
 * view and tells the view that loading may continue.
 */
package bramerex.ru.zalvitix.blocks.more_items_collection.deposits_block.presenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import bramerex.ru.zalvitix.base.BasePresenter2
import bramerex.ru.zalvitix.blocks.more_items_collection.deposits_block.model.interactor.DepositsBlockInteractor
import bramerex.ru.zalvitix.blocks.more_items_collection.deposits_block.view.DepositsBlockView
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.user.UserProfile

class DepositsBlockPresenterImpl(
    view: DepositsBlockView,
    private val interactor: DepositsBlockInteractor
) : BasePresenter2<DepositsBlockView>(view), DepositsBlockPresenter {

    override fun getDeposits() {
        // A failure goes to the error handler and is then treated like an empty result. The
        // profile and the view still receive a list, and proceedLoading is still called.
        interactor.getDeposits()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    ErrorHandler().handle(it)
                    UserProfile.instance.setNewDeposits(emptyList())
                    view?.showDeposits(emptyList())
                    view?.proceedLoading()
                },
                onNext = {
                    UserProfile.instance.setNewDeposits(it)
                    view?.showDeposits(it)
                    view?.proceedLoading()
                }
            )

    }

}
