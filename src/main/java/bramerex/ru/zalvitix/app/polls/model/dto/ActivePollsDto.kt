/*
 * Wraps the single poll found under the JSON key active_poll.
 */
package bramerex.ru.zalvitix.app.polls.model.dto

import com.google.gson.annotations.SerializedName

data class ActivePollsDto (
    @SerializedName("active_poll")
    val activePoll: ActivePollItemDto
)
