/*
 * Fills the memberships view either from a network request or from data already held in the
 * UserProfile singleton, chosen by its membershipsRequested flag. Request results arrive on the
 * Android main thread and are stored in UserProfile before the view sees them.
 */
package bramerex.ru.zalvitix.blocks.more_items_collection.club_cards_block.presenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import bramerex.ru.zalvitix.base.BasePresenter2
import bramerex.ru.zalvitix.blocks.more_items_collection.club_cards_block.model.interactor.MembershipsBlockInteractor
import bramerex.ru.zalvitix.blocks.more_items_collection.club_cards_block.view.MembershipsBlockView
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.user.UserProfile

class MembershipsBlockPresenterImpl(
    view: MembershipsBlockView,
    private val interactor: MembershipsBlockInteractor
) : MembershipsBlockPresenter, BasePresenter2<MembershipsBlockView>(view) {
    override fun requestMemberships() {
        if (!UserProfile.instance.membershipsRequested) {
            // On failure newMemberships is reset and the view gets an empty list before
            // ErrorHandler runs, so the view is still given a result.
            interactor.getMemberships()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = {
                        UserProfile.instance.newMemberships = listOf()
                        view?.showMemberships(listOf())
                        ErrorHandler().handle(it)
                    },
                    onNext = { memberships ->
                        UserProfile.instance.newMemberships = memberships
                        view?.showMemberships(memberships)
                    })
        }
        else {
            // With the flag set no request is made, and the view receives userMemberships instead.
            view?.showMemberships(UserProfile.instance.userMemberships)
        }
    }
}
