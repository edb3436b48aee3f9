/*
 * Profile header that shows a name, an optional club label and the same image twice. The
 * avatarImageView gets a sharp copy, and backgroundImage gets a blurred, white-tinted copy. Every
 * constructor inflates profile_header_view into this layout and binds the result, so binding is
 * set before any method can run. setData starts both Glide loads at once. The second load's
 * listener replaces Glide's normal display with Blurry's output.
 */
package bramerex.ru.zalvitix.ui

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import jp.wasabeef.blurry.Blurry
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.databinding.ProfileHeaderViewBinding

class ProfileHeaderView : RelativeLayout {

    private lateinit var binding: ProfileHeaderViewBinding

    constructor(context: Context) : super(context) {
        // Inflating with a non-null root attaches the layout to this view and returns this view,
        // which bind then maps to its children.
        binding = ProfileHeaderViewBinding.bind(
            LayoutInflater.from(context).inflate(
                R.layout.profile_header_view,
                this
            )
        )
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = ProfileHeaderViewBinding.bind(
            LayoutInflater.from(context).inflate(
                R.layout.profile_header_view,
                this
            )
        )
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        binding = ProfileHeaderViewBinding.bind(
            LayoutInflater.from(context).inflate(
                R.layout.profile_header_view,
                this
            )
        )
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        binding = ProfileHeaderViewBinding.bind(
            LayoutInflater.from(context).inflate(
                R.layout.profile_header_view,
                this
            )
        )
    }

    fun showClub(name: String) {
        with(binding) {
            selectedClub.visibility = View.VISIBLE
            selectedClub.text = name
        }
    }

    fun setData(
        imageUrl: String, nameText: String) {
        with(binding) {
            camera.setBackgroundResource(R.drawable.circle_white_background)
            name.text = nameText
            name.visibility = View.VISIBLE

            // Requests a 500 by 500 pixel decode and skips the transition animation, so the
            // placeholder is swapped out directly.
            Glide.with(context)
                .load(imageUrl)
                .placeholder(R.drawable.placeholder_dark)
                .override(500)
                .dontAnimate()
                .into(avatarImageView)

            Glide.with(context)
                .load(imageUrl)
                .listener(object : RequestListener<Drawable> {

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {

                        // A drawable that is not a BitmapDrawable returns false, and Glide then
                        // shows it unblurred in backgroundImage.
                        val bitmap = (resource as? BitmapDrawable)?.bitmap ?: return false
                        // White at alpha 200 of 255 is laid over the blurred bitmap, which
                        // strongly lightens the background behind the avatar.
                        Blurry.with(context)
                            .color(Color.argb(200, 255, 255, 255))
                            .from(bitmap)
                            .into(backgroundImage)
                        // Returning true tells Glide the resource is handled, so it does not
                        // overwrite the blurred result with the original drawable.
                        return true
                    }

                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false lets Glide apply its usual failure handling to
                        // backgroundImage.
                        return false
                    }
                })
                .override(500)
                .dontAnimate()
                .into(backgroundImage)
        }
    }

}
