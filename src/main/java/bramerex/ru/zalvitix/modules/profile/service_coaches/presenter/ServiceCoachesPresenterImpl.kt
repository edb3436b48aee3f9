/*
 * Loads the coaches who can run a given service through the interactor, then either shows them in
 * the view or leaves for the team screen when there are none. Results are observed on the Android
 * main thread. The progress bar is hidden on both the success path and the error path. Picking a
 * coach goes straight to the router along with the service.
 */
package bramerex.ru.zalvitix.modules.profile.service_coaches.presenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy

import bramerex.ru.zalvitix.base.BasePresenter2
import bramerex.ru.zalvitix.dataFromKmm.service.Service
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.modules.profile.service_coaches.model.interactor.ServiceCoachesInteractor
import bramerex.ru.zalvitix.modules.profile.service_coaches.model.mapper.ServiceCoachesMapper
import bramerex.ru.zalvitix.modules.profile.service_coaches.model.router.ServiceCoachesRouter
import bramerex.ru.zalvitix.modules.profile.service_coaches.view.ServiceCoachesView

class ServiceCoachesPresenterImpl(
    private val interactor: ServiceCoachesInteractor,
    private val mapper: ServiceCoachesMapper,
    private val router: ServiceCoachesRouter,
    view: ServiceCoachesView
) : BasePresenter2<ServiceCoachesView>(view), ServiceCoachesPresenter{

    override fun getCoachesForService(serviceId: String) {
        // Each onNext emission is handled on its own: an empty list leads to navigation, and any
        // other list is run through the mapper first.
        interactor.getCoachesForService(serviceId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    view?.hideProgressBar()
                    ErrorHandler().handle(it)
                },
                onNext = {
                    view?.hideProgressBar()
                    if (it.coaches.isEmpty()){
                        // With zero coaches the user is sent to the team fragment first, and the
                        // not-found toast is shown after that.
                        router.openTeamFragment()
                        view?.showTrainersNotFoundToast()
                    } else {
                        view?.showCoaches(mapper.map(it.coaches))
                    }
                }
            )
    }

    /**
     * Passes the service and trainer id to the router as they are, without calling the interactor.
     */
    override fun coachChosen(service: Service, trainerId: String) {
        router.openApplyForPersonalAppointment(service, trainerId)
    }
}
