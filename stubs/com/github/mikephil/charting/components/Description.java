// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, published on JitPack only):
// no registry this build reaches serves it. Only what the app calls, written from its call sites.
package com.github.mikephil.charting.components;

/** The chart's description; the app only switches it off, and this stand-in draws none. */
public class Description extends ComponentBase {
}
