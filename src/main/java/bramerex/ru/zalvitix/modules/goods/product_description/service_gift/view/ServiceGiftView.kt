/*
 * Contract of the gift screen: it hands the presenter nullable prepayment data and shows the
 * add-friends control and the phone number.
 */
package bramerex.ru.zalvitix.modules.goods.product_description.service_gift.view

import bramerex.ru.zalvitix.base.BaseView
import bramerex.ru.zalvitix.modules.payment.pre_payment.presenter.PrePaymentData

interface ServiceGiftView : BaseView {

    fun getPrePaymentData(): PrePaymentData?

    fun setAddFriendsVisibility(status: Boolean)

    fun setPhoneNumber(phoneNumber: String)
}
