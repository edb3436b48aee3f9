/*
 * Turns lesson-description navigation requests into screen changes through the inherited
 * fragmentNavigator. Most targets replace the current screen with changeFragment, while the
 * service description and family subscription open in a pull-up with showInPullUp. Besides the
 * navigator, the only state is the goods category storage, which openCategoryFragment writes
 * before it builds the categories screen.
 */
package bramerex.ru.zalvitix.modules.schedule.lesson_description.router

import androidx.fragment.app.Fragment
import bramerex.ru.zalvitix.app.FragmentNavigator
import bramerex.ru.zalvitix.base.BaseRouterImpl
import bramerex.ru.zalvitix.modules.goods.categories_v2.model.GoodsCategoriesStorage
import bramerex.ru.zalvitix.modules.goods.categories_v2.presenter.CategoryData
import bramerex.ru.zalvitix.modules.goods.categories_v2.view.CategoriesFragment
import bramerex.ru.zalvitix.modules.goods.product_description.view.GoodsProductFragment
import bramerex.ru.zalvitix.modules.goods.product_description.view.OnBuyClickListener
import bramerex.ru.zalvitix.modules.payment.pre_payment.presenter.PrePaymentData
import bramerex.ru.zalvitix.modules.payment.pre_payment.view.PrePaymentFragment
import bramerex.ru.zalvitix.modules.schedule.family_subscribe.view.FamilySubscribeFragment
import bramerex.ru.zalvitix.modules.schedule.timetable.model.entity.TimeTableLessonData
import bramerex.ru.zalvitix.modules.team.coach.view.CoachFragment
import bramerex.ru.zalvitix.modules.team.team.presenter.CoachData
import bramerex.ru.zalvitix.screens.group_lesson_clients_screen.view.GroupLessonClientsScreen

class LessonDescriptionRouterImpl(
    fragmentNavigator: FragmentNavigator,
    private val storage: GoodsCategoriesStorage
) : BaseRouterImpl(fragmentNavigator), LessonDescriptionRouter {

    override fun openServiceDescription(
        serviceId: String, callback: OnBuyClickListener, sellerId: String, name: String, description: String,
        appointmentId: String
    ) {
        // Builds the product screen from the service fields and the appointment id, and shows it
        // in a pull-up over the current screen instead of replacing it.
        GoodsProductFragment.newInstance(
            serviceId,
            sellerId,
            name,
            description,
            appointmentId
        ).also {
            // The listener is attached before the fragment is shown, so a buy tap on the product
            // screen reaches the caller's callback.
            it.setOnBuyClickListener(callback)
            fragmentNavigator.showInPullUp(it)
        }
    }

    override fun openCategoryFragment(categoryData: CategoryData, sellerId: String, appointmentId: String) {
        // The new sub-category is stored before the categories screen is created and shown, so
        // anything that reads the storage during that screen's setup already sees this category.
        storage.setNewSubCategoryData(categoryData)
        val fragment: Fragment = CategoriesFragment.newInstance(categoryData,
                sellerId, appointmentId, isFromGroupLesson = true)
        fragmentNavigator.changeFragment(fragment)
    }

    override fun openPayment(serviceId: String, amount: Float) {
    }

    override fun openPrePayment(prePaymentData: PrePaymentData) {
        val fragment = PrePaymentFragment.newInstance(prePaymentData)
        fragmentNavigator.changeFragment(fragment)
    }

    override fun openCoach(coach: CoachData) {
        CoachFragment.newInstance(coach).also { fragmentNavigator.changeFragment(it) }
    }

    /**
     * Like the service description, the family subscription is shown in a pull-up, and the token
     * is passed on unchanged.
     */
    override fun openFamilySubscribe(lesson: TimeTableLessonData, token: String) {
        FamilySubscribeFragment.newInstance(lesson, token)
                .also { fragmentNavigator.showInPullUp(it) }
    }

    override fun openClientsList(
        lesson: TimeTableLessonData, availableSlots: Int, status: String?
    ) {
        // A null status is passed straight through to the clients screen, and availableSlots is
        // not checked here.
        val screen: Fragment = GroupLessonClientsScreen.newInstance(lesson, availableSlots, status)
        fragmentNavigator.changeFragment(screen)
    }
}
