/*
 * Profile row that inflates its own layout as children and reads XML attributes once at
 * construction to fill a title, subtitle, avatar and arrow visibility. The setters used by that
 * first pass are public, so callers can later change the same views again. The avatar loads
 * asynchronously through Glide with a placeholder and circular crop; when no URL is given, the
 * placeholder is set directly.
 */
package bramerex.ru.zalvitix.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.databinding.ProfileView2Binding

class ProfileView2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Property initializers and init blocks run in declaration order, so the binding exists before
     * applyAttributes uses it; attachToParent true adds the inflated views to this layout.
     */
    val binding = ProfileView2Binding.inflate(LayoutInflater.from(context), this, true)

    init {
        applyAttributes(attrs)
    }

    private fun applyAttributes(attrs: AttributeSet?) {
        // Reads both the ProfileView2 and the ArrowedView attribute sets from the same
        // AttributeSet; each TypedArray is recycled after its values are read.
        with(context.theme.obtainStyledAttributes(attrs, R.styleable.ProfileView2,0,0)) {
            try {
                val arrowed = context.theme.obtainStyledAttributes(attrs, R.styleable.ArrowedView, 0, 0)
                // If the attribute is not set in XML, the default true keeps the arrow visible.
                binding.arrow.visibility = if (arrowed.getBoolean(R.styleable.ArrowedView_arrowVisible, true)) View.VISIBLE
                else View.GONE
                arrowed.recycle()
                setTitle(getString(R.styleable.ProfileView2_title))
                setSubtitle(getString(R.styleable.ProfileView2_subtitle))
                setAvatar(getString(R.styleable.ProfileView2_avatar))
            } finally {
                recycle()
            }
        }
    }

    fun setSubtitle(_subtitle: String?) {
        // A null subtitle clears the text rather than showing "null".
        binding.subtitle.text = _subtitle ?: ""
    }

    fun setTitle(_title: String?) {
        // Both null and empty titles fall back to the default title string resource.
        if (_title.isNullOrEmpty())
            binding.title.text =
                context.getString(R.string.profileview_text_title)
        else binding.title.text = _title
    }

    fun setArrowVisible(arrowVisible: Boolean) {
        binding.arrow.visibility = if (arrowVisible) View.VISIBLE
        else View.GONE
    }

    fun setAvatar(imageUrl: String?) {
        // let returns the non-null Target from into(), so the elvis branch runs only when imageUrl
        // is null.
        imageUrl?.let {
            Glide.with(context)
                .load(imageUrl)
                .placeholder(R.drawable.avatar_placeholder)
                .apply(RequestOptions.circleCropTransform())
                .override(500)
                .dontAnimate()
                .listener(object : RequestListener<Drawable> {
                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Once the image is ready, the view's background is cleared so it no
                        // longer shows behind the round image.
                        binding.avatarImage.background = null
                        // Returning false lets Glide put the drawable into the target itself.
                        return false
                    }

                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false leaves failure handling to Glide; nothing else is done
                        // here.
                        return false
                    }
                })
                .into(binding.avatarImage)
        } ?: binding.avatarImage.setImageResource(R.drawable.avatar_placeholder)
    }
}
