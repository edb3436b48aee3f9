/*
 * Navigation out of the gift screen, either to prepayment with its data or to a friend picker.
 */
package bramerex.ru.zalvitix.modules.goods.product_description.service_gift.router

import bramerex.ru.zalvitix.modules.payment.pre_payment.presenter.PrePaymentData

interface ServiceGiftRouter {

    fun openPrePayment(prePaymentData: PrePaymentData)

    fun openChooseFriendPullUp()
}
