/*
 * Presenter for one membership's details: it loads the record through the interactor, keeps it in
 * memory and shows a UI-mapped copy on the view while a progress bar runs. The stored record feeds
 * the freeze navigation and the recurrent-cancel success callback, so those rely on a detail
 * having been loaded first. Interactor output callbacks hide the progress bar and report cancel
 * results in dialogs.
 */
package bramerex.ru.zalvitix.modules.profile.membership_details.presenter

import io.reactivex.rxkotlin.subscribeBy
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.base.BasePresenter
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.modules.profile.membership_details.model.entity.MembershipDetail
import bramerex.ru.zalvitix.modules.profile.membership_details.model.interactor.MembershipDetailsInteractor
import bramerex.ru.zalvitix.modules.profile.membership_details.model.interactor.MembershipDetailsInteractorOutput
import bramerex.ru.zalvitix.modules.profile.membership_details.router.MembershipDetailsRouter
import bramerex.ru.zalvitix.modules.profile.membership_details.view.MembershipDetailsView

class MembershipDetailsPresenterImpl(
    interactor: MembershipDetailsInteractor,
    private val membershipDetailUIMapper: MembershipDetailUIMapper,
    private val router: MembershipDetailsRouter,
) : BasePresenter<MembershipDetailsView, MembershipDetailsInteractor>(interactor), MembershipDetailsPresenter, MembershipDetailsInteractorOutput {

    /**
     * Replaced on every onNext in requestMembershipDetails; while it is still null, freezeClicked
     * does nothing.
     */
    private var details: MembershipDetail? = null

    override fun freezeClicked() {
        details?.let {
            router.openFreezeModule(it.id, it.freezeBalance, it.minFreezeCount)
        }
    }

    override fun requestMembershipDetails(id: String) {
        view?.showProgressBar()
        // doFinally hides the progress bar after completion, error or disposal, and errors go to a
        // new ErrorHandler rather than the view.
        interactor.requestMembershipDetail(id)
            .doFinally { view?.hideProgressBar() }
            .subscribeBy(
                onError = { ErrorHandler().handle(it) },
                onNext = {
                    details = it
                    view?.showData(membershipDetailUIMapper.map(it))
                })
    }

    override fun error() {
        view?.hideProgressBar()
    }

    override fun receiveData(data: MutableList<MembershipDetail>) {
    }

    override fun successCancelRecurrent() {
        view?.hideProgressBar()
        view?.showDialog(message = ZalviTixApp.appContext.getString(R.string.cancel_recurrent_is_successful))
        // Tells the view which membership's recurrent payment ended, using the stored detail's id.
        view?.recurrentIsCanceled(details!!.id)
    }

    override fun errorCancelRecurrent() {
        view?.hideProgressBar()
        view?.showDialog(message = ZalviTixApp.appContext.getString(R.string.cancel_recurrent_is_not_successful))
    }

}
