/*
 * Gson model of one scheduled lesson with its coach, handed to the mapper after parsing. Every
 * field is nullable except coach, and each @SerializedName fixes the JSON key, so renaming a
 * Kotlin property does not change parsing.
 */
package bramerex.ru.zalvitix.blocks.more_items_collection.logic.dto

import com.google.gson.annotations.SerializedName

/** A lesson the client is signed up for (accounts/get_scheduled_lessons_v2/). */
data class TrainingsDto(
    @SerializedName("name") val name: String?,
    @SerializedName("date") val date: String?,
    @SerializedName("start_time") val startTime: String?,
    @SerializedName("end_time") val endTime: String?,
    @SerializedName("appointment_id") val appointmentId: String?,
    @SerializedName("service_id") val serviceId: String?,
    @SerializedName("is_cancelled") val isCancelled: Boolean?,
    @SerializedName("commercial") val commercial: Boolean?,
    @SerializedName("client_recorded") val clientRecorded: Boolean?,
    @SerializedName("place") val place: String?,
    @SerializedName("is_approved") val isApproved: Boolean?,
    @SerializedName("coach") val coach: CoachDto,
    @SerializedName("type") val type: String?,
    @SerializedName("color") val color: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("availability") val availability: Int?,
    @SerializedName("is_client_in_waiting_list") val isClientInWaitingList: Boolean?
) {
    /**
     * Coach nested under the "coach" key; all six fields are nullable strings keyed in snake case
     * as in the JSON.
     */
    data class CoachDto(
        @SerializedName("name") val name: String?,
        @SerializedName("last_name") val lastName: String?,
        @SerializedName("image") val image: String?,
        @SerializedName("crm_id") val crmId: String?,
        @SerializedName("position") val position: String?,
        @SerializedName("phone") val phone: String?
    )
}
