/*
 * Shows or hides the home screen's personal manager block. getPersonalManagerInfo first looks in
 * UserProfile for a manager that was already received. Only when it finds none does it ask the
 * interactor, with results switched to the main thread. Both paths end in showManager, which
 * chooses between showing the data and hiding the block.
 */
package bramerex.ru.zalvitix.blocks.more_personal_manager_block.presenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import bramerex.ru.zalvitix.base.BasePresenter2
import bramerex.ru.zalvitix.blocks.more_personal_manager_block.model.interactor.MorePersonalManagerBlockInteractor
import bramerex.ru.zalvitix.blocks.more_personal_manager_block.view.MorePersonalManagerBlockView
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.user.UserProfile

/** The client's personal manager on the home screen (the one fetched at the start, else from the backend). */
class MorePersonalManagerBlockPresenter(
    view: MorePersonalManagerBlockView,
    private val interactor: MorePersonalManagerBlockInteractor
) : BasePresenter2<MorePersonalManagerBlockView>(view) {

    fun getPersonalManagerInfo() {
        val cached = UserProfile.instance.userPersonalManager
        // The received flag and a non-null manager are both needed; if either is missing, the code
        // falls through to a network request.
        if (UserProfile.instance.isPersonalManagerReceived && cached != null) {
            showManager(cached)
            return
        }
        interactor.requestPersonalManagerInfo()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    ErrorHandler().handle(it)
                    view?.hidePersonalManagerBlock()
                },
                onNext = {
                    UserProfile.instance.newPersonalManager = it
                    UserProfile.instance.isPersonalManagerReceived = true
                    showManager(it)
                }
            )
    }

    /**
     * A manager whose name and last name are both empty counts as no manager, so the block is
     * hidden instead of shown blank.
     */
    private fun showManager(manager: bramerex.ru.zalvitix.modules.profile.account.model.entity.PersonalManager) {
        if (manager.name.isEmpty() && manager.lastName.isEmpty()) {
            view?.hidePersonalManagerBlock()
        } else {
            view?.showPersonalManagerData(manager)
        }
    }
}
