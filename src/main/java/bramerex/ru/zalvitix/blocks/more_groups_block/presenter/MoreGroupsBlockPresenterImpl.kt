/*
 * Loads club groups through the interactor and passes the result to the view on the Android main
 * thread.
 */
package bramerex.ru.zalvitix.blocks.more_groups_block.presenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import bramerex.ru.zalvitix.base.BasePresenter2
import bramerex.ru.zalvitix.blocks.more_groups_block.model.interactor.MoreGroupsBlockInteractor
import bramerex.ru.zalvitix.blocks.more_groups_block.view.MoreGroupsBlockView
import bramerex.ru.zalvitix.error.ErrorHandler

class MoreGroupsBlockPresenterImpl(view: MoreGroupsBlockView, private val interactor: MoreGroupsBlockInteractor) : BasePresenter2<MoreGroupsBlockView>(view), MoreGroupsBlockPresenter {

    override fun getClubAllGroups() {
        interactor.getClubAllGroups()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
            onError =  {
                view?.clubGroupsReceived(listOf())
                ErrorHandler().handle(it)
            },
            onNext = {
                view?.clubGroupsReceived(it)
            }
        )
    }
}
