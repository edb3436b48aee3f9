/*
 * Draws a ring diagram: a light grey full circle, with an arc over it in the front colour that
 * starts at the top and covers percent of the circle. Changing percent or the colour triggers a
 * redraw, and each draw fits the ring to the current size.
 */
package bramerex.ru.zalvitix.ui.components.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import bramerex.ru.zalvitix.util.UIUtils

// A ring diagram: the part of the ring given by percent is drawn in the colour
class DiagramView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val strokeWidth = UIUtils.convertDpToPixel(6f)
    private val backPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@DiagramView.strokeWidth
        color = Color.parseColor("#e5e5e5")
    }
    private val frontPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@DiagramView.strokeWidth
        strokeCap = Paint.Cap.ROUND
        color = Color.parseColor("#5d16f3")
    }
    private val oval = RectF()

    var percent: Int = 0
        set(value) {
            // Out-of-range values are clamped, e.g. 150 becomes 100 and -5 becomes 0.
            field = value.coerceIn(0, 100)
            invalidate()
        }

    fun setColor(color: Int) {
        frontPaint.color = color
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The stroke is centred on the oval's edge, so the oval is inset by half the stroke to
        // keep the ring inside the view.
        val half = strokeWidth / 2
        oval.set(half, half, width - half, height - half)
        canvas.drawArc(oval, 0f, 360f, false, backPaint)
        // The arc starts at -90°, the top of the ring; percent 25 gives a sweep of 360 * 25 / 100
        // = 90° clockwise.
        canvas.drawArc(oval, -90f, 360f * percent / 100, false, frontPaint)
    }
}
