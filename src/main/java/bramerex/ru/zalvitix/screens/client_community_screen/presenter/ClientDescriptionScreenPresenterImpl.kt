/*
 * Runs the client description screen: each public method asks the interactor for a stream,
 * delivers its results on the Android main thread and tells the view what to show. The lesson,
 * wave, add-friend and remove-friend calls show a progress bar first and hide it on both success
 * and error. getClientStatus and chatClicked show no progress bar. Every error is passed to a new
 * ErrorHandler. Only chatClicked sets a subscribe scheduler, so the other requests run wherever
 * the interactor's stream runs.
 */
package bramerex.ru.zalvitix.screens.client_community_screen.presenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import bramerex.ru.zalvitix.base.BasePresenter2
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.screens.client_community_screen.model.interactor.ClientDescriptionScreenInteractor
import bramerex.ru.zalvitix.screens.client_community_screen.view.ClientDescriptionScreenView

class ClientDescriptionScreenPresenterImpl(
    view: ClientDescriptionScreenView,
    private val interactor: ClientDescriptionScreenInteractor
) : BasePresenter2<ClientDescriptionScreenView>(view), ClientDescriptionScreenPresenter {
    /**
     * Passes whatever the interactor emits straight to the view, and hides the progress bar on
     * each emission.
     */
    override fun getClientLessons(crmId: String) {
        view?.showProgressBar()
        interactor.requestClientLessons(crmId).observeOn(AndroidSchedulers.mainThread()).subscribeBy(
            onNext = {
                view?.hideProgressBar()
                view?.receivedLessons(it)
            },
            onError = {
                view?.hideProgressBar()
                ErrorHandler().handle(it)
                view?.showCommonErrorMessage()
            }
        )
    }

    override fun waveHand(clientId: String) {
        view?.showProgressBar()
        interactor.waveHand(clientId).observeOn(AndroidSchedulers.mainThread()).subscribeBy(
            onNext = { statusResponse ->
                view?.hideProgressBar()
                statusResponse.message?.let {
                    if (isSuccess(it)) {
                        view?.showDialog("", "Пользователь получит ваше приветствие и сможет увидеть ваш профиль в приложении.", "Хорошо")
                    } else {
                        view?.showCommonErrorMessage()
                    }
                }
            },
            onError = {
                view?.hideProgressBar()
                ErrorHandler().handle(it)
                view?.showCommonErrorMessage()
            }
        )
    }

    override fun addToFriendClicked(clientId: String) {
        view?.showProgressBar()
        interactor.addToFriend(clientId).observeOn(AndroidSchedulers.mainThread()).subscribeBy(
            onNext = { statusResponse ->
                view?.hideProgressBar()
                statusResponse.message?.let {
                    if (isSuccess(it)) {
                        view?.showDialog("", "Пользователь добавлен в друзья.", "Хорошо")
                    } else {
                        view?.showCommonErrorMessage()
                    }
                }
            },
            onError = {
                view?.hideProgressBar()
                ErrorHandler().handle(it)
                view?.showCommonErrorMessage()
            }
        )
    }

    override fun removeFriendship(clientId: String) {
        view?.showProgressBar()
        interactor.removeFriendship(clientId).observeOn(AndroidSchedulers.mainThread()).subscribeBy(
            onNext = { statusResponse ->
                view?.hideProgressBar()
                statusResponse.message?.let {
                    if (isSuccess(it)) {
                        view?.showDialog("", "Пользователь удален из друзей.", "Хорошо")
                    } else {
                        view?.showCommonErrorMessage()
                    }
                }
            },
            onError = {
                view?.hideProgressBar()
                ErrorHandler().handle(it)
                view?.showCommonErrorMessage()
            }
        )
    }

    /**
     * No progress bar is shown here, and a failed request hides the status block rather than
     * showing an error message.
     */
    override fun getClientStatus(crmId: String) {
        interactor.requestClientStatus(crmId).observeOn(AndroidSchedulers.mainThread()).subscribeBy(
            onNext = {
                if (it.quote.isEmpty()) {
                    view?.hideStatus()
                } else {
                    view?.showStatus(it.quote)
                }
            },
            onError = {
                ErrorHandler().handle(it)
                view?.hideStatus()
            }
        )
    }

    /**
     * Subscribes on a new thread, then joins the user's first and last name with one space to form
     * the chat title passed along with the room id.
     */
    override fun chatClicked(crmId: String) {
        interactor.requestChotRoomId(crmId)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = {
                    view?.openChatFragment(it.roomId, it.user.userName + " " + it.user.lastName, crmId)
                }, onError = {
                    ErrorHandler().handle(it)
                    view?.showCommonErrorMessage()
                }
            )
    }


    /**
     * The match is exact and case-sensitive, so "success" or "Success " counts as failure.
     */
    private fun isSuccess(string: String): Boolean{
        return string.equals("Success")
    }
}
