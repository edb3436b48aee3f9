/*
 * Binds bottom_sheet_flow_fragment, whose root FrameLayout is itself the bottom sheet container,
 * so getRoot and bottomSheetContainer refer to one view. inflate creates it, optionally adds it to
 * the parent, and passes it to bind.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bramerex.ru.zalvitix.R;

public final class BottomSheetFlowFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout bottomSheetContainer;

  private BottomSheetFlowFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout bottomSheetContainer) {
    this.rootView = rootView;
    this.bottomSheetContainer = bottomSheetContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFlowFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFlowFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_flow_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFlowFragmentBinding bind(@NonNull View rootView) {
    // This check is needed because nothing else dereferences rootView before the casts, and
    // casting null succeeds. Without it, a binding holding null would be returned; instead, null
    // fails here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child search is made: the root is the container. A root that is not a FrameLayout throws
    // ClassCastException here.
    FrameLayout bottomSheetContainer = (FrameLayout) rootView;

    return new BottomSheetFlowFragmentBinding((FrameLayout) rootView, bottomSheetContainer);
  }
}
