/*
 * Renders notifications as a RecyclerView list and reports taps by position. The adapter keeps its
 * own copy of the items, filled by addItems for appended pages or by setItems to replace
 * everything. A bound row is drawn in the unread style, with icon and dark text, or in grey
 * without the icon once it is read or at least seven days old. A tap notifies the listener, marks
 * that item read and rebinds the row so the grey style appears at once.
 */
package bramerex.ru.zalvitix.modules.messages.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.util.Date
import java.util.concurrent.TimeUnit
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.databinding.MessageListItemBinding
import bramerex.ru.zalvitix.modules.messages.model.entity.Notification
import bramerex.ru.zalvitix.util.DateTimeFormatter
import bramerex.ru.zalvitix.util.setOnClickListenerHaptic

class NotificationAdapter(
        private val listener: OnItemClickListener
) : RecyclerView.Adapter<NotificationAdapter.ViewHolder>() {

    /**
     * Changes only through addItems, setItems and the click handler.
     */
    private val notifications: MutableList<Notification> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = MessageListItemBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(notifications[position])
        // The listener is called first, then the local copy is flagged read so the next bind greys
        // the row.
        holder.itemView.setOnClickListenerHaptic {
            listener.onItemClick(position)
            notifications[position].isRead = true
            notifyItemChanged(position)
        }
    }

    override fun getItemCount() = notifications.size

    fun addItems(notificationsList: List<Notification>) {
        notifications.addAll(notificationsList)
        notifyDataSetChanged()
    }

    fun setItems(notificationsList: List<Notification>) {
        notifications.clear()
        notifications.addAll(notificationsList)
        notifyDataSetChanged()
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    inner class ViewHolder(
            val binding: MessageListItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun onBind(notification: Notification) {
            binding.title.text = notification.title
            binding.body.text = notification.description
            if (notification.date != null) binding.date.text = DateTimeFormatter.format(notification.date)

            // Read items and items a week or older share the grey style; moreThanWeek decides how
            // age is counted.
            if (notification.isRead || moreThanWeek(notification)) {
                binding.notificationImage.visibility = View.GONE
                binding.title.setTextColor(ZalviTixApp.activityContext.resources.getColor(R.color.textDayGrey500NightGrey400))
                binding.body.setTextColor(ZalviTixApp.activityContext.resources.getColor(R.color.textDayGrey500NightGrey400))
                binding.date.setTextColor(ZalviTixApp.activityContext.resources.getColor(R.color.textDayGrey500NightGrey400))
            } else {
                binding.notificationImage.visibility = View.VISIBLE
                binding.title.setTextColor(ZalviTixApp.activityContext.resources.getColor(R.color.textDayBlack400NightWhite500))
                binding.body.setTextColor(ZalviTixApp.activityContext.resources.getColor(R.color.textDayBlack400NightWhite500))
                binding.date.setTextColor(ZalviTixApp.activityContext.resources.getColor(R.color.textDayBlack400NightWhite500))
            }
        }

        /**
         * Returns true for a null date or any exception, so rows without a usable date always look
         * read.
         */
        private fun moreThanWeek(notification: Notification): Boolean {
            val differenceInDays: Int
            try {
                val currentDate = Date()
                differenceInDays = if (notification.date != null) {
                    getDateDiff(currentDate, notification.date).toInt()
                } else {
                    return true
                }
            } catch (e: Exception) {
                return true
            }

            // Days are truncated: 6 days 23 hours counts as 6 and keeps the unread style, and a
            // future date gives a negative count that also stays unread.
            return differenceInDays >= 7
        }

        private fun getDateDiff(date1: Date, date2: Date?): Long {
            // Computes date1 minus date2, so the current time must come first for a positive
            // result.
            val diffInMillies = date1.time - date2!!.time
            return TimeUnit.DAYS.convert(diffInMillies, TimeUnit.MILLISECONDS)
        }

    }

}
