/*
 * Animates a promotion list item between a collapsed card and an expanded, near-full-screen
 * description view, then back again. startOpening builds an AnimatorSet of parallel
 * ValueAnimators. Each one saves the current layout value into a private field, then animates
 * toward a dimension resource or toward maxWidth, maxHeight and top. startClosing plays a mirror
 * set that animates back to those saved fields, so it relies on an opening having run first.
 * inProgress blocks overlapping runs, and isOpened records which state the last finished run left
 * the item in.
 */
package bramerex.ru.zalvitix.modules.promotions.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.databinding.PromotionItemV3Binding
import kotlin.math.absoluteValue

class OpenCloseDescriptionAnimation(val context: Context) {

    /**
     * view must be assigned before either start method runs, because every animator factory reads
     * it when the set is built.
     */
    lateinit var view: PromotionItemV3Binding

    /**
     * Pixels reserved above the expanded card: subtracted from maxHeight for the open height, and
     * used in moveToTop's second segment and in getResultTopOffset.
     */
    var top: Int = 0
    /**
     * Target card width when opening and the start width when closing; callers must set it and
     * maxHeight before startOpening.
     */
    var maxWidth: Int = 0
    var maxHeight: Int = 0
    /**
     * Set to true only when an opening ends, and set to false when a closing ends or clear() runs.
     */
    var isOpened = false
    var inProgress = false
    /**
     * Gets onAnimationStart only from opening, and onAnimationEnd when opening ends normally or
     * when either direction is cancelled; a normal close notifies nothing.
     */
    var listener: AnimationListener? = null

    /**
     * These fields are written only by the opening factories and read back by the closing ones as
     * their restore targets.
     */
    private var horizontalMargin = 0
    private var titleBottomMargin = 0
    private var viewBottomMargin = 0
    private var descriptionBottomMargin = 0
    private var width = 0
    private var height = 0
    private var titleTopMargin = 0f
    /**
     * Root's y property before opening; moveBack animates y back to this value.
     */
    private var position = 0f
    private var cornerRadius = 0f

    /**
     * Reassigning layoutParams makes the view request a new layout, which mutating the params
     * object alone would not do.
     */
    private fun setSize(view: View, width: Int, height: Int) {
        val layoutParams = view.layoutParams
        layoutParams.width = width
        layoutParams.height = height
        view.layoutParams = layoutParams
    }

    private fun setWidth(view: View, width: Int) {
        val layoutParams = view.layoutParams
        layoutParams.width = width
        view.layoutParams = layoutParams
    }

    private fun setHeight(view: View, height: Int) {
        val layoutParams = view.layoutParams
        layoutParams.height = height
        view.layoutParams = layoutParams
    }

    private fun setHorizontalMargin(view: View, margin: Int) {
        // The cast throws if the view's parent does not supply ConstraintLayout params.
        val layoutParams = view.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.leftMargin = margin
        layoutParams.rightMargin = margin
        view.layoutParams = layoutParams
    }

    private fun setTopMargin(view: View, margin: Int) {
        val layoutParams = view.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.topMargin = margin
        view.layoutParams = layoutParams
    }

    private fun setBottomMargin(view: View, margin: Int) {
        // Params of any other type are left unchanged.
        when (val layoutParams = view.layoutParams) {
            is RecyclerView.LayoutParams -> {
                layoutParams.bottomMargin = margin
            }
            is ConstraintLayout.LayoutParams -> {
                layoutParams.bottomMargin = margin
            }
        }
        // Reassigns the same params object purely to trigger a relayout.
        view.layoutParams = view.layoutParams
    }

    private fun increaseHorizontalMargin(): Animator {
        val margin = context.resources.getDimension(R.dimen.promotion3_description_horizontal_margin)
        // Saves the title's current left edge within its parent, not its margin field, as the
        // value closing restores; title and description both start from this edge.
        horizontalMargin = view.title.left
        val animator = ValueAnimator.ofInt(view.title.left, margin.toInt())
        animator.addUpdateListener {
            val value = it.animatedValue as Int
            setHorizontalMargin(view.title, value)
            setHorizontalMargin(view.description, value)
        }
        return animator
    }

    private fun decreaseHorizontalMargin(): Animator {
        // Starts from the title's left edge at close time and ends at the edge saved during
        // opening.
        val animator = ValueAnimator.ofInt(view.title.left, horizontalMargin)
        animator.addUpdateListener {
            val value = it.animatedValue as Int
            setHorizontalMargin(view.title, value)
            setHorizontalMargin(view.description, value)
        }
        return animator
    }

