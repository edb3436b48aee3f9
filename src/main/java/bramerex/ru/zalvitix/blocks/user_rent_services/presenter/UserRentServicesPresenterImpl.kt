/*
 * Asks the interactor for the user's rent services and hands each emitted list to the view on the
 * Android main thread. On failure, the error goes to ErrorHandler and the view gets an empty list,
 * so the screen still renders.
 */
package bramerex.ru.zalvitix.blocks.user_rent_services.presenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import bramerex.ru.zalvitix.base.BasePresenter2
import bramerex.ru.zalvitix.blocks.user_rent_services.model.interactor.UserRentServicesInteractor
import bramerex.ru.zalvitix.blocks.user_rent_services.view.UserRentServicesView
import bramerex.ru.zalvitix.error.ErrorHandler

class UserRentServicesPresenterImpl(view: UserRentServicesView,
                              private val interactor: UserRentServicesInteractor):
BasePresenter2<UserRentServicesView>(view), UserRentServicesPresenter {


    override fun requestUserRentServices() {
        // Both callbacks use a safe call on view, so results are dropped if no view is attached.
        interactor.getUserRentServices()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
            onError = {
                ErrorHandler().handle(it)
                view?.showRentServices(listOf())
            },
            onNext = {
                view?.showRentServices(it)
            })
    }


} //end UserRentServicesPresenterImpl
