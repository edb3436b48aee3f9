/*
 * Navigation out of the family sheet: pre-payment, the coach form, a service description tied to
 * an appointment, and a goods category. Each route takes the seller, client, appointment or token
 * values it is given.
 */
package bramerex.ru.zalvitix.modules.schedule.family_subscribe.router

import bramerex.ru.zalvitix.base.BaseRouter
import bramerex.ru.zalvitix.modules.goods.categories_v2.presenter.CategoryData
import bramerex.ru.zalvitix.modules.payment.pre_payment.presenter.PrePaymentData
import bramerex.ru.zalvitix.modules.team.team.presenter.CoachData

interface FamilySubscribeRouter : BaseRouter {
    fun openPrePayment(prePaymentData: PrePaymentData, userToken: String, buyerToken: String)
    fun showForm(coach: CoachData, userToken: String, buyerToken: String)
    fun openServiceDescription(
        serviceId: String,
        sellerId: String,
        name: String,
        desc: String,
        token: String,
        clientId: String,
        appointmentId: String
    )
    fun openCategoryFragment(categoryData: CategoryData, sellerId: String, appointmentId: String)
}