    private fun increaseTitleTopMargin(): Animator {
        val margin = context.resources.getDimension(R.dimen.promotion3_title_top_margin)
        // Saved as a Float and converted back with toInt when closing; this loses nothing because
        // the value comes from an Int.
        titleTopMargin = (view.title.layoutParams as ConstraintLayout.LayoutParams).topMargin.toFloat()
        val animator = ValueAnimator.ofInt((view.title.layoutParams as ConstraintLayout.LayoutParams).topMargin,
            margin.toInt())
        animator.addUpdateListener {
            val value = it.animatedValue as Int
            setTopMargin(view.title, value)
        }
        return animator
    }

    private fun decreaseTitleTopMargin(): Animator {
        val margin = this.titleTopMargin
        val animator = ValueAnimator.ofInt((view.title.layoutParams as ConstraintLayout.LayoutParams).topMargin,
            margin.toInt())
        animator.addUpdateListener {
            val value = it.animatedValue as Int
            setTopMargin(view.title, value)
        }
        return animator
    }

    private fun increaseTitleBottomMargin(): Animator {
        val margin = context.resources.getDimension(R.dimen.promotion3_title_bottom_margin)
        titleBottomMargin = (view.title.layoutParams as ConstraintLayout.LayoutParams).bottomMargin
        return changeViewBottomMargin(view.title, titleBottomMargin, margin.toInt())
    }

    private fun increaseBottomMargin(): Animator {
        val margin = context.resources.getDimension(R.dimen.promotion3_bottom_margin)
        // The cast requires the root to be laid out directly by a RecyclerView.
        viewBottomMargin = (view.root.layoutParams as RecyclerView.LayoutParams).bottomMargin
        return changeViewBottomMargin(view.root, viewBottomMargin, margin.toInt())
    }

    private fun decreaseBottomMargin(): Animator {
        val margin = this.viewBottomMargin
        val animator = ValueAnimator.ofInt((view.root.layoutParams as RecyclerView.LayoutParams).bottomMargin,
            margin)
        animator.addUpdateListener {
            val value = it.animatedValue as Int
            val layoutParams = view.root.layoutParams as RecyclerView.LayoutParams
            layoutParams.bottomMargin = value
            view.root.layoutParams = layoutParams
        }
        return animator
    }

    private fun increaseDescriptionBottomMargin(): Animator {
        val margin = context.resources.getDimension(R.dimen.promotion3_description_bottom_margin)
        descriptionBottomMargin = (view.description.layoutParams as ConstraintLayout.LayoutParams).bottomMargin
        return changeViewBottomMargin(view.description, descriptionBottomMargin, margin.toInt())
    }

    /**
     * Shared by the bottom-margin factories; setBottomMargin silently skips views whose params are
     * neither RecyclerView nor ConstraintLayout params.
     */
    private fun changeViewBottomMargin(view: View, currentBottomMargin: Int, newBottomMargin: Int): Animator {
        val animator = ValueAnimator.ofInt(currentBottomMargin, newBottomMargin)
        animator.addUpdateListener {
            val value = it.animatedValue as Int
            setBottomMargin(view, value)
        }
        return animator
    }

    private fun decreaseTitleBottomMargin(): Animator {
        val margin = this.titleBottomMargin
        val bottomMargin = (view.title.layoutParams as ConstraintLayout.LayoutParams).bottomMargin
        return changeViewBottomMargin(view.title, bottomMargin, margin)
    }

    private fun decreaseDescriptionBottomMargin(): Animator {
        val margin = this.descriptionBottomMargin
        val bottomMargin = (view.description.layoutParams as ConstraintLayout.LayoutParams).bottomMargin
        return changeViewBottomMargin(view.description, bottomMargin, margin)
    }

    private fun increaseWidthFullScreen(): Animator {
        width = view.card.measuredWidth
        val animator = ValueAnimator.ofInt(view.card.measuredWidth, maxWidth)
        // Keeps the image's proportions while its width follows the card. For example, a 400x200
        // image gives ratio 0.5, so at width 1080 it becomes 1080x540.
        val ratio = view.imageView.measuredHeight.toFloat() / view.imageView.measuredWidth
        animator.addUpdateListener {
            val value = it.animatedValue as Int
            setWidth(view.card, value)
            setSize(view.imageView, value, (ratio * value).toInt())
        }
        return animator
    }

