/*
 * Abstract presenter for the coach screen. It combines BasePresenter over CoachView and
 * CoachInteractor with the rating bottom sheet contract. It adds synchronous getters for club and
 * multi-account state, tap handlers for the screen's buttons, and loaders for the trainer and
 * multi-account status.
 */
package bramerex.ru.zalvitix.modules.team.coach.presenter

import bramerex.ru.zalvitix.base.BasePresenter
import bramerex.ru.zalvitix.modules.team.coach.model.interactor.CoachInteractor
import bramerex.ru.zalvitix.modules.team.coach.view.CoachView

abstract class CoachPresenter : BasePresenter<CoachView, CoachInteractor>(), CoachRatingBottomSheetPresenter {
    abstract fun getMultiAccountValue(): Boolean
    abstract fun getClubName(): String
    abstract fun getClubId(): Int
    abstract fun avatarImageTapped()
    abstract fun requestChatRoom()
    abstract fun enrollTapped()
    abstract fun servicesTapped()
    abstract fun groupTapped()
    abstract fun chatClicked()
    abstract fun loadTrainer(trainerId: String)
    abstract fun getMultiAccountStatus()
    abstract fun phoneClicked()
}
