/*
 * Binds the rent screen's choice rows: the title, the value, and a click handler that receives the
 * item.
 */
package bramerex.ru.zalvitix.modules.online_renta_service.new_flow.main.view

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.modules.online_renta_service.new_flow.main.presenter.item.RentChoiceItem

class RentChoiceAdapter(private val onClick: (RentChoiceItem) -> Unit) :
    RecyclerView.Adapter<RentChoiceAdapter.Holder>() {

    /**
     * Replaced as a whole by setItems, which redraws every row.
     */
    private var items: List<RentChoiceItem> = emptyList()

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.rent_choice_title)
        val value: TextView = view.findViewById(R.id.rent_choice_value)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<RentChoiceItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.rent_choice_item, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.title.text = item.title
        holder.value.text = item.value
        // Unchosen rows, which show the choose prompt, are coloured with the primary colour.
        if (!item.isChosen) holder.value.setTextColor(Settings.COLOR_PRIMARY)
        holder.itemView.setOnClickListener { onClick(item) }
    }
}
