package bramerex.ru.zalvitix.modules.profile.service_coaches.model.router

import bramerex.ru.zalvitix.app.FragmentNavigator
import bramerex.ru.zalvitix.dataFromKmm.service.Service
import bramerex.ru.zalvitix.screens.apply_for_personal_lesson.view.ApplyForPersonalLessonScreen

class ServiceCoachesRouterImpl(private val fragmentNavigator: FragmentNavigator) : ServiceCoachesRouter {

    override fun openTeamFragment() {
        fragmentNavigator.navigateToTeam()
    }

    /** The booking screen offers the services of the chosen coach, the purchased one among them */
    override fun openApplyForPersonalAppointment(service: Service, trainerId: String) {
        fragmentNavigator.changeFragment(ApplyForPersonalLessonScreen.newInstance(trainerId))
    }
}
