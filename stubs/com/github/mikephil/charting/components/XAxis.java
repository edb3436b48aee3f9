// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, published on JitPack only):
// no registry this build reaches serves it. Only what the app calls, written from its call sites.
package com.github.mikephil.charting.components;

/** The x axis, labelled above or below the chart. */
public class XAxis extends AxisBase {
    public enum XAxisPosition { TOP, BOTTOM }

    private XAxisPosition position = XAxisPosition.TOP;

    public XAxisPosition getPosition() {
        return position;
    }

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }
}
