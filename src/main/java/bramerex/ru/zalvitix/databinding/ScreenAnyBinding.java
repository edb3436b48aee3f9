/*
 * Binds the screen_any layout, whose NestedScrollView root holds a FrameLayout, a LinearLayout and
 * a DefaultButton looked up by id. inflate() creates the tree, and bind() checks the three
 * children in order before building the binding, so no field is null. The scroll root is reachable
 * both through getRoot() and through the scrollView field.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.zalvitix.R;
import bramerex.ru.zalvitix.ui.DefaultButton;

public final class ScreenAnyBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final DefaultButton submitButton;

  private ScreenAnyBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout containerLayout, @NonNull LinearLayout contentLayout,
      @NonNull NestedScrollView scrollView, @NonNull DefaultButton submitButton) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenAnyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenAnyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens separately, because passing true would make inflate() return the parent
    // and bind() would search the wrong view.
    View root = inflater.inflate(R.layout.screen_any, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast to NestedScrollView happens after containerLayout and contentLayout are found but
   * before submitButton is looked up. With a wrong root type, a missing submitButton therefore
   * surfaces as ClassCastException rather than as a missing id.
   */
  @NonNull
  public static ScreenAnyBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.containerLayout;
      FrameLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      NestedScrollView scrollView = (NestedScrollView) rootView;

      // The view under this id must be a DefaultButton, or the assignment throws
      // ClassCastException.
      id = R.id.submitButton;
      DefaultButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      return new ScreenAnyBinding((NestedScrollView) rootView, containerLayout, contentLayout,
          scrollView, submitButton);
    }
    // Example: if containerLayout is missing, the first check breaks out, and the message ends in
    // id/containerLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
