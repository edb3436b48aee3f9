package bramerex.ru.zalvitix.modules.payment.pre_payment.presenter.mapper

import bramerex.ru.zalvitix.modules.payment.pre_payment.presenter.PrePaymentData

interface PrePaymentMapper {

    /** the bill: club, bought items with their prices, the total */
    fun map(price: String, nameService: String, itemsCost: List<PrePaymentData.ItemCost>, clubName: String, tin: String): List<Any>
}
