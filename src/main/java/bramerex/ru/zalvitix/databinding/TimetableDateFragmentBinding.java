/*
 * Binds the timetable date fragment layout: its root LinearLayout, a FrameLayout for an error
 * fragment and the lessons RecyclerView. inflate always inflates without attaching, optionally
 * adds the root to the parent, then runs bind. bind resolves each child by id and fails with a
 * named exception if one is missing.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.zalvitix.R;

public final class TimetableDateFragmentBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.FrameLayout containerForErrorFragment;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView lessonsRecyclerView;

  private TimetableDateFragmentBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.FrameLayout containerForErrorFragment, @NonNull androidx.recyclerview.widget.RecyclerView lessonsRecyclerView) {
    this.rootView = rootView;
    this.containerForErrorFragment = containerForErrorFragment;
    this.lessonsRecyclerView = lessonsRecyclerView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimetableDateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimetableDateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view separately keeps the returned root as the
    // layout's own view, which bind then searches. When attachToParent is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.timetable_date_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimetableDateFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The error container is checked before the RecyclerView, so if both are absent the message
      // names the container.
      id = R.id.containerForErrorFragment;
      android.widget.FrameLayout containerForErrorFragment = ViewBindings.findChildViewById(rootView, id);
      if (containerForErrorFragment == null) {
        break missingId;
      }

      id = R.id.lessonsRecyclerView;
      androidx.recyclerview.widget.RecyclerView lessonsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (lessonsRecyclerView == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type fails with a
      // ClassCastException.
      return new TimetableDateFragmentBinding((android.widget.LinearLayout) rootView, containerForErrorFragment, lessonsRecyclerView);
    }
    // Reached only by breaking out of the block above, with id holding the first missing view's
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
