package bramerex.ru.zalvitix.blocks.select_trainer_service_for_appointment.model.storage

import bramerex.ru.zalvitix.dataFromKmm.service.Service

/** Keeps the service the client chose to sign up with. */
interface ServiceStorage {
    fun setService(service: Service?)
}
