package bramerex.ru.zalvitix.modules.schedule.lesson_description.model.dto

import com.google.gson.annotations.SerializedName

/**
 * Ответ сервера о возможности записи на занятие
 */
data class LessonAvailableDto(
    @SerializedName("access") val access: Boolean = false,
    @SerializedName("price") val price: Float = 0F,
    @SerializedName("available_slots") val availableSlots: Int? = null,
    @SerializedName("error_code") val errorCode: Int? = null,
    @SerializedName("error_message") val errorMessage: String? = null,
    @SerializedName("error_message_full") val errorMessageFull: String? = null,
    @SerializedName("agreement_text") val agreementText: String? = null,
    @SerializedName("should_hide_appointment_button") val shouldHideAppointmentButton: Boolean = false,
    @SerializedName("is_waiting_list_available") val isWaitingListAvailable: Boolean? = null,
    @SerializedName("client_in_waiting_list") val clientInWaitingList: Boolean? = null
)
