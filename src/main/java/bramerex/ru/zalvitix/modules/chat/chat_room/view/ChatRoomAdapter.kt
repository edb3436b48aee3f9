/*
 * ListView adapter that reads rows live from the presenter's getData, so it shows whatever list
 * the presenter holds at draw time. Each row reuses a view binding kept in the row view's tag.
 */
package bramerex.ru.zalvitix.modules.chat.chat_room.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.bumptech.glide.Glide
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.databinding.ChatRoomListItemBinding
import bramerex.ru.zalvitix.modules.chat.chat_room.presenter.ChatRoomData
import bramerex.ru.zalvitix.modules.chat.chat_room.presenter.ChatRoomPresenter
import bramerex.ru.zalvitix.util.DateSmallFormatter
import bramerex.ru.zalvitix.util.TimeFormatter
import java.util.Calendar

/** Rows of the chat rooms list: companion, last message, its date and the unread badge. */
class ChatRoomAdapter(private val presenter: ChatRoomPresenter) : BaseAdapter() {

    override fun getCount(): Int = presenter.getData().size

    override fun getItem(position: Int): ChatRoomData = presenter.getData()[position]

    /**
     * The room id serves as the row id.
     */
    override fun getItemId(position: Int): Long = getItem(position).roomId.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled row carries its binding in its tag; otherwise a new binding is inflated and
        // tagged for later reuse.
        val binding = (convertView?.tag as? ChatRoomListItemBinding)
            ?: ChatRoomListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                .also { it.root.tag = it }
        val room = getItem(position)
        val profile = room.userProfile

        val name = profile.nickName
        // An empty name falls back to a generic label from resources.
        binding.userNameText.text =
            if (name.isEmpty()) parent.context.getString(R.string.text_chat_with_user) else name
        binding.roomTitle.text = profile.addition
        binding.lastMessageText.text = room.lastMessage
        // A date from today shows as a time, and any other day as a short date. For example, a
        // message from 09:30 today shows its time, while yesterday's shows its date. A room with
        // no date gets an empty text.
        binding.dateText.text = room.lastMessageDate?.let { date ->
            val today = Calendar.getInstance()
            val day = Calendar.getInstance().apply { time = date }
            if (today.get(Calendar.YEAR) == day.get(Calendar.YEAR) &&
                today.get(Calendar.DAY_OF_YEAR) == day.get(Calendar.DAY_OF_YEAR)
            ) TimeFormatter.format(date) else DateSmallFormatter.format(date)
        } ?: ""
        // The badge shows only for a positive unread count.
        binding.imageBadge.visibility = if (room.unreadCount > 0) View.VISIBLE else View.GONE

        // Without an image URL, Glide is not called and the chatImage view shows instead of the
        // profile image.
        if (profile.userImage.isNotEmpty()) {
            binding.userProfileImage.visibility = View.VISIBLE
            binding.chatImage.visibility = View.GONE
            Glide.with(binding.userProfileImage).load(profile.userImage).into(binding.userProfileImage)
        } else {
            binding.userProfileImage.visibility = View.GONE
            binding.chatImage.visibility = View.VISIBLE
        }
        // The last row has no divider; for example, with 3 rows, position 2 hides it.
        binding.divider2.visibility = if (position == count - 1) View.GONE else View.VISIBLE
        return binding.root
    }
}
