// Stand-in for Skeleton (com.ethanhua:skeleton:1.1.2, published on jcenter, which is gone): no
// registry serves it. Written from the app's call sites: a placeholder layout shown in place of a
// view, or as the rows of a RecyclerView, until hide(). No shimmer is drawn over it.
package com.ethanhua.skeleton;

/** A placeholder that can be put up and taken down again; both calls may repeat. */
public interface SkeletonScreen {
    void show();

    void hide();
}
