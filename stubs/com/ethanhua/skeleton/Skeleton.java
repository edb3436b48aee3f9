// Stand-in for Skeleton (com.ethanhua:skeleton:1.1.2, published on jcenter, which is gone): no
// registry serves it. Written from the app's call sites: a placeholder layout shown in place of a
// view, or as the rows of a RecyclerView, until hide(). No shimmer is drawn over it.
package com.ethanhua.skeleton;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class Skeleton {
    private Skeleton() {
    }

    /** A placeholder that takes the place of {@code view} in its parent. */
    public static ViewSkeletonScreen.Builder bind(View view) {
        return new ViewSkeletonScreen.Builder(view);
    }

    /** Placeholder rows shown through a stand-in adapter of {@code recyclerView}. */
    public static RecyclerViewSkeletonScreen.Builder bind(RecyclerView recyclerView) {
        return new RecyclerViewSkeletonScreen.Builder(recyclerView);
    }
}
