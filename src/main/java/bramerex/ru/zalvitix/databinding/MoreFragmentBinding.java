/*
 * Wraps the more_fragment layout, a LinearLayout root holding an ImageView, a CardView and a
 * ListView. bind looks these up once and keeps them in final fields. Both inflate overloads end in
 * bind, which throws NullPointerException if any of the three ids is missing under the root.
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

public final class MoreFragmentBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView logo;

  @NonNull
  public final androidx.cardview.widget.CardView logoCardView;

  @NonNull
  public final android.widget.ListView menuListView;

  private MoreFragmentBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView logo, @NonNull androidx.cardview.widget.CardView logoCardView, @NonNull android.widget.ListView menuListView) {
    this.rootView = rootView;
    this.logo = logo;
    this.logoCardView = logoCardView;
    this.menuListView = menuListView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent for layout params.
   */
  @NonNull
  public static MoreFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so attaching happens only in the next step and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.more_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order logo, logoCardView, menu_list_view, and the first null result ends
    // the block with id still set to that id.
    missingId: {
      id = R.id.logo;
      android.widget.ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.logoCardView;
      androidx.cardview.widget.CardView logoCardView = ViewBindings.findChildViewById(rootView, id);
      if (logoCardView == null) {
        break missingId;
      }

      id = R.id.menu_list_view;
      android.widget.ListView menuListView = ViewBindings.findChildViewById(rootView, id);
      if (menuListView == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, since getRoot returns that type.
      return new MoreFragmentBinding((android.widget.LinearLayout) rootView, logo, logoCardView, menuListView);
    }
    // If only menu_list_view is absent, id is R.id.menu_list_view here and its resource name ends
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
