/*
 * Binds toolbar_icon_item, a ConstraintLayout holding an icon image and a badge text view. bind
 * finds item_badge and then item_icon, and either wraps them with the root or throws
 * NullPointerException naming the first of them that is missing.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.zalvitix.R;

public final class ToolbarIconItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by R.id.item_badge; the holder only exposes it, and setting its text or visibility is
   * left to callers.
   */
  @NonNull
  public final TextView itemBadge;

  @NonNull
  public final ImageView itemIcon;

  private ToolbarIconItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemBadge, @NonNull ImageView itemIcon) {
    this.rootView = rootView;
    this.itemBadge = itemBadge;
    this.itemIcon = itemIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarIconItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarIconItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.toolbar_icon_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarIconItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so if both children are missing the exception names item_badge.
      id = R.id.item_badge;
      TextView itemBadge = ViewBindings.findChildViewById(rootView, id);
      if (itemBadge == null) {
        break missingId;
      }

      id = R.id.item_icon;
      ImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a root of another type throws ClassCastException.
      return new ToolbarIconItemBinding((ConstraintLayout) rootView, itemBadge, itemIcon);
    }
    // Builds the package-qualified name, e.g. bramerex.ru.zalvitix:id/item_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
