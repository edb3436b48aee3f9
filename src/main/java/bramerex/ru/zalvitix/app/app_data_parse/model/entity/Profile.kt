/*
 * Gson maps six nullable availability flags from JSON, and a key missing from the JSON leaves its
 * flag null rather than false.
 */
package bramerex.ru.zalvitix.app.app_data_parse.model.entity

import com.google.gson.annotations.SerializedName

/**
 * Gson matches on the annotated keys, so is_personal_booking_in_lk_available lands in
 * isPersonalBookingInProfileAvailable and property names can change without touching the JSON.
 */
data class Profile (
    @SerializedName("is_membership_detail_available") val isMembershipDetailAvailable: Boolean?,
    @SerializedName("is_my_family_available") val isMyFamilyAvailable: Boolean?,
    @SerializedName("is_personal_manager_available") val isPersonalManagerAvailable: Boolean?,
    @SerializedName("is_personal_booking_in_lk_available") val isPersonalBookingInProfileAvailable: Boolean?,
    @SerializedName("is_recurrent_cancel_available") val isRecurrentCancelAvailable: Boolean?,
    @SerializedName("is_activation_available") val isActivationAvailable: Boolean?
)
