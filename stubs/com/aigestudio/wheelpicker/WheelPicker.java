// Stand-in for WheelPicker (cn.aigestudio.wheelpicker:WheelPicker): no registry serves it.
// Only a plain View that layouts can inflate; the app calls no member of it.
package com.aigestudio.wheelpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class WheelPicker extends View {
    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