    private fun decreaseWidthFullScreen(): Animator {
        val width = this.width
        val animator = ValueAnimator.ofInt(maxWidth, width)
        // Ratio is re-read from the enlarged image, which still has the same proportion, so the
        // image shrinks back along the same shape.
        val ratio = view.imageView.measuredHeight.toFloat() / view.imageView.measuredWidth
        animator.addUpdateListener {
            val value = it.animatedValue as Int
            setWidth(view.card, value)
            setSize(view.imageView, value, (ratio * value).toInt())
        }
        return animator
    }

    private fun increaseHeightFullScreen(): Animator {
        height = view.card.measuredHeight
        // Expanded height stops top pixels short of maxHeight, matching the gap left above the
        // card.
        val animator = ValueAnimator.ofInt(view.card.measuredHeight, maxHeight - top)
        animator.addUpdateListener {
            val value = it.animatedValue as Int
            setHeight(view.card, value)
        }
        return animator
    }

    private fun decreaseHeightFullScreen(): Animator {
        val height = this.height
        val animator = ValueAnimator.ofInt(view.card.measuredHeight, height)
        animator.addUpdateListener {
            val value = it.animatedValue as Int
            setHeight(view.card, value)
        }
        return animator
    }

    private fun removeCornerRadius(): Animator {
        // Saves the card's radius so addCornerRadius can restore it.
        cornerRadius = view.card.radius
        val animator = ValueAnimator.ofFloat(view.card.radius, 0F)
        animator.addUpdateListener {
            view.card.radius = it.animatedValue as Float
        }
        return animator
    }

    private fun addCornerRadius(): Animator {
        val animator = ValueAnimator.ofFloat(view.card.radius, cornerRadius)
        animator.addUpdateListener {
            view.card.radius = it.animatedValue as Float
        }
        return animator
    }

    private fun removeScale(): Animator {
        // Starts from the root's scaleX but writes the card's scale, ending at 1; closing does not
        // reapply a scale.
        val animator = ValueAnimator.ofFloat(view.root.scaleX, 1F)
        animator.addUpdateListener {
            val scale = it.animatedValue as Float
            view.card.scaleX = scale
            view.card.scaleY = scale
        }
        return animator
    }

    private fun moveBack(): Animator {
        val position = this.position
        val animator = ValueAnimator.ofFloat(view.root.y, position)
        animator.addUpdateListener {
            view.root.y = it.animatedValue as Float
        }
        return animator
    }

    private fun scrollBack(): Animator {
        // Returns the expanded scroll view to its top so the collapsed card shows the start of the
        // text.
        val animator = ValueAnimator.ofInt(view.scrollView.scrollY, 0)
        animator.addUpdateListener {
            view.scrollView.scrollY = it.animatedValue as Int
        }
        return animator
    }

    // Moves the item along two linear segments: first upwards out of its place,
    // then towards the target top offset once the first segment passes it.
    private fun moveToTop(): Animator {
        // Works in screen coordinates; yOffset converts back to the y property. Example with start
        // 600, targetTop 100, top 50: oneD is -4, the switch step is 175, screen y falls 600 to
        // -100, then twoD 1.2 brings it to 50 at step 300.
        val positionInWindow = IntArray(2)
        view.root.getLocationOnScreen(positionInWindow)
        val startYPosition = positionInWindow[1].toFloat()
        position = view.root.y

        // Difference between the on-screen y and the y property, subtracted so the segment
        // formulas can be written in screen space.
        val yOffset = positionInWindow[1] - view.root.y
        val targetTop = view.root.resources.getDimension(R.dimen.promotion3_description_top_offset)

        // Slope that would bring screen y to 0 after 150 steps.
        val oneD = (-startYPosition) / 150
        // Step at which the first segment reaches -targetTop; the second segment starts there so
        // the path has no jump.
        val getOverXValuePoint = -(targetTop + startYPosition) / oneD
        val calculateX = targetTop + top
        val maxX = 300F
        // Slope needed to climb from -targetTop at the switch step to top at step 300; the
        // intercept below makes both segments meet.
        val twoD = (calculateX / (maxX - getOverXValuePoint)).absoluteValue
        val getOverYValuePoint = -twoD * maxX

        // Steps 0..300 are abstract units; the set's DURATION and interpolator decide their
        // timing.
        val animator = ValueAnimator.ofInt(0, maxX.toInt())
        animator.addUpdateListener {
            val x = (it.animatedValue as Int).toFloat()
            if (x < getOverXValuePoint) {
                view.root.y = startYPosition + (oneD * x) - yOffset
            } else {
                view.root.y = (twoD * x) + getOverYValuePoint - yOffset + top
            }
        }
        return animator
    }

