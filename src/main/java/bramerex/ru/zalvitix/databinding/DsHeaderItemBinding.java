/*
 * View binding for a header item with a ConstraintLayout root and subtitle and title TextViews
 * inside it. bind looks up subtitle first, then title, and throws with the resource name of the
 * first one missing. The root is stored twice: as the binding root and as
 * titleValueArrowContainer.
 */
package bramerex.ru.zalvitix.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.zalvitix.R;

public final class DsHeaderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout titleValueArrowContainer;

  private DsHeaderItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView subtitle,
      @NonNull TextView title, @NonNull ConstraintLayout titleValueArrowContainer) {
    this.rootView = rootView;
    this.subtitle = subtitle;
    this.title = title;
    this.titleValueArrowContainer = titleValueArrowContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DsHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DsHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached for layout params, then adds to parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.ds_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressLint("MissingInflatedId")
  @NonNull
  public static DsHeaderItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID in id before searching, so a break leaves id naming the missing
    // view for the error path below.
    missingId: {
      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // Title is checked only after subtitle is found. If both are missing, the message names
      // subtitle.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // No lookup is needed here because the container is the root. A root of another type throws
      // ClassCastException here.
      ConstraintLayout titleValueArrowContainer = (ConstraintLayout) rootView;

      return new DsHeaderItemBinding((ConstraintLayout) rootView, subtitle, title,
          titleValueArrowContainer);
    }
    // getResourceName turns the failed ID into a readable "package:type/entry" name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
