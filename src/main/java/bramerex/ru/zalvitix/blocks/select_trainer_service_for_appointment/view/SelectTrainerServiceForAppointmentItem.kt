package bramerex.ru.zalvitix.blocks.select_trainer_service_for_appointment.view

import bramerex.ru.zalvitix.base.BaseItem

/** The choice of a service of the coach [trainerId] to sign the client [clientId] up with. */
class SelectTrainerServiceForAppointmentItem(val trainerId: String = "", val clientId: String = "") : BaseItem()
