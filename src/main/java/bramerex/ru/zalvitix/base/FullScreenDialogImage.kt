/*
 * Shows one image from a URL in a black, title-less dialog that fills the screen. The URL travels
 * in the arguments bundle, so the empty constructor the framework uses to recreate the fragment
 * still finds it. onCreate picks the fullscreen theme, and onCreateView builds the ImageView in
 * code and starts Glide's load into it.
 */
package bramerex.ru.zalvitix.base

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide

// Shows an image over the whole screen; a tap closes it
class FullScreenDialogImage() : DialogFragment() {

    constructor(imageUrl: String?) : this() {
        arguments = bundleOf(IMAGE_URL to imageUrl)
    }

    private val imageUrl get() = arguments?.getString(IMAGE_URL)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate because it only applies to a dialog that has not been
        // created yet.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val imageView = ImageView(inflater.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            setBackgroundColor(Color.BLACK)
            scaleType = ImageView.ScaleType.FIT_CENTER
            setOnClickListener { dismiss() }
        }
        Glide.with(this).load(imageUrl).into(imageView)
        return imageView
    }

    companion object {
        private const val IMAGE_URL = "IMAGE_URL"
    }
}
