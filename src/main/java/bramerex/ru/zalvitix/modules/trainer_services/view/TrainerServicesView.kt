/*
 * Receives the mapped items for the trainer services screen.
 */
package bramerex.ru.zalvitix.modules.trainer_services.view

import bramerex.ru.zalvitix.base.BaseView

interface TrainerServicesView : BaseView {
    fun showData(data: List<Any>)
}
