package bramerex.ru.zalvitix.blocks.select_trainer_service_for_appointment.presenter.mapper

import bramerex.ru.zalvitix.dataFromKmm.service.Service
import bramerex.ru.zalvitix.dataFromKmm.service.ServiceDto
import bramerex.ru.zalvitix.dataFromKmm.service.ServiceMapper

/** The service chosen at first: the first one the client still has visits of (null: none). */
class SelectTrainerServiceForAppointmentMapper(private val serviceMapper: ServiceMapper = ServiceMapper()) {

    fun map(items: List<ServiceDto>): Service? =
        items.firstOrNull()?.let { serviceMapper.map(it) }
}
