/*
 * Builds grid cells in code. Each cell is a vertical LinearLayout holding a fixed 72 dp square
 * image and a centred name of at most two lines. setItems replaces all items at once and redraws
 * every cell. Binding loads the image with Glide, cropped to a circle, and shows the app logo
 * while it loads. A tap reports the holder's adapter position to the callback, and the caller uses
 * that position to look up the client.
 */
package bramerex.ru.zalvitix.screens.clients_screen

import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.util.setOnClickListenerHaptic

/**
 * Сетка клиентов: круглое фото и имя; нажатие передаёт позицию клиента
 */
class ClientCirclesAdapter(
    private val onClick: (position: Int) -> Unit
) : RecyclerView.Adapter<ClientCirclesAdapter.ViewHolder>() {

    class Circle(val name: String, val imageUrl: String)

    private val items = mutableListOf<Circle>()

    fun setItems(list: List<Circle>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val context = parent.context
        // Converts dp to pixels for the current display density and truncates the result, so 72 dp
        // at density 2.0 gives 144 px and 4 dp at density 1.5 gives 6 px.
        fun dp(value: Int) = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), context.resources.displayMetrics
        ).toInt()

        val image = ImageView(context)
        val name = TextView(context).apply {
            gravity = Gravity.CENTER
            maxLines = 2
        }
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            setPadding(dp(4), dp(8), dp(4), dp(8))
            // Full width makes each cell fill its grid column, so the centred avatar sits in the
            // middle of the column.
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            addView(image, LinearLayout.LayoutParams(dp(AVATAR_DP), dp(AVATAR_DP)))
            addView(name)
        }
        return ViewHolder(root, image, name)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.name.text = item.name
        Glide.with(holder.image)
            .load(item.imageUrl)
            .placeholder(R.drawable.logo)
            .apply(RequestOptions.circleCropTransform())
            .into(holder.image)
        // The position is read when the tap happens, not when the row was bound, so it matches the
        // item's place in the adapter at that moment.
        holder.itemView.setOnClickListenerHaptic { onClick(holder.adapterPosition) }
    }

    override fun getItemCount(): Int = items.size

    class ViewHolder(root: LinearLayout, val image: ImageView, val name: TextView) : RecyclerView.ViewHolder(root)

    companion object {
        private const val AVATAR_DP = 72
    }
}
