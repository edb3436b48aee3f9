package bramerex.ru.zalvitix.modules.payment.pre_payment.presenter.item

import androidx.annotation.ColorRes

/** a solid line: [marginVertical] dp around it, [height] dp thick */
data class SolidDividerItem(
    val marginVertical: Int,
    val height: Int,
    @ColorRes val color: Int
)
