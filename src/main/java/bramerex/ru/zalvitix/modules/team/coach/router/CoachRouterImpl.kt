/*
 * Turns coach screen navigation into fragment changes on the navigator held by BaseRouterImpl.
 * Every target replaces the current fragment except the family subscription, which opens in a
 * pull-up over it.
 */
package bramerex.ru.zalvitix.modules.team.coach.router

import bramerex.ru.zalvitix.app.FragmentNavigator
import bramerex.ru.zalvitix.base.BaseRouterImpl
import bramerex.ru.zalvitix.modules.chat.chat.view.ChatFragment
import bramerex.ru.zalvitix.modules.schedule.family_subscribe.view.FamilySubscribeFragment
import bramerex.ru.zalvitix.modules.schedule.timetable.view.TimeTableFragment
import bramerex.ru.zalvitix.modules.team.coach_services.view.CoachServicesFragment
import bramerex.ru.zalvitix.modules.team.team.presenter.CoachData
import bramerex.ru.zalvitix.screens.apply_for_personal_lesson.view.ApplyForPersonalLessonScreen

class CoachRouterImpl(fragmentNavigator: FragmentNavigator) : BaseRouterImpl(fragmentNavigator), CoachRouter {

    override fun openFamilyPullUp(token: String, coach: CoachData) {
        // FamilySubscribeFragment.newInstance takes the coach first and the token second.
        fragmentNavigator.showInPullUp(FamilySubscribeFragment.newInstance(coach, token))
    }

    override fun showForm(coach: CoachData) {
        fragmentNavigator.changeFragment(ApplyForPersonalLessonScreen.newInstance(coach.coachId))
    }

    override fun openChat(chatRoomId: Int, userName: String, textToUser: String, trainerId: String) {
        // ChatFragment.newInstance takes the text before the user name, the reverse of this
        // method's parameter order. Swapping the two arguments here would pass each value into the
        // other's slot.
        fragmentNavigator.changeFragment(ChatFragment.newInstance(chatRoomId, textToUser, userName, trainerId))
    }

    override fun showCoachServices(coachId: String) {
        fragmentNavigator.changeFragment(CoachServicesFragment.newInstance(coachId))
    }

    override fun groupTapped(coachId: String) {
        fragmentNavigator.changeFragment(TimeTableFragment.newInstance(coachId))
    }
}
