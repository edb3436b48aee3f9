/*
 * Callbacks of the ECS block: loading state, hiding, visit data, and moving on to payment with a
 * form.
 */
package bramerex.ru.zalvitix.blocks.more_ecs_block.view

import bramerex.ru.zalvitix.base.BaseView
import bramerex.ru.zalvitix.blocks.more_ecs_block.presenter.entity.EcsClientData
import bramerex.ru.zalvitix.modules.payment.payment.presenter.PaymentFormData

interface MoreEcsBlockView : BaseView {

    fun finishLoading(finished: Boolean)

    fun hideBlock()

    fun showData(ecsClientData: EcsClientData)

    fun proceedToPayment(data: PaymentFormData)
}
