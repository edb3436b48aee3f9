/*
 * Wraps the more_header_unregister_view layout, whose only referenced view is its LinearLayout
 * root. No children are looked up, so bind cannot fail on a missing id.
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

public final class MoreHeaderUnregisterViewBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  private MoreHeaderUnregisterViewBinding(@NonNull android.widget.LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreHeaderUnregisterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreHeaderUnregisterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so passing true with a null parent fails at parent.addView.
    View root = inflater.inflate(R.layout.more_header_unregister_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only casts the view; anything that is not a LinearLayout throws ClassCastException, and the
   * view's contents are not checked.
   */
  @NonNull
  public static MoreHeaderUnregisterViewBinding bind(@NonNull View rootView) {
    return new MoreHeaderUnregisterViewBinding((android.widget.LinearLayout) rootView);
  }
}
