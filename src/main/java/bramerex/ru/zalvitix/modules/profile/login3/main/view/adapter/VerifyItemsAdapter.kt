/*
 * List adapter of login method cards, with one clickable flag shared by all rows. New lists go
 * through ListAdapter's diffing keyed by type. Changing the flag rebinds every row, and each bound
 * row is dimmed, disabled and ignores clicks while the flag is off.
 */
package bramerex.ru.zalvitix.modules.profile.login3.main.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import bramerex.ru.zalvitix.databinding.VerificationTypeItemBinding
import bramerex.ru.zalvitix.modules.profile.login3.main.presenter.items.VerifyTypeItem
import bramerex.ru.zalvitix.util.setOnClickListenerHaptic

/**
 * The login methods of the club (SMS, Telegram, a call…); a click is passed on only while the
 * entered phone number and the agreements allow it.
 */
class VerifyItemsAdapter(
    private val listener: VerifyItemsClickListener
) : ListAdapter<VerifyTypeItem, VerifyItemsAdapter.ViewHolder>(DIFF) {

    interface VerifyItemsClickListener {
        fun onItemClicked(item: VerifyTypeItem)
    }

    /**
     * Starts false, so the cards appear dimmed and inert until changeCLickable(true) is called.
     */
    private var isClickable = false

    fun setNewItems(items: List<VerifyTypeItem>) {
        submitList(items)
    }

    fun changeCLickable(clickable: Boolean) {
        isClickable = clickable
        // The flag is not part of the items, so a diff would see no change. A full rebind is what
        // reapplies alpha and the enabled state to the visible rows.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(VerificationTypeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(private val binding: VerificationTypeItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: VerifyTypeItem) {
            binding.icon.setImageResource(item.icon)
            binding.itemTitle.text = item.title
            binding.helperText.text = item.helperText
            // Alpha and enabled state are set on every bind because holders are recycled between
            // rows.
            binding.rootCard.alpha = if (isClickable) 1f else 0.5f
            binding.rootCard.isEnabled = isClickable
            binding.rootCard.setOnClickListenerHaptic {
                // The flag is checked again at click time, so the listener only fires while it is
                // true, whatever the view's enabled state.
                if (isClickable) listener.onItemClicked(item)
            }
        }
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<VerifyTypeItem>() {
            // Rows are matched by type alone.
            override fun areItemsTheSame(oldItem: VerifyTypeItem, newItem: VerifyTypeItem) =
                oldItem.type == newItem.type

            // Contents compare only type and title, so a new list that changes just an icon or
            // helper text rebinds nothing.
            override fun areContentsTheSame(oldItem: VerifyTypeItem, newItem: VerifyTypeItem) =
                oldItem.type == newItem.type && oldItem.title == newItem.title
        }
    }
}
