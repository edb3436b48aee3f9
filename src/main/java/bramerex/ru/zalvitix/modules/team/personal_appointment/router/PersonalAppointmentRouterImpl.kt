/*
 * Both targets replace the current fragment through the injected navigator. The services screen is
 * the same CoachServicesFragment that the coach router opens.
 */
package bramerex.ru.zalvitix.modules.team.personal_appointment.router

import bramerex.ru.zalvitix.app.FragmentNavigator
import bramerex.ru.zalvitix.modules.chat.chat.view.ChatFragment
import bramerex.ru.zalvitix.modules.team.coach_services.view.CoachServicesFragment

class PersonalAppointmentRouterImpl(private val fragmentNavigator: FragmentNavigator) : PersonalAppointmentRouter {

    override fun showCoachServices(trainerId: String) {
        fragmentNavigator.changeFragment(CoachServicesFragment.newInstance(trainerId))
    }

    override fun openChat(roomId: Int, name: String, trainerId: String) {
        // An empty string fills the slot that CoachRouterImpl fills with textToUser.
        fragmentNavigator.changeFragment(ChatFragment.newInstance(roomId, "", name, trainerId))
    }
}
