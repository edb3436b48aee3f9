// Stand-in for Skeleton (com.ethanhua:skeleton:1.1.2, published on jcenter, which is gone): no
// registry serves it. Written from the app's call sites: a placeholder layout shown in place of a
// view, or as the rows of a RecyclerView, until hide(). No shimmer is drawn over it.
package com.ethanhua.skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * show() sets an adapter of placeholder rows (10 rows of the loaded layout) on the RecyclerView,
 * with a vertical LinearLayoutManager if it has none; hide() gives it back the adapter passed to
 * Builder.adapter (null if none was), unless another adapter has been set since show().
 */
public class RecyclerViewSkeletonScreen implements SkeletonScreen {
    private static final int ROW_COUNT = 10;

    private final RecyclerView recyclerView;
    private final RecyclerView.Adapter<?> actualAdapter;
    private final PlaceholderAdapter placeholderAdapter;

    private RecyclerViewSkeletonScreen(Builder builder) {
        recyclerView = builder.recyclerView;
        actualAdapter = builder.actualAdapter;
        placeholderAdapter = new PlaceholderAdapter(builder.layoutRes, ROW_COUNT);
    }

    @Override
    public void show() {
        if (recyclerView.getAdapter() == placeholderAdapter) {
            return;
        }
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        }
        recyclerView.setAdapter(placeholderAdapter);
    }

    @Override
    public void hide() {
        if (recyclerView.getAdapter() == placeholderAdapter) {
            recyclerView.setAdapter(actualAdapter);
        }
    }

    public static class Builder {
        private final RecyclerView recyclerView;
        private RecyclerView.Adapter<?> actualAdapter;
        private int layoutRes;

        Builder(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
        }

        /** The real adapter, set back on the RecyclerView by hide(). */
        public Builder adapter(RecyclerView.Adapter<?> adapter) {
            this.actualAdapter = adapter;
            return this;
        }

        /** The layout of one placeholder row. */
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

        public RecyclerViewSkeletonScreen show() {
            RecyclerViewSkeletonScreen screen = new RecyclerViewSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }

    private static final class PlaceholderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final int layoutRes;
        private final int count;

        PlaceholderAdapter(int layoutRes, int count) {
            this.layoutRes = layoutRes;
            this.count = count;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View row = LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return count;
        }
    }
}
