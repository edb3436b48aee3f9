/*
 * View binding for a spacing layout whose root is a LinearLayout, so getRoot and spaceLayout
 * return the same object. The inflate overloads delegate to bind, which only null-checks and casts
 * the root.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bramerex.ru.zalvitix.R;

public final class DsSpaceBlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout spaceLayout;

  private DsSpaceBlockBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout spaceLayout) {
    this.rootView = rootView;
    this.spaceLayout = spaceLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DsSpaceBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DsSpaceBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so parent only supplies layout params. The view is added below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.ds_space_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DsSpaceBlockBinding bind(@NonNull View rootView) {
    // Guards against null from callers that ignore the annotation, failing with the message
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The space layout is the root itself. A root that is not a LinearLayout throws
    // ClassCastException here.
    LinearLayout spaceLayout = (LinearLayout) rootView;

    return new DsSpaceBlockBinding((LinearLayout) rootView, spaceLayout);
  }
}
