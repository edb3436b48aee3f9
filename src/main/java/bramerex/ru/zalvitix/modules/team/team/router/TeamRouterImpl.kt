/*
 * Turns team-screen navigation requests into calls on the navigator held by the given view. A
 * coach opens a CoachFragment, and a service opens a GoodsProductFragment through the navigator's
 * pull-up method. Chat and numbered screens are passed straight to the navigator's own methods.
 */
package bramerex.ru.zalvitix.modules.team.team.router

import bramerex.ru.zalvitix.base.BaseView
import bramerex.ru.zalvitix.modules.goods.goods.model.entity.ProductData
import bramerex.ru.zalvitix.modules.goods.product_description.view.GoodsProductFragment
import bramerex.ru.zalvitix.modules.team.coach.view.CoachFragment
import bramerex.ru.zalvitix.modules.team.team.presenter.CoachData

class TeamRouterImpl(val fragment: BaseView) : TeamRouter {

    override fun showCoach(coach: CoachData) {
        fragment.fragmentNavigator.changeFragment(CoachFragment.newInstance(coach))
    }

    override fun openChat() {
        fragment.fragmentNavigator.navigateToChat()
    }

    override fun openServicePullup(service: ProductData) {
        fragment.fragmentNavigator
            .showInPullUp(GoodsProductFragment.newInstance(service, ""))
    }

    override fun showScreen(screenId: Int) {
        fragment.fragmentNavigator.navigate(screenId)
    }

}
