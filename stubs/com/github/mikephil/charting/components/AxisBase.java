// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, published on JitPack only):
// no registry this build reaches serves it. Only what the app calls, written from its call sites.
package com.github.mikephil.charting.components;

import android.graphics.Color;

/** What both axes have: the lowest value shown, label step, grid lines. */
public abstract class AxisBase extends ComponentBase {
    private float axisMinimum = Float.NaN;
    private float granularity = Float.NaN;
    private int gridColor = Color.GRAY;
    private boolean drawGridLines = true;

    /** NaN until set: the chart then starts the axis at the smallest value. */
    public float getAxisMinimum() {
        return axisMinimum;
    }

    public void setAxisMinimum(float min) {
        this.axisMinimum = min;
    }

    /** The smallest step between two labels; NaN until set. */
    public float getGranularity() {
        return granularity;
    }

    public void setGranularity(float granularity) {
        this.granularity = granularity;
    }

    public int getGridColor() {
        return gridColor;
    }

    public void setGridColor(int color) {
        this.gridColor = color;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public void setDrawGridLines(boolean enabled) {
        this.drawGridLines = enabled;
    }
}
