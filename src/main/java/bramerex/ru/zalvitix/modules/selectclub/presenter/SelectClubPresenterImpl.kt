/*
 * Handles a user's choice of club and the callbacks that follow it. clubSelected(clubId,
 * returnBack) lets only the family's main user go on. For authenticated users it asks the backend
 * to change the club through contactsInteractor first. Only a true reply leads to changeClub,
 * which marks the schedule as not loaded and hands the id to the interactor. The returnBack flag
 * travels unchanged along this path. clubSelected(returnBack) and receiveClubs then drive the
 * view.
 */
package bramerex.ru.zalvitix.modules.selectclub.presenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import bramerex.ru.zalvitix.base.BasePresenter
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.modules.contacts.model.interactor.ContactsInteractor
import bramerex.ru.zalvitix.modules.schedule.timetable.model.ScheduleLoadedStorage
import bramerex.ru.zalvitix.modules.selectclub.model.interactor.SelectClubInteractor
import bramerex.ru.zalvitix.modules.selectclub.model.interactor.SelectClubInteractorOutput
import bramerex.ru.zalvitix.modules.selectclub.router.SelectClubRouter
import bramerex.ru.zalvitix.modules.selectclub.view.SelectClubView
import bramerex.ru.zalvitix.user.User
import bramerex.ru.zalvitix.user.userFamily.UserFamily

class SelectClubPresenterImpl(
    view: SelectClubView,
    interactor: SelectClubInteractor,
    private val contactsInteractor: ContactsInteractor,
    private val router: SelectClubRouter,
    private val mapper: SelectClubUIMapper,
    private val scheduleLoadedStorage: ScheduleLoadedStorage,
) :
    BasePresenter<SelectClubView, SelectClubInteractor>(view, interactor), SelectClubPresenter,
    SelectClubInteractorOutput {

    /**
     * Users other than the main user get an alert, and nothing is sent or changed.
     */
    override fun clubSelected(clubId: Int, returnBack: Boolean) {
        if (UserFamily.instance.isMainUser()) {
            canChangeClub(clubId, returnBack)
        } else
            view?.showClubCanNotChangedAlert()
    }

    private fun canChangeClub(
        clubId: Int,
        returnBack: Boolean
    ) {
        // Authenticated users need the backend to accept the change before the local switch.
        // Unauthenticated users switch locally straight away.
        if (User.instance.isAuthenticated()) {
            view?.showProgressBar()

            // Results are observed on the main thread because both handlers touch the view. The
            // progress bar is hidden on error and on every reply. A false reply shows the common
            // error and leaves the club unchanged.
            contactsInteractor.changeClubBackend(ClubData(id = clubId))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onError = {
                    ErrorHandler().handle(it)

                    view?.hideProgressBar()
                    view?.showCommonErrorMessage()
                }, onNext = {
                    view?.hideProgressBar()

                    if (it) {
                        changeClub(clubId, returnBack)
                    } else {
                        view?.showCommonErrorMessage()
                    }
                })
        } else {
            changeClub(clubId, returnBack)
        }
    }

    private fun changeClub(clubId: Int, returnBack: Boolean) {
        // Reset before selecting, so code reading this flag treats any already-loaded schedule as
        // stale.
        scheduleLoadedStorage.isScheduleLoaded = false

        interactor.selectClub(clubId, returnBack)
    }

    override fun requestClubs() {
        interactor.requestClubs()
    }

    /**
     * With returnBack true, only the pull-up is dismissed. Otherwise the main app is opened before
     * this view finishes.
     */
    override fun clubSelected(returnBack: Boolean) {
        if (returnBack) {
            view.dismissPullUp()
        } else {
            router.openMainApp()
            view.finish()
        }
    }

    /**
     * Clubs go to the view exactly as received, without passing through the mapper.
     */
    override fun receiveClubs(clubs: List<ClubData>) {
        view?.showClubs(clubs)
    }
}
