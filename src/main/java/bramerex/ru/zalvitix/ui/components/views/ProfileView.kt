/*
 * Shows a profile header with a name, an addition line, an arrow and an avatar, and puts a blurred
 * copy of the avatar in the background. XML attributes are read once at construction and passed
 * through the same public setters that callers use later. The layout is inflated lazily the first
 * time binding is touched, and that already happens inside init through applyAttributes. Glide
 * loads the image URL twice: once into the avatar, and once into the background view after Blurry
 * blurs it.
 */
package bramerex.ru.zalvitix.ui.components.views

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import jp.wasabeef.blurry.Blurry
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.databinding.ProfileViewBinding

class ProfileView @JvmOverloads constructor(context: Context,
                                             attrs: AttributeSet? = null,
                                             defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The first access happens in init through setName, so the layout is inflated and attached to
     * this FrameLayout during construction.
     */
    private val binding: ProfileViewBinding by lazy {
        ProfileViewBinding.bind(LayoutInflater.from(context).inflate(R.layout.profile_view, this))
    }

    init {
        applyAttributes(attrs)
    }

    private fun applyAttributes(attrs: AttributeSet?) {
        // The typed array must be recycled, and the finally block does this even if a setter
        // throws.
        val array = context.theme.obtainStyledAttributes(attrs, R.styleable.ProfileView, 0, 0)
        try {
            setName(array.getString(R.styleable.ProfileView_name))
            setImage(array.getString(R.styleable.ProfileView_image))
            setBigHeader(array.getBoolean(R.styleable.ProfileView_big_header, false))
            setBigAddition(array.getBoolean(R.styleable.ProfileView_big_addition, false))
            // The color is applied only when the attribute is present, so otherwise the text color
            // from the layout stays.
            if (array.hasValue(R.styleable.ProfileView_addition_color)) {
                val color = array.getColor(R.styleable.ProfileView_addition_color, 0)
                binding.addition.setTextColor(color)
            }
        } finally {
            array.recycle()
        }
    }

    /**
     * INVISIBLE keeps the background's layout space, while setBackgroundImageVisibility(false)
     * uses GONE.
     */
    fun clearBackground() {
        binding.backgroundImage.visibility = INVISIBLE
    }

    /**
     * Only VISIBLE counts, and setArrowVisibility(false) gives INVISIBLE, which reads as false
     * here.
     */
    fun isArrowVisible(): Boolean {
        return binding.arrow.visibility == View.VISIBLE
    }

    fun setAddition(addition: String?) {
        // Null and empty both become an empty string.
        binding.addition.text = when { !addition.isNullOrEmpty() -> addition else -> "" }
    }

    fun setArrowVisibility(visibility: Boolean) {
        binding.arrow.visibility = if (visibility) View.VISIBLE else View.INVISIBLE
    }

    fun setBackgroundImageVisibility(visibility: Boolean) {
        binding.backgroundImage.visibility = if (visibility) View.VISIBLE else View.GONE
    }

    /**
     * A big header is bold at 24sp and the default is normal at 16sp, while the addition is 18sp
     * or 12sp.
     */
    private fun setBigHeader(isBigHeader: Boolean) {
        when {
            isBigHeader -> setBigHeader()
            else -> setDefaultHeader()
        }
    }

    private fun setBigAddition(isBigAddition: Boolean) {
        when {
            isBigAddition -> setBigAddition()
            else -> setDefaultAddition()
        }
    }

    private fun setBigAddition() {
        binding.addition.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
    }

    private fun setDefaultAddition() {
        binding.addition.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
    }

    private fun setBigHeader() {
        binding.name.setTypeface(null, Typeface.BOLD)
        binding.name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f)
    }

    private fun setDefaultHeader() {
        binding.name.setTypeface(null, Typeface.NORMAL)
        binding.name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
    }

    fun setName(name: String?) {
        binding.name.text = when {
            // Null or empty names fall back to a fixed placeholder text.
            !name.isNullOrEmpty() -> name
            else -> "ФИО не указано"
        }
    }

    fun setImage(imageUrl: String?) {
        // Any non-null string, including an empty one, starts both Glide loads, and only null
        // shows the placeholder directly.
        if (imageUrl != null) {
            binding.camera.setBackgroundResource(R.drawable.circle_white_background)
            Glide.with(context).load(imageUrl)
                .placeholder(R.drawable.avatar_placeholder)
                .override(500)
                .dontAnimate()
                .into(binding.avatarImageView)

            // The same image, blurred, is used as the background
            Glide.with(context).load(imageUrl).listener(object : RequestListener<Drawable?> {
                // Returning false lets Glide handle the failure on the background target in its
                // usual way.
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable?>, isFirstResource: Boolean): Boolean {
                    return false
                }

                override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable?>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                    // Drawables that are not bitmaps return false, so Glide puts the unblurred
                    // image into the background.
                    val bitmap = (resource as? BitmapDrawable)?.bitmap ?: return false

                    // The bitmap is blurred under a white overlay at alpha 200 of 255 and drawn
                    // into the background view. Returning true stops Glide from also setting the
                    // plain image there.
                    Blurry.with(context)
                        .color(Color.argb(200, 255, 255, 255))
                        .from(bitmap).into(binding.backgroundImage)

                    return true
                }
            }).override(500).dontAnimate().into(binding.backgroundImage)
        } else {
            binding.avatarImageView.setImageResource(R.drawable.avatar_placeholder)
        }
    }
}
