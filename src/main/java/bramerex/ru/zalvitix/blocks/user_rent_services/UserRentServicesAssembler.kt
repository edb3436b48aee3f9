/*
 * Builds the rentals block's presenter. A new mapper goes into a new interactor together with the
 * rentals API from ServiceFactory, and the presenter receives both the view and that interactor.
 */
package bramerex.ru.zalvitix.blocks.user_rent_services

import bramerex.ru.zalvitix.blocks.user_rent_services.model.interactor.UserRentServicesInteractorImpl
import bramerex.ru.zalvitix.blocks.user_rent_services.model.mapper.UserRentServiceMapperImpl
import bramerex.ru.zalvitix.blocks.user_rent_services.presenter.UserRentServicesPresenter
import bramerex.ru.zalvitix.blocks.user_rent_services.presenter.UserRentServicesPresenterImpl
import bramerex.ru.zalvitix.blocks.user_rent_services.view.UserRentServicesView
import bramerex.ru.zalvitix.network.ServiceFactory

class UserRentServicesAssembler {
    /**
     * Each call creates a fresh presenter, interactor and mapper. The block calls this from
     * initPresenter and passes itself as the view.
     */
    fun assemble(view: UserRentServicesView): UserRentServicesPresenter =
        UserRentServicesPresenterImpl(
            view,
            UserRentServicesInteractorImpl(ServiceFactory.getUserRentServicesApi(), UserRentServiceMapperImpl())
        )
}
