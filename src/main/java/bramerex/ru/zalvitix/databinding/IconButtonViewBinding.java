/*
 * Binds the icon and its label inside a container the caller supplies. inflate adds the
 * icon_button_view layout straight into parent and then binds parent itself, so getRoot returns
 * that same parent rather than a new top view. bind looks up both children by id and throws a
 * NullPointerException naming the first one it cannot find.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.zalvitix.R;

public final class IconButtonViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView iconButtonText;

  private IconButtonViewBinding(@NonNull View rootView, @NonNull ImageView icon,
      @NonNull TextView iconButtonText) {
    this.rootView = rootView;
    this.icon = icon;
    this.iconButtonText = iconButtonText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IconButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because parent is both the inflation target and the root handed to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent; its return value is not needed
    // because parent is bound directly.
    inflater.inflate(R.layout.icon_button_view, parent);
    return bind(parent);
  }

  @NonNull
  public static IconButtonViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iconButtonText;
      TextView iconButtonText = ViewBindings.findChildViewById(rootView, id);
      if (iconButtonText == null) {
        break missingId;
      }

      return new IconButtonViewBinding(rootView, icon, iconButtonText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
