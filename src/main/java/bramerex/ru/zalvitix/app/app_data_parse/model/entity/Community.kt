/*
 * Carries community feature switches that Gson reads from the snake_case JSON keys named in each
 * annotation.
 */
package bramerex.ru.zalvitix.app.app_data_parse.model.entity

import com.google.gson.annotations.SerializedName

/**
 * Each flag is nullable, so a key missing from the JSON leaves it null, not false.
 */
data class Community(
    @SerializedName("show_clients_group_lesson")
    val showClientsGroupLesson: Boolean?,
    @SerializedName("show_clients_in_club")
    val showClientsInClub: Boolean?,
    @SerializedName("friendship_available")
    val friendshipAvailable: Boolean?,
    @SerializedName("subscribers_available")
    val subscribersAvailable: Boolean?,
    @SerializedName("greetings_available")
    val greetingsAvailable: Boolean?
)
