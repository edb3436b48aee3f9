/*
 * Shows deposits as cards in a RecyclerView. setData replaces the whole list and redraws it, and
 * getItem returns null for an out-of-range position instead of throwing. The card width comes from
 * the list passed to addRecyclerView. Cards created before that call keep the width given by their
 * layout.
 */
package bramerex.ru.zalvitix.modules.profile.deposit.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.databinding.DepositsBlockItemBinding
import bramerex.ru.zalvitix.modules.payment.PaymentSettings
import bramerex.ru.zalvitix.modules.profile.account.model.entity.Deposit

/** The cards of the user's bills; the card in the middle of the list is the chosen one */
class BillsAdapter : RecyclerView.Adapter<BillsAdapter.BillViewHolder>() {

    private val deposits = mutableListOf<Deposit>()
    /**
     * This is used only to size new cards; it stays null until addRecyclerView is called.
     */
    private var recyclerView: RecyclerView? = null

    fun setData(data: List<Deposit>) {
        deposits.clear()
        deposits.addAll(data)
        notifyDataSetChanged()
    }

    fun getItem(position: Int): Deposit? = deposits.getOrNull(position)

    fun addRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    override fun getItemCount() = deposits.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BillViewHolder {
        // The card is inflated with its parent but not attached, so its layout params exist and
        // can be resized. With a layout manager 1000 px wide, a card gets 850 px.
        val binding = DepositsBlockItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // A card takes almost the whole width so that the next one peeks out
        recyclerView?.let { list ->
            binding.root.layoutParams = binding.root.layoutParams.apply { width = (list.layoutManager!!.width * 0.85f).toInt() }
        }
        return BillViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BillViewHolder, position: Int) {
        holder.bind(deposits[position])
    }

    class BillViewHolder(private val binding: DepositsBlockItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(deposit: Deposit) {
            // Bonus deposits get the bonus symbol and icon; all other deposits get the currency
            // symbol and the plain icon.
            val symbol = if (deposit.bonus) PaymentSettings.BONUS_SYMBOL else PaymentSettings.CURRENCY_SYMBOL
            // The balance always shows two decimals, so 1234.5 becomes 1234.50 followed by the
            // symbol. The decimal separator follows the default locale.
            binding.depositBalance.text = "${"%.2f".format(deposit.balance)} $symbol"
            binding.depositType.text = deposit.name
            binding.depositClub.text = deposit.tin ?: ""
            binding.cardIcon.setImageResource(if (deposit.bonus) R.drawable.ic_deposit_bonus else R.drawable.ic_deposit)
        }
    }
}
