/*
 * Immutable data class for the result of a record-status check; availableSlots, errorCode and
 * access have no defaults, so callers must pass them.
 */
package bramerex.ru.zalvitix.modules.schedule.family_subscribe.model.dto

data class AccountRecordStatusItem(
    val shouldHideAppointmentButton: Boolean = false,
    val availableSlots: Int?,
    val entry: Boolean = false,
    val errorCode: Int?,
    val access: Boolean,
    val price: Float = 0f,
    val errorMessage: String = ""
)
