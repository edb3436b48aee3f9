/*
 * Routes actions from the categories screen to other screens through the fragmentNavigator of the
 * BaseView it is built with. Most targets replace the current fragment with changeFragment, while
 * product details under the SURGUT design and service details open with showInPullUp. Opening chat
 * first checks the shared User.instance.
 */
package bramerex.ru.zalvitix.modules.goods.categories_v2.router


import bramerex.ru.zalvitix.app.app_data_parse.model.entity.TypeDesign
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.base.BaseView
import bramerex.ru.zalvitix.modules.goods.categories_v2.presenter.CategoryData
import bramerex.ru.zalvitix.modules.goods.categories_v2.view.CategoriesFragment
import bramerex.ru.zalvitix.modules.goods.goods.model.entity.ProductData
import bramerex.ru.zalvitix.modules.goods.product_description.view.GoodsProductFragment
import bramerex.ru.zalvitix.modules.profile.club_cards.current_club_card.view.CurrentClubCardFragment
import bramerex.ru.zalvitix.modules.team.coach.view.CoachFragment
import bramerex.ru.zalvitix.modules.team.team.presenter.CoachData
import bramerex.ru.zalvitix.user.User

class CategoriesRouterImpl(val fragment: BaseView) : CategoriesRouter {

    override fun openNextCategory(categoryData: CategoryData, sellerId: String, appointmentId: String) {
        // Each deeper category is pushed as a new CategoriesFragment that carries the same
        // sellerId and appointmentId.
        fragment.fragmentNavigator.changeFragment(CategoriesFragment.newInstance(categoryData, sellerId, appointmentId))
    }

    override fun openProduct(productData: ProductData, sellerId: String, appointmentId: String) {
        // Settings.DESIGN is read on every call, so product details open either as a pull-up or
        // full screen, and only the pull-up variant receives appointmentId.
        if (Settings.DESIGN == TypeDesign.SURGUT) {
            fragment.fragmentNavigator.showInPullUp(GoodsProductFragment.newInstance(productData, sellerId, appointmentId))
        } else {
            fragment.fragmentNavigator.changeFragment(GoodsProductFragment.newInstance(productData, sellerId))
        }
    }

    override fun openMembershipDescription(productData: ProductData, sellerId: String) {
        fragment.fragmentNavigator.changeFragment(CurrentClubCardFragment.newInstance(productData))
    }

    override fun openChat() {
        if (User.instance.isAuthenticated) {
            fragment.fragmentNavigator.navigateToChat()
        } else {
            fragment.fragmentNavigator.navigateToLogin()
        }
    }

    override fun openCoachScreen(coach: CoachData) {
        fragment.fragmentNavigator.changeFragment(CoachFragment.newInstance(coach))
    }

    override fun openServicePullup(service: ProductData) {
        // Service pull-ups always pass an empty sellerId.
        fragment.fragmentNavigator.showInPullUp(GoodsProductFragment.newInstance(service, ""))
    }

    override fun showScreen(screenType: Int) {
        // screenType is handed to navigate unchanged and unchecked.
        fragment.fragmentNavigator.navigate(screenType)
    }
}
