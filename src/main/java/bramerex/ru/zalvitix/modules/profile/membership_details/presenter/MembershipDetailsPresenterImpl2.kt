/*
 * Drives the membership details screen from a local list of MembershipDetail items that the view
 * addresses by position. The list starts from memberships cached in UserProfile and is replaced
 * wholesale by a full remote refresh; single entries are replaced by detail refreshes. Cancelling
 * a recurrent payment and activating a membership both end by refreshing the affected entry. View
 * calls go through view?, so results arriving while no view is attached are dropped.
 */
package bramerex.ru.zalvitix.modules.profile.membership_details.presenter

import android.content.DialogInterface
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.base.BasePresenter
import bramerex.ru.zalvitix.base.ResourcesProvider
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.modules.profile.membership_details.model.entity.MembershipDetail
import bramerex.ru.zalvitix.modules.profile.membership_details.model.interactor.MembershipDetailsInteractor
import bramerex.ru.zalvitix.modules.profile.membership_details.presenter.mapper.MembershipMapper
import bramerex.ru.zalvitix.modules.profile.membership_details.router.MembershipDetailsRouter
import bramerex.ru.zalvitix.modules.profile.membership_details.view.MembershipDetailsView2
import bramerex.ru.zalvitix.user.UserProfile

class MembershipDetailsPresenterImpl2(interactor: MembershipDetailsInteractor,
                                      private val resourcesProvider: ResourcesProvider,
                                      private val router: MembershipDetailsRouter,
                                      private val mapper: MembershipMapper) : BasePresenter<MembershipDetailsView2, MembershipDetailsInteractor>(interactor), MembershipDetailsPresenter2 {

    /**
     * Position-indexed source for the click handlers; any position passed in must be within its
     * bounds.
     */
    private val membershipsList: MutableList<MembershipDetail> = mutableListOf()

    /**
     * Seeds the list from the profile's cached memberships, so the screen has data before any
     * request completes.
     */
    init {
        membershipsList.clear()
        membershipsList.addAll(mapper.mapMembershipsList(UserProfile.getInstance().userMemberships))
    }

    /**
     * The progress bar is shown and hidden only when the flag is true, so the background load
     * started by getAllMemberships runs silently. On success, the raw list is written back to
     * UserProfile so that a later presenter starts from it.
     */
    override fun updatedAllMembershipsFromRemote(needShowProgressBar: Boolean) {
        if (needShowProgressBar) {
            view?.showProgressBar()
        }
        interactor.requestMemberships()
                .doFinally {
                    if (needShowProgressBar) {
                        view?.hideProgressBar()
                    }
                }
                .subscribeBy(
                        onError = { ErrorHandler().handle(it) },
                        onNext = {
                            membershipsList.clear()
                            membershipsList.addAll(mapper.mapMembershipsList(it))
                            UserProfile.getInstance().setNewMemberships(it)
                            view?.updateMemberships(membershipsList)
                        })
    }

    /**
     * Replaces the entry with the matching id by the fresh detail and shows it; if no entry has
     * that id, the response is discarded and nothing is shown.
     */
    override fun updateMembershipDetails(id: String) {
        view?.showProgressBar()
        interactor.requestMembershipDetail(id)
                .doFinally { view?.hideProgressBar() }
                .subscribeBy(
                        onError = { ErrorHandler().handle(it) },
                        onNext = {
                            val index = membershipsList.indexOfFirst { it.id == id }
                            if (index != -1) {
                                membershipsList[index] = it
                                view?.showData(it)
                            }
                        })
    }

    /**
     * An empty list shows the empty error screen instead of being indexed.
     */
    override fun getMembership(position: Int) {
        if (membershipsList.isNotEmpty()) {
            view?.showData(membershipsList[position])
        } else {
            view?.addEmptyErrorScreen()
        }
    }

    override fun getAllMemberships() {
        // Fetches remotely only when the local list is empty, the profile has never received
        // memberships, and MORE_TAB_TYPE is not "new2022". For example, an empty list with
        // isMembershipsReceived true just pushes the empty list to the view.
        if (membershipsList.isEmpty() && !UserProfile.getInstance().isMembershipsReceived && !Settings.MORE_TAB_TYPE.equals("new2022")) {
            updatedAllMembershipsFromRemote(false)
        } else {
            view?.updateMemberships(membershipsList)
        }
    }

    override fun freezeClicked(position: Int) {
        // Hands the whole MembershipDetail at that position to the freeze module.
        router.openFreezeModule(membershipsList[position])
    }

    override fun renewClicked() {
        router.openShop()
    }

    override fun qrCodeClicked() {
        router.openQrCode()
    }

    /**
     * Only the positive button starts the cancellation. The position is read when the button is
     * pressed, so it indexes whatever the list holds at that moment.
     */
    override fun cancelRecurrentClicked(position: Int) {
        view?.showDialog(
                text = resourcesProvider.getString(R.string.asking_agreement_to_cancell_recurrent_text),
                positiveButtonText = resourcesProvider.getString(R.string.agree_cancel_recurrent_text),
                negativeButtonText = resourcesProvider.getString(R.string.disagree_cancel_recurrent_text),
                dialogClicker = DialogInterface.OnClickListener { _, which ->
                    when (which) {
                        DialogInterface.BUTTON_POSITIVE -> {
                            cancelRecurrent(membershipsList[position].recurrentId ?: "")
                        }
                    }

                }
        )
    }

    /**
     * Shows a result dialog on both success and failure. On success it finds the membership owning
     * this recurrentId and refreshes that entry through updateMembershipDetails.
     */
    private fun cancelRecurrent(recurrentId: String) {
        view?.showProgressBar()
        interactor.cancelRecurrent(recurrentId)
                .doFinally { view?.hideProgressBar() }
                .subscribeBy(
                        onError = {
                            ErrorHandler().handle(it)
                            view?.showDialog(text = resourcesProvider.getString(R.string.cancel_recurrent_is_not_successful))
                        },
                        onNext = {
                            view?.showDialog(text = resourcesProvider.getString(R.string.cancel_recurrent_is_successful))
                            val id = membershipsList.find { it.recurrentId == recurrentId }?.id ?: ""
                            updateMembershipDetails(id)
                        }
                )
    }

    override fun getClubName() {
        view?.initCLubName(interactor.getClubName())
    }

    /**
     * Opens the FAQ page outside the app through the view.
     */
    override fun openFaq() {
        view?.openUrlExternal("https://support.example/knowledge/club_card_app/")
    }

    /**
     * The id is read before the request, so the refresh afterwards targets the tapped membership
     * even if the list is replaced meanwhile. The progress bar is hidden in each callback, and the
     * server's message is passed to hideActivationCard.
     */
    override fun activateMembershipClicked(position: Int) {
        view?.showProgressBar()
        val id = membershipsList[position].id
        // observeOn is applied here because the interactor's activateMembership does not switch
        // back to the main thread itself.
        interactor.activateMembership(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = {
                            view?.hideProgressBar()
                            view?.activateMembershipError()
                        },
                        onNext = {
                            view?.hideProgressBar()
                            view?.hideActivationCard(it.message)
                            updateMembershipDetails(id)
                        }
                )

    }
}
