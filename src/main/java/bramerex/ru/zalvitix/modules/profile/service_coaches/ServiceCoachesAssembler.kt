/*
 * Builds the presenter of the service coaches screen from a network interactor, a mapper to
 * display items, a router on the fragment's navigator, and the fragment as view.
 */
package bramerex.ru.zalvitix.modules.profile.service_coaches

import bramerex.ru.zalvitix.modules.profile.service_coaches.model.interactor.ServiceCoachesInteractorImpl
import bramerex.ru.zalvitix.modules.profile.service_coaches.model.mapper.ServiceCoachesMapperImpl
import bramerex.ru.zalvitix.modules.profile.service_coaches.model.router.ServiceCoachesRouterImpl
import bramerex.ru.zalvitix.modules.profile.service_coaches.presenter.ServiceCoachesPresenterImpl
import bramerex.ru.zalvitix.modules.profile.service_coaches.view.ServiceCoachesFragment

class ServiceCoachesAssembler {

    /**
     * No context is read, so the presenter is set even for a detached fragment.
     */
    fun assemble(view: ServiceCoachesFragment) {
        view.presenter = ServiceCoachesPresenterImpl(
            ServiceCoachesInteractorImpl(),
            ServiceCoachesMapperImpl(),
            ServiceCoachesRouterImpl(view.fragmentNavigator),
            view
        )
    }
}
