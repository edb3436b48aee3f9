/*
 * Navigation out of the coach screen. When callers omit openChat's room id and user name, they
 * default to 0 and an empty string.
 */
package bramerex.ru.zalvitix.modules.team.coach.router

import bramerex.ru.zalvitix.base.BaseRouter
import bramerex.ru.zalvitix.modules.team.team.presenter.CoachData

interface CoachRouter : BaseRouter {
    fun openFamilyPullUp(token: String, coach: CoachData)
    fun showForm(coach: CoachData)
    fun openChat(chatRoomId: Int = 0, userName: String = "", textToUser: String, trainerId: String)
    fun showCoachServices(coachId: String)
    fun groupTapped(coachId: String)
}
