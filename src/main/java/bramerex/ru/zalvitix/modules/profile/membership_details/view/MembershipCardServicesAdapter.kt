/*
 * Shows a membership's services as a RecyclerView list. Each row gives the service name and a
 * count line that may also carry a formatted end date. setData replaces the held items and redraws
 * every row, and clear empties the list.
 */
package bramerex.ru.zalvitix.modules.profile.membership_details.view

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.dataFromKmm.accaunt_data.account_response.Service
import bramerex.ru.zalvitix.databinding.MembershipCardServiceItemBinding
import bramerex.ru.zalvitix.util.DateFormatterJson
import bramerex.ru.zalvitix.util.DateSmallFormatter

class MembershipCardServicesAdapter : RecyclerView.Adapter<MembershipCardServicesAdapter.MembershipCardServicesHolder>() {

    private val items: MutableList<Service> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MembershipCardServicesHolder {
        val binding = MembershipCardServiceItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MembershipCardServicesHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: MembershipCardServicesHolder, position: Int) {
        holder.bind(items[position])
    }

    /**
     * A null list leaves the current items on screen. A non-null list, even an empty one, replaces
     * them all.
     */
    fun setData(data: List<Service>?) {
        if (data != null) {
            items.clear()
            items.addAll(data)
            notifyDataSetChanged()
        }
    }

    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    inner class MembershipCardServicesHolder(val binding: MembershipCardServiceItemBinding): RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Service) {
            binding.tvServiceName.text = item.name

            // A row with an empty id and count 0 shows no count. For example, id "a1" with count 0
            // still shows "0".
            val countText = if (item.id.isEmpty() && item.count == 0) {
                ""
            } else {
                item.count.toString()
            }

            // When the end date parses, it is formatted and placed after the count in the
            // purchased_services_end_date string. If the date is null, or parsing or formatting
            // throws, only the count text is shown.
            item.endDate?.let {
                try {
                    binding.tvCount.text = ZalviTixApp.appContext.getString(
                            R.string.purchased_services_end_date,
                            countText,
                            DateSmallFormatter.format(DateFormatterJson.parse(it))
                    )
                } catch (ex: Exception) {
                    binding.tvCount.text = countText
                }
            } ?: run {
                binding.tvCount.text = countText
            }
        }
    }
}