    /**
     * Window y minus the y property, top and the tab bar height; startOpening negates it to get
     * the item's final y.
     */
    private fun getResultTopOffset(): Float {
        val position = IntArray(2)
        view.root.getLocationInWindow(position)
        return position[1] - view.root.y - top - context.resources.getDimension(R.dimen.bottom_tab_bar_height)
    }

    fun startOpening() {
        // Ignores calls while either direction is running.
        if (inProgress) {
            return
        }
        inProgress = true

        // Computed before any animator moves the view, so it reflects the collapsed layout.
        val resultTopOffset = getResultTopOffset()

        val animator = AnimatorSet()
        // All animators play together; each factory reads and saves current values here, when the
        // set is built.
        animator.play(moveToTop())
            .with(increaseWidthFullScreen())
            .with(increaseHeightFullScreen())
            .with(increaseHorizontalMargin())
            .with(increaseTitleTopMargin())
            .with(increaseTitleBottomMargin())
            .with(increaseBottomMargin())
            .with(increaseDescriptionBottomMargin())
            .with(removeCornerRadius())
            .with(removeScale())
        animator.interpolator = AccelerateDecelerateInterpolator()
        // A duration set on an AnimatorSet is applied to every child animator, replacing the
        // children's own durations.
        animator.duration = DURATION.toLong()
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                listener?.onAnimationEnd()
                // Snaps the final position to the computed offset, overriding wherever moveToTop's
                // path ended.
                view.root.y = -resultTopOffset
                view.moreButton.visibility = View.VISIBLE
                view.closeDescriptionButton.visibility = View.VISIBLE
                view.shareButton.visibility = View.VISIBLE
                inProgress = false
                isOpened = true
            }

            // On cancel, Android calls onAnimationEnd after this callback, so the end handler
            // still runs.
            override fun onAnimationCancel(animation: Animator) {
                listener?.onAnimationEnd()
            }

            override fun onAnimationStart(animation: Animator) {
                listener?.onAnimationStart()
                // Lifts the line limit and enables scrolling at the start, so the full text lays
                // out while the card grows.
                view.description.maxLines = Int.MAX_VALUE
                view.scrollView.enableScroll()
            }

        })
        animator.start()
    }

    fun startClosing() {
        if (inProgress) {
            return
        }
        inProgress = true

        val animator = AnimatorSet()
        // Each decrease factory reads the current expanded values as its start and one field saved
        // by opening as its end.
        animator.play(moveBack())
            .with(decreaseWidthFullScreen())
            .with(decreaseHeightFullScreen())
            .with(decreaseHorizontalMargin())
            .with(decreaseTitleTopMargin())
            .with(decreaseTitleBottomMargin())
            .with(decreaseBottomMargin())
            .with(decreaseDescriptionBottomMargin())
            .with(addCornerRadius())
            .with(scrollBack())
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.duration = DURATION.toLong()
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                // Scrolling is disabled only after scrollBack has returned the scroll view to 0,
                // and the two-line limit restores the collapsed text.
                view.scrollView.disableScroll()
                view.description.maxLines = 2
                inProgress = false
                isOpened = false
            }

            override fun onAnimationCancel(animation: Animator) {
                listener?.onAnimationEnd()
            }

            override fun onAnimationStart(animation: Animator) {
                // Hides the expanded-only buttons at once, before the card starts shrinking.
                view.moreButton.visibility = View.GONE
                view.closeDescriptionButton.visibility = View.GONE
                view.shareButton.visibility = View.GONE
            }

        })
        animator.start()
    }

    /**
     * Resets only the flags; it stops no running animator and leaves the layout and saved fields
     * unchanged.
     */
    fun clear() {
        isOpened = false
        inProgress = false
    }

    /**
     * Implemented by the caller to react around the open transition.
     */
    interface AnimationListener {
        fun onAnimationStart()

        fun onAnimationEnd()
    }

    companion object {
        /**
         * Milliseconds for both directions, applied to every child animator through the set.
         */
        const val DURATION = 300
    }
}
