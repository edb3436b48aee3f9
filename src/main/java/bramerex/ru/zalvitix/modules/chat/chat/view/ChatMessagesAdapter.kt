/*
 * RecyclerView adapter over a replaceable list of ChatMessageData. Each bind picks the side, the
 * rounded bubble, and the text and time colors from the message's isMyMessage flag and
 * ChatSettings.
 */
package bramerex.ru.zalvitix.modules.chat.chat.view

import android.annotation.SuppressLint
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.modules.chat.ChatSettings
import bramerex.ru.zalvitix.modules.chat.chat.presenter.ChatMessageData
import bramerex.ru.zalvitix.util.TimeFormatter

/** Bubbles of the chat: the user's messages on the right, the companion's on the left. */
class ChatMessagesAdapter : RecyclerView.Adapter<ChatMessagesAdapter.MessageViewHolder>() {

    private var messages: List<ChatMessageData> = emptyList()

    /**
     * Looks up the four views once per holder, so binds avoid findViewById.
     */
    class MessageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val container: LinearLayout = view.findViewById(R.id.chat_message_container)
        val bubble: LinearLayout = view.findViewById(R.id.chat_message_bubble)
        val text: TextView = view.findViewById(R.id.chat_message_text)
        val time: TextView = view.findViewById(R.id.chat_message_time)
    }

    /**
     * Replaces the whole list and redraws every row without diffing, so any change costs a full
     * rebind.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setMessages(messages: List<ChatMessageData>) {
        this.messages = messages
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = messages.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.chat_message_item, parent, false)
        return MessageViewHolder(view)
    }

    /**
     * Both branches set every property, because a recycled holder keeps whatever the previous
     * message set.
     */
    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
        val message = messages[position]
        val mine = message.isMyMessage
        holder.container.gravity = if (mine) Gravity.END else Gravity.START
        holder.bubble.background = GradientDrawable().apply {
            // Converts 16 dp to pixels using the screen density; for example, density 2.0 gives a
            // 32 px radius.
            cornerRadius = 16 * holder.itemView.resources.displayMetrics.density
            // The colors are read from ChatSettings at each bind, so a change there shows when
            // rows next bind.
            setColor(if (mine) ChatSettings.OUTGOING_MESSAGES_BUBBLE_COLOR else ChatSettings.INCOMING_MESSAGES_BUBBLE_COLOR)
        }
        holder.text.text = message.text
        holder.text.setTextColor(if (mine) ChatSettings.OUTGOING_MESSAGE_TEXT_COLOR else ChatSettings.INCOMING_MESSAGE_TEXT_COLOR)
        holder.time.text = TimeFormatter.format(message.date)
        holder.time.setTextColor(if (mine) ChatSettings.OUTGOING_TIME_COLOR else ChatSettings.INCOMING_TIME_COLOR)
    }
}
