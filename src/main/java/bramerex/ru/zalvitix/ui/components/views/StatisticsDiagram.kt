/*
 * Draws a ring chart: a full background ring first, then one colored arc per item, each spanning
 * that item's share of the total value. setValues builds one stroke Paint per item in a list that
 * runs parallel to statistics. onDraw walks both lists by index, so they must stay the same
 * length. All the paints share one stroke width, which setStrokeWidth updates.
 */
package bramerex.ru.zalvitix.ui.components.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.ui.components.items.StatisticDiagramItem
import bramerex.ru.zalvitix.util.UIUtils

class StatisticsDiagram(
        context: Context,
        attrs: AttributeSet? = null) : View(context, attrs) {

    private var sumValue = 0f
    private val backgroundRect = RectF()
    private val backArcPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val statistics = arrayListOf<StatisticDiagramItem>()
    private val frontArcPaints = arrayListOf<Paint>()
    private var strokeWidth = 0f

    init {
        backArcPaint.style = Paint.Style.STROKE
        backArcPaint.color = Color.parseColor("#e5e5e5")
        // This is set before setValues below, because each new arc paint copies the current
        // strokeWidth.
        strokeWidth = UIUtils.convertDpToPixel(45f)
        backArcPaint.strokeWidth = strokeWidth

        // Four fixed items are loaded at construction, so the ring has segments until setValues is
        // called.
        val items = mutableListOf(StatisticDiagramItem(45, "#5d16f3"),
                                StatisticDiagramItem(94, "#fa1717"),
                                StatisticDiagramItem(38, "#fad717"),
                                StatisticDiagramItem(24, "#1cdb0e"))
        setValues(items)

    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Insetting by half the stroke keeps the thick stroke inside the view bounds.
        backgroundRect.set(
            0f + strokeWidth / 2,
            0f + strokeWidth / 2,
            width - strokeWidth / 2,
            height - strokeWidth / 2)
        canvas.drawArc(backgroundRect, 0f,  360f, false, backArcPaint)

        // Angle 0 is at three o'clock, so -90 starts the first segment at the top, and it sweeps
        // clockwise.
        var angle = -90f

        for ((index, item) in statistics.withIndex()) {
            // With the initial items the total is 201, so the first arc is 45/201*360, about 80.6
            // degrees, and it is drawn as 79.6.
            val arcValue = when (sumValue) {
                0f -> 0f
                else -> (item.value / sumValue) * 360f
            }

            // Each non-empty arc is one degree shorter, leaving a gap between segments
            canvas.drawArc(backgroundRect,
                            angle,
                           if (arcValue == 0f) arcValue else arcValue - 1f,
                            false,
                            frontArcPaints[index])

            angle += arcValue
        }
    }

    fun setStrokeWidth(strokeWidth: Float) {
        this.strokeWidth = strokeWidth
        backArcPaint.strokeWidth = strokeWidth
        frontArcPaints.forEach {
            it.strokeWidth = strokeWidth
        }
        invalidate()
    }

    fun setValues(items: MutableList<StatisticDiagramItem>) {
        frontArcPaints.clear()
        sumValue = 0f

        for (item in items) {
            sumValue += item.value
            val frontArcPaint = Paint(Paint.ANTI_ALIAS_FLAG)
            frontArcPaint.style = Paint.Style.STROKE
            frontArcPaint.strokeCap = Paint.Cap.BUTT
            frontArcPaint.strokeWidth = strokeWidth
            frontArcPaint.color = Color.parseColor(item.color)
            frontArcPaints.add(frontArcPaint)
        }

        // With a zero total no arc has any length, so the background ring takes the primary color
        // instead. A nonzero total leaves the ring color as it was.
        if (sumValue == 0f) {
            backArcPaint.color = Settings.COLOR_PRIMARY
        }

        statistics.clear()
        statistics.addAll(items)
        invalidate()
    }

    fun setBackgroundArcColor(arcColor: Int) {
        backArcPaint.color = arcColor
        invalidate()
    }
}
