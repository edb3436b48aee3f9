/*
 * View binding for a header layout whose root is a single TextView, so getRoot and title return
 * the same object. The inflate overloads delegate to bind, which checks for null and casts the
 * root.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bramerex.ru.zalvitix.R;

public final class DsHeaderBlock2Binding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView title;

  private DsHeaderBlock2Binding(@NonNull TextView rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DsHeaderBlock2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DsHeaderBlock2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so parent only supplies layout params. The view is added only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.ds_header_block2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DsHeaderBlock2Binding bind(@NonNull View rootView) {
    // Fails with the message "rootView" if a caller passes null despite the annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The title is the root itself. A root that is not a TextView throws ClassCastException here.
    TextView title = (TextView) rootView;

    return new DsHeaderBlock2Binding((TextView) rootView, title);
  }
}
