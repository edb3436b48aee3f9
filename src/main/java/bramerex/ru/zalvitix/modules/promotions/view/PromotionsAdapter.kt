/*
 * Binds each PromotionData to a card in a RecyclerView: title, description, a call-to-action
 * button, share and close buttons, and an image loaded with Picasso. Every button press and every
 * touch on the card goes to the PromotionCardClickListener. A touch carries the card's binding and
 * its current adapter position. When an image arrives as a bitmap, it is also passed to
 * PromotionsView.updateDescriptionImage along with its URL and position. setPromotions swaps in a
 * whole new list and redraws all cards.
 */
package bramerex.ru.zalvitix.modules.promotions.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.databinding.PromotionItemV3Binding
import bramerex.ru.zalvitix.modules.promotions.presenter.PromotionData

/** Cards of the promotions; a tap opens the card's description (the fragment animates it). */
class PromotionsAdapter(
    private var promotions: List<PromotionData>,
    private val listener: PromotionCardClickListener,
    private val context: Context,
    private val promotionsView: PromotionsView
) : RecyclerView.Adapter<PromotionsAdapter.PromotionViewHolder>() {

    interface PromotionCardClickListener {
        fun touchEvent(v: PromotionItemV3Binding, event: MotionEvent, position: Int)
        fun closeDescriptionClicked()
        fun writeToChatClicked(promotion: PromotionData)
        fun moreInfoClicked(promotion: PromotionData)
        fun shareClicked(promotion: PromotionData)
    }

    class PromotionViewHolder(val binding: PromotionItemV3Binding) : RecyclerView.ViewHolder(binding.root)

    @SuppressLint("NotifyDataSetChanged")
    fun setPromotions(promotions: List<PromotionData>) {
        this.promotions = promotions
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = promotions.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PromotionViewHolder {
        val binding = PromotionItemV3Binding.inflate(LayoutInflater.from(context), parent, false)
        return PromotionViewHolder(binding)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: PromotionViewHolder, position: Int) {
        val promotion = promotions[position]
        val binding = holder.binding

        binding.title.text = promotion.name ?: ""
        binding.description.text = promotion.description ?: ""

        // Label priority: the promotion's own call-to-action text first, then the "more" label
        // when a URL exists, then the write-to-chat label. The click depends only on hasUrl, so a
        // custom label on a promotion without a URL still opens the chat.
        val hasUrl = !promotion.url.isNullOrBlank()
        binding.moreButton.text = when {
            !promotion.callToActionText.isNullOrBlank() -> promotion.callToActionText
            hasUrl -> context.getString(R.string.promotions_more_button)
            else -> context.getString(R.string.promotions_write_to_chat_button)
        }
        binding.moreButton.setOnClickListener {
            if (hasUrl) listener.moreInfoClicked(promotion) else listener.writeToChatClicked(promotion)
        }
        binding.shareButton.setOnClickListener { listener.shareClicked(promotion) }
        binding.closeDescriptionButton.setOnClickListener { listener.closeDescriptionClicked() }
        // Returning true consumes every touch on the card. The position is read at touch time from
        // the holder, not the position captured at bind time, so it follows items that have moved.
        binding.card.setOnTouchListener { _, event ->
            listener.touchEvent(binding, event, holder.adapterPosition)
            true
        }

        val imageUrl = promotion.imageUrl
        // A missing or blank URL hides the image. Otherwise the image is made visible before
        // loading, so a recycled holder that was hidden for an earlier card shows again.
        if (imageUrl.isNullOrBlank()) {
            binding.imageView.visibility = View.GONE
        } else {
            binding.imageView.visibility = View.VISIBLE
            Picasso.get()
                .load(imageUrl)
                .into(binding.imageView, object : Callback {
                    override fun onSuccess() {
                        // Only a BitmapDrawable yields a bitmap; any other drawable skips the
                        // description update.
                        val bitmap = (binding.imageView.drawable as? BitmapDrawable)?.bitmap ?: return
                        promotionsView.updateDescriptionImage(imageUrl, bitmap, holder.adapterPosition)
                    }

                    override fun onError(e: Exception?) {
                        // A failed load hides the image instead of leaving an empty slot.
                        binding.imageView.visibility = View.GONE
                    }
                })
        }
    }
}
