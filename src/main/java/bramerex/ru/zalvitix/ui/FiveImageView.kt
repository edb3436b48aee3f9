/*
 * Shows up to five circular avatars in the slots image1 to image5. When more entries are given, it
 * also reveals moreThanFiveCountText with how many were left out. setImages chooses how many
 * entries to show and passes each one, with its zero-based index, to initImages. initImages makes
 * that slot visible and loads the entry through Glide. Non-empty entries that do not start with
 * "http" are drawn locally by makeWordBitmap instead.
 */
package bramerex.ru.zalvitix.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.databinding.ComponentUserFriendsFiveImageViewBinding
import bramerex.ru.zalvitix.util.decodeUrl

/**
 * Кастомный InflatedView для отрисовки от 0 до 5  изображений
 * Если изображений больше 5, то последнее заменяется полупрозрачной плашкой с отображением
 * оставшегося кол-ва изображений
 */

class FiveImageView
@JvmOverloads
constructor(
    context: Context,
    attr: AttributeSet? = null
) : ConstraintLayout(context, attr) {

    // Inflated with attachToRoot true, so the layout's views become children of this
    // ConstraintLayout and are reached through this binding.
    val binding = ComponentUserFriendsFiveImageViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun setImages(images: List<String>) {

        try {
            if (images.size <= IMAGES_COUNT) {
                images.indices.forEach { index ->
                    initImages(index, images[index].decodeUrl())
                }
            } else {
                binding.moreThanFiveCountText.visibility = View.VISIBLE
                // For 7 entries the text reads "+2" and the loop below loads only entries 0 to 4.
                binding.moreThanFiveCountText.text = "+${images.size - IMAGES_COUNT}"
                for (i in 0 until IMAGES_COUNT) {
                    initImages(i, images[i].decodeUrl())
                }
            }
        } catch (e: Exception) {
        }

    }

    // Only counts from 1 to 5 change anything: zero or a negative count gives an empty range, and
    // counts above 5 just show all five slots.
    fun makePlaceHolderVisible(placeHolderCount: Int) {
        for (i in 1..placeHolderCount) {
            when (i) {
                1 -> binding.image1.visibility = View.VISIBLE
                2 -> binding.image2.visibility = View.VISIBLE
                3 -> binding.image3.visibility = View.VISIBLE
                4 -> binding.image4.visibility = View.VISIBLE
                5 -> binding.image5.visibility = View.VISIBLE
            }
        }
    }

    // Slots are one-based, so index 0 fills image1; any index outside 0 to 3 falls to the else
    // branch and fills image5.
    private fun initImages(index: Int, imageUrl: String) {
        val imageIndex = index + 1

        val imageView = when ("image$imageIndex") {
            "image1" -> binding.image1
            "image2" -> binding.image2
            "image3" -> binding.image3
            "image4" -> binding.image4
            else -> binding.image5
        }

        imageView.visibility = View.VISIBLE
        Glide.with(this)
            .load(
                if (!imageUrl.startsWith("http")) {
                    // An empty entry is passed on as an empty model, with avatar_placeholder as
                    // both placeholder and error drawable.
                    if (imageUrl.isNotEmpty()) {
                        makeWordBitmap(imageUrl)
                    } else {
                        ""
                    }
                } else {
                    imageUrl
                }
            )
            .error(R.drawable.avatar_placeholder)
            .placeholder(R.drawable.avatar_placeholder)
            .circleCrop()
            .into(imageView)
    }

    // Requires a non-empty word, since first() throws on an empty string; initImages calls it only
    // after its isNotEmpty check. Draws a light-gray circle at (13, 11) with radius 14 on a 40 by
    // 40 bitmap, then the first character in gray at (8, 16).
    private fun makeWordBitmap(word: String): Bitmap {

        val textPaint = Paint()
        textPaint.color = Color.GRAY
        val circlePaint = Paint()
        circlePaint.color = Color.LTGRAY

        val wordBitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(wordBitmap)
        canvas.drawCircle(13f, 11f, 14f, circlePaint)

        canvas.drawText(word.first().toString(), 8f, 16f, textPaint)

        return wordBitmap
    }

    companion object {
        const val IMAGES_COUNT = 5
    }
}
