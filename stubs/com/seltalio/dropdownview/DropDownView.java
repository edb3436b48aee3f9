// Stand-in for DropDownView (package com.seltalio.dropdownview; its R.java is in the tree,
// the library itself is served by no registry). Only a plain vertical LinearLayout that
// layouts can inflate, children included; the app calls no member of it.
package com.seltalio.dropdownview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class DropDownView extends LinearLayout {
    public DropDownView(Context context) {
        this(context, null);
    }

    public DropDownView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DropDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }
}
