/*
 * Rebuilds its children on each setImages call, laying up to three 32 dp circles from the start
 * edge, each shifted 22 dp, so every circle covers the previous one by 10 dp.
 */
package bramerex.ru.zalvitix.ui

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import bramerex.ru.zalvitix.util.UIUtils

// Up to three round avatars overlapping each other; an entry that is not a URL is shown as its first letter
class TripleImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    fun setImages(images: List<String>) {
        removeAllViews()
        val size = dp(32f)
        val step = dp(22f)
        // Entries after the third are ignored; with three, the row spans 2 × 22 + 32 = 76 dp, and
        // later views draw over earlier ones.
        images.take(MAX_IMAGES).forEachIndexed { index, image ->
            val params = LayoutParams(size, size, Gravity.START or Gravity.CENTER_VERTICAL).apply {
                marginStart = index * step
            }
            // Any entry starting with "http" is loaded as an image; anything else becomes a grey
            // letter circle.
            if (image.startsWith("http")) {
                val view = ImageView(context)
                Glide.with(this).load(image).apply(RequestOptions.circleCropTransform()).into(view)
                addView(view, params)
            } else {
                val view = TextView(context).apply {
                    // The first character, upper-cased; an empty entry gives a blank circle.
                    text = image.take(1).uppercase()
                    gravity = Gravity.CENTER
                    setTextColor(Color.WHITE)
                    background = GradientDrawable().apply {
                        shape = GradientDrawable.OVAL
                        setColor(Color.GRAY)
                    }
                }
                addView(view, params)
            }
        }
    }

    private fun dp(value: Float): Int = UIUtils.convertDpToPixel(value).toInt()

    companion object {
        private const val MAX_IMAGES = 3
    }
}
