/*
 * RecyclerView adapter that shows purchased services, one row per Service, with the name, the
 * count and, if present, the end date. It keeps its own copy of the items. setData replaces that
 * copy and clear empties it, and both redraw the whole list through notifyDataSetChanged.
 */
package bramerex.ru.zalvitix.modules.profile.account2.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.base.entity.Service
import bramerex.ru.zalvitix.util.DateSmallFormatter

class PurchasedServicesAdapter : RecyclerView.Adapter<PurchasedServicesAdapter.PurchasedServicesHolder>() {

    private val items: MutableList<Service> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PurchasedServicesHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.membership_card_service_item, parent, false)
        return PurchasedServicesHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: PurchasedServicesHolder, position: Int) {
        val item = items[position]
        holder.bind(item)
    }

    /**
     * A null list is ignored and the current rows stay. Use clear to empty the adapter.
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

    inner class PurchasedServicesHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Uses findViewById on every bind instead of caching the views in the holder.
         */
        fun bind(item: Service) {
            itemView.findViewById<TextView>(R.id.tvServiceName).text = item.name
            // Double.toString means a count of 2 shows as "2.0".
            itemView.findViewById<TextView>(R.id.tvCount).text = item.count.toString()
            val itemDate = item.endDate
            if (itemDate != null) {
                // Overwrites the plain count written above. For example, count 3.0 with an end
                // date shows "3.0 до " followed by the formatted date.
                itemView.findViewById<TextView>(R.id.tvCount).text =
                    "${item.count} до ${DateSmallFormatter.format(itemDate)}"
            }
        }
    }
}
