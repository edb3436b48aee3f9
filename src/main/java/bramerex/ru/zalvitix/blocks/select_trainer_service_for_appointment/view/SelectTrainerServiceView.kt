/*
 * Shows a non-null service, calls setSelectService, or opens the service selection screen.
 */
package bramerex.ru.zalvitix.blocks.select_trainer_service_for_appointment.view

import bramerex.ru.zalvitix.base.BaseView
import bramerex.ru.zalvitix.dataFromKmm.service.Service

interface SelectTrainerServiceView : BaseView {
    fun showService(service: Service)
    fun setSelectService()
    fun showSelectServiceScreen()
}
