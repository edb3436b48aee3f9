/*
 * Navigation targets reachable from the lesson description screen: service and category pages,
 * payment, pre-payment, the coach, family sign-up and the list of clients. It extends BaseRouter,
 * so common routing comes from there.
 */
package bramerex.ru.zalvitix.modules.schedule.lesson_description.router

import bramerex.ru.zalvitix.base.BaseRouter
import bramerex.ru.zalvitix.modules.goods.categories_v2.presenter.CategoryData
import bramerex.ru.zalvitix.modules.goods.product_description.view.OnBuyClickListener
import bramerex.ru.zalvitix.modules.payment.pre_payment.presenter.PrePaymentData
import bramerex.ru.zalvitix.modules.schedule.timetable.model.entity.TimeTableLessonData
import bramerex.ru.zalvitix.modules.team.team.presenter.CoachData

interface LessonDescriptionRouter : BaseRouter {
    /**
     * All ids are passed as Strings, and appointmentId travels along so the opened screen stays
     * tied to this lesson.
     */
    fun openServiceDescription(
        serviceId: String, callback: OnBuyClickListener, sellerId: String, name: String, description: String,
        appointmentId: String
    )
    fun openCategoryFragment(categoryData: CategoryData, sellerId: String, appointmentId: String)
    /**
     * The amount is a Float, so fractional sums are passed as-is.
     */
    fun openPayment(serviceId: String, amount: Float)
    fun openPrePayment(prePaymentData: PrePaymentData)
    fun openCoach(coach: CoachData)
    fun openFamilySubscribe(lesson: TimeTableLessonData, token: String)
    /**
     * status may be null, so the opened list must cope with a missing status.
     */
    fun openClientsList(lesson: TimeTableLessonData, availableSlots: Int, status: String?)
}
