/*
 * An ImageView that loads a URL, given in XML or in code, through Glide as a circle-cropped image.
 * It can also resize itself to full screen width at a stored aspect ratio. The width and height
 * attributes feed only updateImageHeight, which needs the view to already have layout params.
 */
package bramerex.ru.zalvitix.ui

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

import com.bumptech.glide.Glide

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.util.UIUtils

class FKImageView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) :
        ImageView(context, attrs, defStyleAttr) {

    /**
     * These are ratio parts, not pixel sizes, and a zero in either one turns updateImageHeight
     * into a no-op.
     */
    private var _imageHeight: Int = 0
    private var _imageWidth: Int = 0

    init {
        applyAttributes(attrs)
    }

    /**
     * Width and height are read before the image. A missing image attribute gives null, which
     * shows the grey placeholder, and the TypedArray is recycled in finally even if a setter
     * throws.
     */
    private fun applyAttributes(attrs: AttributeSet?) {
        val typedArray = context.theme
                .obtainStyledAttributes(attrs, R.styleable.FKImageView, 0, 0)

        try {
            setImageWidth(typedArray.getInt(R.styleable.FKImageView_imageWidth, 0))
            setImageHeight(typedArray.getInt(R.styleable.FKImageView_imageHeight, 0))

            setImage(typedArray.getString(R.styleable.FKImageView_image))
        } finally {
            typedArray.recycle()
        }
    }

    fun setImageWidth(imageWidth: Int) {
        _imageWidth = imageWidth
    }

    fun setImageHeight(imageHeight: Int) {
        _imageHeight = imageHeight
    }

    fun updateImageHeight() {
        if (_imageHeight != 0 && _imageWidth != 0) {
            val layoutParams = layoutParams
            // Only a context that is itself an Activity is used; any other context leaves the size
            // unchanged.
            val activity = when (context) {
                is Activity -> context as Activity
                else -> null
            }

            activity?.let { contextActivityUnwrapped ->
                val screenWidth = UIUtils.getScreenSize(contextActivityUnwrapped).x

                // Scale the height to keep the configured aspect ratio at full screen width
                layoutParams?.let {
                    // Example: a screen width of 1080 with width 16 and height 9 gives 1080 * 9 /
                    // 16 = 607.5, which is truncated to 607.
                    it.height = (screenWidth * _imageHeight / _imageWidth.toFloat()).toInt()
                    it.width = screenWidth

                    // Assigning layoutParams again makes the view request a new layout with the
                    // changed size.
                    this.layoutParams = it
                }
            }
        }
    }

    fun setImage(imageUrl: String?) {
        if (imageUrl != null) {
            // Asks Glide for a 500 pixel override, crops the image to a circle and skips the fade
            // animation.
            val glide = Glide.with(context)
            glide
                    .load(imageUrl)
                    .override(500)
                    .circleCrop()
                    .dontAnimate()
                    .into(this)
        } else
            setImageResource(R.color.grey)
    }
}
