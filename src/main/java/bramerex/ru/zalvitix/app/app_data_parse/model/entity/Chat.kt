/*
 * Gson model of the config's chat colours: the bubble, text and time colours for incoming and
 * outgoing messages. Each is kept as the raw JSON string and is null when its key is missing.
 */
package bramerex.ru.zalvitix.app.app_data_parse.model.entity

import com.google.gson.annotations.SerializedName

data class Chat(
    @SerializedName("outgoing_messages_bubble_color") val outgoingMessagesBubbleColor: String?,
    @SerializedName("incoming_messages_bubble_color") val incomingMessagesBubbleColor: String?,
    @SerializedName("outgoing_message_text_color") val outgoingMessageTextColor: String?,
    @SerializedName("incoming_message_text_color") val incomingMessageTextColor: String?,
    @SerializedName("incoming_time_color") val incomingTimeColor: String?,
    @SerializedName("outgoing_time_color") val outgoingTimeColor: String?
)
