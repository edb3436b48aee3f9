// Stand-in for ImageSlideshow (com.github.denzcoskun:ImageSlideshow, published on JitPack only):
// no registry this build reaches serves it. Written from the app's call sites: a horizontal pager
// of images, one page per SlideModel, loaded with Glide; a page click reports its position.
package com.denzcoskun.imageslider

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.denzcoskun.imageslider.constants.ScaleTypes
import com.denzcoskun.imageslider.interfaces.ItemClickListener
import com.denzcoskun.imageslider.models.SlideModel

class ImageSlider @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val slides = ArrayList<SlideModel>()
    private var itemClickListener: ItemClickListener? = null
    private var lastClickPosition = RecyclerView.NO_POSITION
    private var lastClickTime = 0L

    private val pager = ViewPager2(context).also {
        it.adapter = SlideAdapter()
        addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /** Shows [imageList], one page per model, from the first page. */
    fun setImageList(imageList: List<SlideModel>) {
        slides.clear()
        slides.addAll(imageList)
        pager.adapter?.notifyDataSetChanged()
        pager.setCurrentItem(0, false)
    }

    fun setItemClickListener(itemClickListener: ItemClickListener) {
        this.itemClickListener = itemClickListener
    }

    /** Every click is onItemSelected; a second click on the same page within the double-tap timeout is also doubleClick. */
    private fun onSlideClicked(position: Int) {
        val listener = itemClickListener ?: return
        val now = SystemClock.uptimeMillis()
        val isDouble = position == lastClickPosition && now - lastClickTime <= ViewConfiguration.getDoubleTapTimeout()
        lastClickPosition = if (isDouble) RecyclerView.NO_POSITION else position
        lastClickTime = now
        listener.onItemSelected(position)
        if (isDouble) listener.doubleClick(position)
    }

    private inner class SlideAdapter : RecyclerView.Adapter<SlideAdapter.SlideHolder>() {

        inner class SlideHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)

        override fun getItemCount(): Int = slides.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SlideHolder {
            val imageView = ImageView(parent.context)
            // ViewPager2 requires pages that fill it
            imageView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            val holder = SlideHolder(imageView)
            imageView.setOnClickListener {
                val position = holder.bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) onSlideClicked(position)
            }
            return holder
        }

        override fun onBindViewHolder(holder: SlideHolder, position: Int) {
            val slide = slides[position]
            holder.imageView.scaleType = when (slide.scaleType) {
                ScaleTypes.CENTER_CROP -> ImageView.ScaleType.CENTER_CROP
                null -> ImageView.ScaleType.FIT_XY
            }
            Glide.with(holder.imageView).load(slide.imageUrl).into(holder.imageView)
        }
    }
}
