/*
 * Draws a filled rounded rectangle over the whole view, white by default, with a 30-pixel corner
 * radius that callers can change.
 */
package bramerex.ru.zalvitix.ui.components.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

@Deprecated("")
class RoundedView: View {
    private val backgroundRect = RectF()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var radius = 30f

    constructor(context: Context): super(context) {
        paint.color = Color.WHITE
        paint.style = Paint.Style.FILL
    }

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        paint.color = Color.WHITE
        paint.style = Paint.Style.FILL
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The rect is recomputed on each draw, so it follows the current size.
        backgroundRect.set(0f, 0f, width.toFloat(), height.toFloat())
        canvas.drawRoundRect(backgroundRect, radius, radius, paint)
    }

    /**
     * Neither setter calls invalidate, so a change shows only on the next redraw.
     */
    fun setColor(color: Int) {
        paint.color = color
    }

    fun setCornerRadius(radius: Float) {
        this.radius = radius
    }
}
