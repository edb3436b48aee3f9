/*
 * Exits from the team screen: a coach's page, chat, a service pull-up, or a screen by id.
 */
package bramerex.ru.zalvitix.modules.team.team.router

import bramerex.ru.zalvitix.modules.goods.goods.model.entity.ProductData
import bramerex.ru.zalvitix.modules.team.team.presenter.CoachData

interface TeamRouter {
    fun showCoach(coach: CoachData)
    fun openChat()
    fun openServicePullup(service: ProductData)
    fun showScreen(screenId: Int)
}
