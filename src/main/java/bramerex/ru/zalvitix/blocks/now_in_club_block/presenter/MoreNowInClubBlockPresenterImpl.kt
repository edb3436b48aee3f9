/*
 * Fetches club clients for a view block, either as a list of people or as a plain count.
 * Authenticated users get the list request. If that request fails, or the user is not
 * authenticated, the presenter falls back to the count request. Results are handled on the Android
 * main thread, and each call on the view is skipped while the view is null.
 */
package bramerex.ru.zalvitix.blocks.now_in_club_block.presenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy

import bramerex.ru.zalvitix.base.BasePresenter2
import bramerex.ru.zalvitix.blocks.now_in_club_block.model.interactor.MoreNowInClubInteractor
import bramerex.ru.zalvitix.blocks.now_in_club_block.view.MoreNowInClubBlockView
import bramerex.ru.zalvitix.error.ErrorHandler

class MoreNowInClubBlockPresenterImpl(
        view: MoreNowInClubBlockView,
        private val interactor: MoreNowInClubInteractor
) : BasePresenter2<MoreNowInClubBlockView>(view), MoreNowInClubBlockPresenter{

    override fun getClientsIn(isAuthenticated: Boolean, clubId: Int) {

        if (isAuthenticated){
            // A failed list request is passed to ErrorHandler and then retried as a count request,
            // so the block can still show a number.
            interactor.requestClientsIn(clubId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(
                            onError = {error ->
                                ErrorHandler().handle(error)
                                getClientsInOld(clubId)
                            },
                            onNext = {clients ->
                                if (clients.isEmpty()){
                                    // An empty list hides the block instead of showing it with
                                    // nobody in it.
                                    view?.hideBlock()
                                }else{
                                    view?.receivedClientsInClub(clients)
                                }
                            })
        }else{
            getClientsInOld(clubId)
        }

    }

    /**
     * Fallback count request: on success it passes the number to the view, and on failure it hides
     * the block; both outcomes end the block's loading state.
     */
    private fun getClientsInOld(clubId: Int) {
        interactor.requestClientsInOld(clubId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { error ->
                    ErrorHandler().handle(error)
                    view?.hideBlock()
                    view?.finistBlockLoading()
                },
                onNext = { count ->
                    view?.receivedClientsInClub(count.count)
                    view?.finistBlockLoading()
                })
    }

}
