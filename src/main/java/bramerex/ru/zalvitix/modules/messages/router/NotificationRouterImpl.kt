/*
 * Routes notification actions through the inherited fragmentNavigator: to a notification's detail,
 * to a trainer's screen for rating, or to a section picked by numeric type.
 */
package bramerex.ru.zalvitix.modules.messages.router

import bramerex.ru.zalvitix.app.FragmentNavigator
import bramerex.ru.zalvitix.base.BaseRouterImpl
import bramerex.ru.zalvitix.modules.messages.model.entity.Notification
import bramerex.ru.zalvitix.modules.messages.view.NotificationDescriptionFragment
import bramerex.ru.zalvitix.modules.team.coach.view.CoachFragment

class NotificationRouterImpl(fragmentNavigator: FragmentNavigator) :
    BaseRouterImpl(fragmentNavigator), NotificationRouter {

    override fun openNotificationDescription(notification: Notification) {
        fragmentNavigator.changeFragment(NotificationDescriptionFragment.newInstance(notification))
    }

    override fun openRateTrainer(trainerId: String) {
        // CoachFragment receives the trainer id and true as its second argument.
        fragmentNavigator.changeFragment(CoachFragment.newInstance(trainerId, true))
    }

    override fun navigateTo(type: Int) {
        // Six types call named navigator methods; type 16 and every other value reach the generic
        // navigate(type). Example: 5 calls navigateToPromotions, while 42 goes to navigate(42).
        when (type) {
            5 -> fragmentNavigator.navigateToPromotions()
            15 -> fragmentNavigator.navigateToChat()
            19 -> fragmentNavigator.navigateToOnlineMaterials()
            3 -> fragmentNavigator.navigateToSchedule()
            20 -> fragmentNavigator.navigateToTeamDepartments()
            16 -> fragmentNavigator.navigate(16)
            21 -> fragmentNavigator.navigateToScheduledLessons()
            else -> fragmentNavigator.navigate(type)
        }
    }
}
