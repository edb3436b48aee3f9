/*
 * Opens the trainers screen for the chosen service by replacing the current fragment through the
 * injected navigator.
 */
package bramerex.ru.zalvitix.screens.online_booking.router

import bramerex.ru.zalvitix.app.FragmentNavigator
import bramerex.ru.zalvitix.dataFromKmm.service.Service
import bramerex.ru.zalvitix.modules.apply_for_personal_lesson_by_service.view.ApplyForPersonalLessonTrainersFragment

class OnlineBookingRouterImpl(private val fragmentNavigator: FragmentNavigator) : OnlineBookingRouter {

    override fun openServiceTrainersFragment(service: Service, selectedDate: String) {
        // The date reaches the next screen as a string, exactly as passed.
        fragmentNavigator.changeFragment(ApplyForPersonalLessonTrainersFragment.newInstance(service, selectedDate))
    }
}
