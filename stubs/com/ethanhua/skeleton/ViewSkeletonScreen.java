// Stand-in for Skeleton (com.ethanhua:skeleton:1.1.2, published on jcenter, which is gone): no
// registry serves it. Written from the app's call sites: a placeholder layout shown in place of a
// view, or as the rows of a RecyclerView, until hide(). No shimmer is drawn over it.
package com.ethanhua.skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.ColorRes;
import androidx.annotation.LayoutRes;

/**
 * show() puts the inflated placeholder layout where the view is (same index, same layout params,
 * and the view's id when the placeholder has none, so siblings constrained to it keep their place);
 * hide() puts the view back. A view with no parent is left alone.
 */
public class ViewSkeletonScreen implements SkeletonScreen {
    private final View actualView;
    private final int layoutRes;
    private View skeletonView;

    private ViewSkeletonScreen(Builder builder) {
        actualView = builder.view;
        layoutRes = builder.layoutRes;
    }

    @Override
    public void show() {
        if (skeletonView != null && skeletonView.getParent() != null) {
            return;
        }
        ViewParent viewParent = actualView.getParent();
        if (!(viewParent instanceof ViewGroup)) {
            return;
        }
        ViewGroup parent = (ViewGroup) viewParent;
        if (skeletonView == null) {
            skeletonView = LayoutInflater.from(actualView.getContext()).inflate(layoutRes, parent, false);
            if (skeletonView.getId() == View.NO_ID) {
                skeletonView.setId(actualView.getId());
            }
        }
        int index = parent.indexOfChild(actualView);
        ViewGroup.LayoutParams params = actualView.getLayoutParams();
        parent.removeViewAt(index);
        parent.addView(skeletonView, index, params);
    }

    @Override
    public void hide() {
        ViewParent skeletonParent = skeletonView == null ? null : skeletonView.getParent();
        if (!(skeletonParent instanceof ViewGroup)) {
            return;
        }
        ViewGroup parent = (ViewGroup) skeletonParent;
        int index = parent.indexOfChild(skeletonView);
        parent.removeViewAt(index);
        parent.addView(actualView, index, actualView.getLayoutParams());
    }

    public static class Builder {
        private final View view;
        private int layoutRes;

        Builder(View view) {
            this.view = view;
        }

        /** The placeholder layout. */
        public Builder load(@LayoutRes int layoutRes) {
            this.layoutRes = layoutRes;
            return this;
        }

        /** Shimmer angle: accepted for the callers, the stand-in draws no shimmer. */
        public Builder angle(int angle) {
            return this;
        }

        /** Shimmer color: accepted for the callers, the stand-in draws no shimmer. */
        public Builder color(@ColorRes int color) {
            return this;
        }

        public ViewSkeletonScreen show() {
            ViewSkeletonScreen screen = new ViewSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }
}
