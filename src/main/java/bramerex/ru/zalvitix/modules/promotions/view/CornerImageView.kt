/*
 * Rounds an image's corners. On every draw it builds a rounded-rectangle path the size of the view
 * and clips the canvas to it before the image draws.
 */
package bramerex.ru.zalvitix.modules.promotions.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** An ImageView that clips its picture to rounded corners. */
class CornerImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * Radius in pixels. The default is 8 dp times screen density, so it is 24 px at density 3.
     * Setting a new value triggers a redraw.
     */
    var cornerRadius: Float = DEFAULT_RADIUS_DP * context.resources.displayMetrics.density
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Held as fields and reset on each draw, so onDraw allocates nothing.
     */
    private val clipPath = Path()
    private val rect = RectF()

    override fun onDraw(canvas: Canvas) {
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        clipPath.reset()
        clipPath.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW)
        // save and restore bracket the clip, so the clip does not carry over into later drawing on
        // the same canvas.
        canvas.save()
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
        canvas.restore()
    }

    companion object {
        private const val DEFAULT_RADIUS_DP = 8f
    }
}
