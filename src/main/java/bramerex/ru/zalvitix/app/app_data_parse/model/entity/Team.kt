/*
 * Holds feature switches for a team section, filled by Gson from JSON whose snake_case keys are
 * mapped through @SerializedName onto private nullable Boolean properties. Callers read them only
 * through the getter functions, which return the stored value unchanged, so each getter can yield
 * true, false or null.
 */
package bramerex.ru.zalvitix.app.app_data_parse.model.entity

import com.google.gson.annotations.SerializedName

/**
 * No parameter has a default, so a key missing from the JSON leaves its flag null rather than
 * false; callers decide how null counts, for example by testing == true.
 */
data class Team(@SerializedName("client_can_buy_services_from_team_module") private val clientCanBuyServicesFromTeamModule: Boolean?,
                @SerializedName("client_can_enroll_to_coach") private val clientCanEnrollToCoach: Boolean?,
                @SerializedName("show_trainer_chat_button") private val showTrainerChatButton: Boolean?,
                @SerializedName("show_trainer_phone_button") private val showTrainerPhoneButton: Boolean?,
                @SerializedName("show_rate_button") private val showRateButton: Boolean?,
                @SerializedName("show_rating") private val showRating: Boolean?,
                @SerializedName("show_services_button") private val showServicesButton: Boolean?,
                @SerializedName("coach_appointment_through_chat") private val coachAppointmentThroughChat: Boolean?,
                @SerializedName("client_can_open_schedule") private val clientCanOpenSchedule: Boolean?,
                @SerializedName("is_personal_manager_chat_available") private val isPersonalManagerChatAvailable: Boolean?) {

    fun getClientCanBuyServicesFromTeamModule() = clientCanBuyServicesFromTeamModule
    fun getClientCanEnrollToCoach() = clientCanEnrollToCoach
    fun getShowTrainerChatButton() = showTrainerChatButton
    fun getShowTrainerPhoneButton() = showTrainerPhoneButton
    fun getShowRateButton() = showRateButton
    fun getShowRating() = showRating
    fun getShowServicesButton() = showServicesButton
    fun getCoachAppointmentThroughChat() = coachAppointmentThroughChat
    fun getClientCanOpenSchedule() = clientCanOpenSchedule
    /**
     * Uses an is prefix unlike the other getters, but returns its nullable flag the same way.
     */
    fun isPersonalManagerChatAvailable() = isPersonalManagerChatAvailable
}
