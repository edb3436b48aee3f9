package bramerex.ru.zalvitix.modules.goods.categories_v2.router

import bramerex.ru.zalvitix.modules.goods.categories_v2.presenter.CategoryData
import bramerex.ru.zalvitix.modules.goods.goods.model.entity.ProductData
import bramerex.ru.zalvitix.modules.team.team.presenter.CoachData

/**
 * Only openProduct defaults appointmentId to an empty string. openNextCategory makes callers pass
 * it, so the appointment context carries through nested categories.
 */
interface CategoriesRouter {

    /*
    * When click on category tile,
    * open the next category screen
    * */
    fun openNextCategory(categoryData: CategoryData, sellerId: String, appointmentId: String)

    /*
    * Product
    * */
    fun openProduct(productData: ProductData, sellerId: String, appointmentId: String = "")

    /*
   * Membership description
   * */
    fun openMembershipDescription(productData: ProductData, sellerId: String)

    /*
    * Move to chat screen
    * */
    fun openChat()

    /*
    * Move to screen with coach
    * */
    fun openCoachScreen(coach: CoachData)

    /*
    * Show service in pullup
    * */
    fun openServicePullup(service: ProductData)

    /*
    * Navigate to screen from navigator
    * */
    fun showScreen(screenType: Int)

}
