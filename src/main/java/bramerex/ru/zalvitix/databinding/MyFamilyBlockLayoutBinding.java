/*
 * Binds the my_family_block_layout views, a ConstraintLayout card and an icon, to fields. inflate
 * builds the layout and passes its root to bind. bind looks up both ids and throws naming the
 * first one not found, so a returned binding always holds both views.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.zalvitix.R;

public final class MyFamilyBlockLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout myFamilyCard;

  @NonNull
  public final ImageView myFamilyIcon;

  private MyFamilyBlockLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout myFamilyCard, @NonNull ImageView myFamilyIcon) {
    this.rootView = rootView;
    this.myFamilyCard = myFamilyCard;
    this.myFamilyIcon = myFamilyIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyFamilyBlockLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyFamilyBlockLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params at inflation; attaching happens below by hand and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.my_family_block_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyFamilyBlockLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Two lookups: if my_family_card is missing, id is still its id when the block is left, and
    // my_family_icon is never searched.
    missingId: {
      id = R.id.my_family_card;
      ConstraintLayout myFamilyCard = ViewBindings.findChildViewById(rootView, id);
      if (myFamilyCard == null) {
        break missingId;
      }

      id = R.id.my_family_icon;
      ImageView myFamilyIcon = ViewBindings.findChildViewById(rootView, id);
      if (myFamilyIcon == null) {
        break missingId;
      }

      // Reached only when both views were found; rootView must be a ConstraintLayout or this cast
      // throws.
      return new MyFamilyBlockLayoutBinding((ConstraintLayout) rootView, myFamilyCard,
          myFamilyIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
