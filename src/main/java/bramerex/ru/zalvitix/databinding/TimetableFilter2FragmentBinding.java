/*
 * Binds the second timetable filter layout: an applyBtn Button, recyclerView2 and a throwOffBtn
 * TextView under a LinearLayout root. inflate never attaches during inflation; it adds the root to
 * the parent afterwards only when asked. bind then checks the three children in turn and throws a
 * NullPointerException naming the first missing id.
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

public final class TimetableFilter2FragmentBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  /**
   * These final non-null references are resolved once in bind, so callers reach the views without
   * further lookups.
   */
  @NonNull
  public final android.widget.Button applyBtn;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView2;

  @NonNull
  public final android.widget.TextView throwOffBtn;

  private TimetableFilter2FragmentBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.Button applyBtn, @NonNull androidx.recyclerview.widget.RecyclerView recyclerView2, @NonNull android.widget.TextView throwOffBtn) {
    this.rootView = rootView;
    this.applyBtn = applyBtn;
    this.recyclerView2 = recyclerView2;
    this.throwOffBtn = throwOffBtn;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimetableFilter2FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimetableFilter2FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.timetable_filter2_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimetableFilter2FragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The checks run applyBtn, recyclerView2, throwOffBtn, and the first null stops the
      // remaining lookups.
      id = R.id.applyBtn;
      android.widget.Button applyBtn = ViewBindings.findChildViewById(rootView, id);
      if (applyBtn == null) {
        break missingId;
      }

      id = R.id.recyclerView2;
      androidx.recyclerview.widget.RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.throwOffBtn;
      android.widget.TextView throwOffBtn = ViewBindings.findChildViewById(rootView, id);
      if (throwOffBtn == null) {
        break missingId;
      }

      // This success path runs only when all three children were found; rootView must be a
      // LinearLayout for the cast.
      return new TimetableFilter2FragmentBinding((android.widget.LinearLayout) rootView, applyBtn, recyclerView2, throwOffBtn);
    }
    // id still holds the id of the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
