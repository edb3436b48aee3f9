// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, published on JitPack only):
// no registry this build reaches serves it. Only what the app calls, written from its call sites.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * A line chart: each data set is drawn as a polyline (with a circle on each point) in its colour,
 * scaled so that the smallest and largest x and y of all entries fill the view; the left axis
 * minimum, when set, replaces the smallest y. Labels of the left axis and the x axis, grid lines
 * and a legend are drawn as configured. It takes no touches (no highlighting, zooming or dragging).
 */
public class LineChart extends View {
    /**
     * Each draw recomputes the x and y ranges from the entries, then lays out the legend, axis
     * labels, grid and lines in that order. Nothing is animated, unlike MPAndroidChart.
     */
    private static final int LEFT_AXIS_LABELS = 5;

    private final Description description = new Description();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final XAxis xAxis = new XAxis();
    private final Legend legend = new Legend();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private LineData data;
    private boolean touchEnabled = true;
    private boolean scaleEnabled = true;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The description is kept but never drawn here. MPAndroidChart draws an enabled description's
     * text in a corner of the chart.
     */
    public Description getDescription() {
        return description;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    /**
     * This stub never draws the right axis, whatever its settings. MPAndroidChart draws it when it
     * is enabled, which it is by default.
     */
    public YAxis getAxisRight() {
        return axisRight;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public Legend getLegend() {
        return legend;
    }

    public LineData getData() {
        return data;
    }

    /** Sets what to draw; call invalidate() to redraw. */
    public void setData(LineData data) {
        this.data = data;
    }

    public void setTouchEnabled(boolean enabled) {
        this.touchEnabled = enabled;
    }

    /** Zooming is not implemented: the flag is only kept. */
    public void setScaleEnabled(boolean enabled) {
        this.scaleEnabled = enabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return touchEnabled && super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float density = getResources().getDisplayMetrics().density;
        float scaled = getResources().getDisplayMetrics().scaledDensity;
        float margin = 8 * density;
        float left = getPaddingLeft() + margin;
        float top = getPaddingTop() + margin;
        float right = getWidth() - getPaddingRight() - margin;
        float bottom = getHeight() - getPaddingBottom() - margin;

        List<LineDataSet> sets = data == null ? new ArrayList<>() : data.getDataSets();
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE, yMin = Float.MAX_VALUE, yMax = -Float.MAX_VALUE;
        for (LineDataSet set : sets) {
            for (Entry e : set.getEntries()) {
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                yMin = Math.min(yMin, e.getY());
                yMax = Math.max(yMax, e.getY());
            }
        }
        paint.setStyle(Paint.Style.FILL);
        if (xMin > xMax) {
            paint.setColor(0xFFF7B500);
            paint.setTextSize(12 * scaled);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        // Unlike MPAndroidChart, which by default leaves 10% of the y range free above and below,
        // the stub uses the raw range. For entries with y from 3 to 7 and no minimum, the lines
        // touch the top and bottom, and the six left labels read 3, 3.8, 4.6, 5.4, 6.2 and 7.
        if (!Float.isNaN(axisLeft.getAxisMinimum())) yMin = axisLeft.getAxisMinimum();
        if (xMax <= xMin) xMax = xMin + 1;
        if (yMax <= yMin) yMax = yMin + 1;

        // room for the legend (outside the axis labels), then for the axis labels
        float outerLeft = left, outerRight = right, legendY = 0, legendHeight = 0;
        if (legend.isEnabled()) {
            legendHeight = drawLegend(canvas, sets, outerLeft, outerRight, 0, scaled, false);
            boolean atTop = legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP;
            if (!legend.isDrawInsideEnabled() && atTop) {
                legendY = top;
                top += legendHeight;
            } else if (!legend.isDrawInsideEnabled()) {
                bottom -= legendHeight;
                legendY = bottom;
            }
        }
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setTextSize(xAxis.getTextSize() * scaled);
        float xLabelHeight = xAxis.isEnabled() ? paint.getFontSpacing() : 0;
        float xLabelY;
        if (xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) {
            bottom -= xLabelHeight;
            xLabelY = bottom + xLabelHeight - paint.descent();
        } else {
            top += xLabelHeight;
            xLabelY = top - paint.descent();
        }
        if (axisLeft.isEnabled()) {
            paint.setTextSize(axisLeft.getTextSize() * scaled);
            left += Math.max(paint.measureText(label(yMin)), paint.measureText(label(yMax))) + 4 * density;
        }
        if (right <= left || bottom <= top) return;

        // left axis: labels and horizontal grid lines
        if (axisLeft.isEnabled()) {
            paint.setTextAlign(Paint.Align.RIGHT);
            paint.setTextSize(axisLeft.getTextSize() * scaled);
            for (int i = 0; i <= LEFT_AXIS_LABELS; i++) {
                float value = yMin + (yMax - yMin) * i / LEFT_AXIS_LABELS;
                float y = toY(value, yMin, yMax, top, bottom);
                if (axisLeft.isDrawGridLinesEnabled()) {
                    paint.setColor(axisLeft.getGridColor());
                    paint.setStrokeWidth(density);
                    canvas.drawLine(left, y, right, y, paint);
                }
                paint.setColor(axisLeft.getTextColor());
                canvas.drawText(label(value), left - 4 * density, y + paint.getTextSize() / 3, paint);
            }
        }
        // x axis: a label every granularity step (or more, so that labels do not overlap)
        if (xAxis.isEnabled()) {
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(xAxis.getTextSize() * scaled);
            float step = xAxis.getGranularity() > 0 ? xAxis.getGranularity() : (xMax - xMin) / 5;
            float labelWidth = Math.max(paint.measureText(label(xMin)), paint.measureText(label(xMax))) + 8 * density;
            while ((xMax - xMin) / step * labelWidth > right - left) step *= 2;
            for (float x = (float) Math.ceil(xMin / step) * step; x <= xMax + step / 1000; x += step) {
                float px = toX(x, xMin, xMax, left, right);
                if (xAxis.isDrawGridLinesEnabled()) {
                    paint.setColor(xAxis.getGridColor());
                    paint.setStrokeWidth(density);
                    canvas.drawLine(px, top, px, bottom, paint);
                }
                paint.setColor(xAxis.getTextColor());
                canvas.drawText(label(x), px, xLabelY, paint);
            }
        }
        // the lines, their points and values
        for (LineDataSet set : sets) {
            List<Entry> entries = set.getEntries();
            path.reset();
            for (int i = 0; i < entries.size(); i++) {
                float px = toX(entries.get(i).getX(), xMin, xMax, left, right);
                float py = toY(entries.get(i).getY(), yMin, yMax, top, bottom);
                if (i == 0) path.moveTo(px, py);
                else path.lineTo(px, py);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(set.getColor());
            paint.setStrokeWidth(set.getLineWidth() * density);
            canvas.drawPath(path, paint);
            paint.setStyle(Paint.Style.FILL);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(9 * scaled);
            for (Entry e : entries) {
                float px = toX(e.getX(), xMin, xMax, left, right);
                float py = toY(e.getY(), yMin, yMax, top, bottom);
                paint.setColor(set.getCircleColor());
                // Circles are drawn solid here. MPAndroidChart by default draws a hole in the
                // centre of each circle.
                canvas.drawCircle(px, py, set.getCircleRadius() * density, paint);
                if (set.isDrawValuesEnabled()) {
                    paint.setColor(set.getValueTextColor());
                    canvas.drawText(label(e.getY()), px, py - set.getCircleRadius() * density - 2 * density, paint);
                }
            }
        }
        if (legend.isEnabled()) {
            if (legend.isDrawInsideEnabled()) {
                legendY = legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP ? top : bottom - legendHeight;
            }
            drawLegend(canvas, sets, outerLeft, outerRight, legendY, scaled, true);
        }
    }

    /**
     * Lays out (and when draw is set, draws from y down) one form and label per data set in rows
     * between left and right, wrapped when word wrap is on; vertical orientation puts each on a row
     * of its own. Returns the height taken.
     */
    private float drawLegend(Canvas canvas, List<LineDataSet> sets, float left, float right,
                             float y, float scaled, boolean draw) {
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setTextSize(legend.getTextSize() * scaled);
        float formSize = paint.getTextSize() * 0.8f;
        float gap = paint.getTextSize() / 2;
        float rowHeight = paint.getFontSpacing();
        List<List<LineDataSet>> rows = new ArrayList<>();
        List<Float> widths = new ArrayList<>();
        for (LineDataSet set : sets) {
            float width = formSize + gap + paint.measureText(set.getLabel() == null ? "" : set.getLabel());
            int last = rows.size() - 1;
            boolean newRow = last < 0 || legend.getOrientation() == Legend.LegendOrientation.VERTICAL
                    || (legend.isWordWrapEnabled() && widths.get(last) + 2 * gap + width > right - left);
            if (newRow) {
                rows.add(new ArrayList<>());
                widths.add(width);
            } else {
                widths.set(last, widths.get(last) + 2 * gap + width);
            }
            rows.get(rows.size() - 1).add(set);
        }
        float height = rows.size() * rowHeight;
        if (!draw) return height;
        for (int r = 0; r < rows.size(); r++) {
            float x;
            switch (legend.getHorizontalAlignment()) {
                case CENTER: x = (left + right - widths.get(r)) / 2; break;
                case RIGHT: x = right - widths.get(r); break;
                default: x = left;
            }
            float baseline = y + r * rowHeight - paint.ascent();
            float formCenter = baseline + (paint.ascent() + paint.descent()) / 2;
            for (LineDataSet set : rows.get(r)) {
                paint.setColor(set.getColor());
                switch (legend.getForm()) {
                    case CIRCLE: canvas.drawCircle(x + formSize / 2, formCenter, formSize / 2, paint); break;
                    case LINE: canvas.drawRect(x, formCenter - formSize / 8, x + formSize, formCenter + formSize / 8, paint); break;
                    default: canvas.drawRect(x, formCenter - formSize / 2, x + formSize, formCenter + formSize / 2, paint);
                }
                paint.setColor(legend.getTextColor());
                String label = set.getLabel() == null ? "" : set.getLabel();
                canvas.drawText(label, x + formSize + gap, baseline, paint);
                x += formSize + gap + paint.measureText(label) + 2 * gap;
            }
        }
        return height;
    }

    private static float toX(float x, float min, float max, float left, float right) {
        return left + (x - min) / (max - min) * (right - left);
    }

    private static float toY(float y, float min, float max, float top, float bottom) {
        return bottom - (y - min) / (max - min) * (bottom - top);
    }

    private static String label(float value) {
        if (value == Math.rint(value)) return String.valueOf((long) value);
        return String.format(Locale.US, "%.1f", value);
    }
}
