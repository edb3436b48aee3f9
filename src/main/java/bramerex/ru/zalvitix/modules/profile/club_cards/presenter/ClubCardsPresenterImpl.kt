/*
 * Runs the club cards screen by loading memberships through the interactor, mapping them to view
 * items and handing clicks to the router. Results are observed on the Android main thread, so the
 * view is only updated from that thread.
 */
package bramerex.ru.zalvitix.modules.profile.club_cards.presenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy

import bramerex.ru.zalvitix.modules.profile.club_cards.model.interactor.ClubCardsInteractor
import bramerex.ru.zalvitix.modules.profile.club_cards.presenter.mapper.ClubCardsMapper
import bramerex.ru.zalvitix.modules.profile.club_cards.router.ClubCardsRouter
import bramerex.ru.zalvitix.modules.profile.club_cards.view.ClubCardsView

class ClubCardsPresenterImpl(
    private val interactor: ClubCardsInteractor,
    private val router: ClubCardsRouter,
    private val mapper: ClubCardsMapper,
    private val view: ClubCardsView
) : ClubCardsPresenter {

    /**
     * Each emission replaces the cards shown on the view. The progress bar is hidden on success
     * and on error, and the exception is not passed to the view.
     */
    override fun requestClubCards() {
        interactor.requestClubCards()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = { memberships ->
                    view.hideProgressBar()
                    view.showCards(mapper.map(items = memberships))
                },
                onError = { exception ->
                    view.hideProgressBar()
                    view.showCommonErrorMessage()
                }
            )
    }

    override fun clubCardClicked(any: Any) {
        // The argument must be a ClubCardItem, or the cast throws ClassCastException.
        router.openCardDescription(any as ClubCardItem)
    }

    override fun expandClicked() {
        router.openGoodsFragment()
    }
}
