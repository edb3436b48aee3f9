/*
 * Turns navigation requests from the family subscription screen into screen changes through the
 * FragmentNavigator kept by BaseRouterImpl. The pre-payment, personal lesson form and category
 * screens replace the current fragment, while a service description opens in a pull-up. Tokens and
 * ids are passed to the fragment factories unchanged.
 */
package bramerex.ru.zalvitix.modules.schedule.family_subscribe.router

import bramerex.ru.zalvitix.app.FragmentNavigator
import bramerex.ru.zalvitix.base.BaseRouterImpl
import bramerex.ru.zalvitix.modules.goods.categories_v2.model.GoodsCategoriesStorage
import bramerex.ru.zalvitix.modules.goods.categories_v2.presenter.CategoryData
import bramerex.ru.zalvitix.modules.goods.categories_v2.view.CategoriesFragment
import bramerex.ru.zalvitix.modules.goods.product_description.view.GoodsProductFragment
import bramerex.ru.zalvitix.modules.payment.pre_payment.presenter.PrePaymentData
import bramerex.ru.zalvitix.modules.payment.pre_payment.view.PrePaymentFragment
import bramerex.ru.zalvitix.modules.team.team.presenter.CoachData
import bramerex.ru.zalvitix.screens.apply_for_personal_lesson.view.ApplyForPersonalLessonScreen

/**
 * The storage is used only by openCategoryFragment.
 */
class FamilySubscribeRouterImpl(
    fragmentNavigator: FragmentNavigator,
    private val storage: GoodsCategoriesStorage
) : FamilySubscribeRouter, BaseRouterImpl(fragmentNavigator) {

    override fun openPrePayment(prePaymentData: PrePaymentData, userToken: String, buyerToken: String) {
        fragmentNavigator.changeFragment(
            PrePaymentFragment.newInstance(prePaymentData, userToken, buyerToken)
        )
    }

    override fun showForm(coach: CoachData, userToken: String, buyerToken: String) {
        // Of the coach data, only coachId reaches the form.
        val screen = ApplyForPersonalLessonScreen.newInstance(coach.coachId, userToken, buyerToken)
        fragmentNavigator.changeFragment(screen)
    }

    override fun openServiceDescription(
        serviceId: String,
        sellerId: String,
        name: String,
        desc: String,
        token: String,
        clientId: String,
        appointmentId: String
    ) {
        // Unlike the other routes, this one shows the fragment in a pull-up instead of replacing
        // the current one.
        fragmentNavigator.showInPullUp(
            GoodsProductFragment.newInstance(serviceId, sellerId, name, desc, token, clientId, appointmentId)
        )
    }

    override fun openCategoryFragment(
        categoryData: CategoryData,
        sellerId: String,
        appointmentId: String
    ) {
        // The category data goes into the shared GoodsCategoriesStorage before the fragment is
        // built, and it is also passed as a fragment argument.
        storage.setNewSubCategoryData(categoryData)

        fragmentNavigator.changeFragment(
            CategoriesFragment.newInstance(
                categoryData, sellerId, appointmentId, true
            )
        )
    }
}
