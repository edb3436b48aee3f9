/*
 * Wraps the trainer_view layout by holding its ConstraintLayout root and five required child views
 * as final fields. Both inflate overloads create the root view and pass it to bind, and bind is
 * the only place the children are looked up and checked. As a result, a binding object exists only
 * if every child was found with the expected type.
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
import bramerex.ru.zalvitix.modules.promotions.view.CornerImageView;

public final class TrainerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The avatar id must resolve to a CornerImageView or a subclass. Because the generic lookup
   * result is cast when it is assigned in bind, any other view class fails there with a
   * ClassCastException.
   */
  @NonNull
  public final CornerImageView avatar;

  @NonNull
  public final ImageView icCake;

  @NonNull
  public final ImageView imageArrow;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textTitle;

  private TrainerViewBinding(@NonNull ConstraintLayout rootView, @NonNull CornerImageView avatar,
      @NonNull ImageView icCake, @NonNull ImageView imageArrow, @NonNull TextView textSubtitle,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.icCake = icCake;
    this.imageArrow = imageArrow;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // This has the same effect as passing no parent, so the root gets no layout params from a
    // container until someone adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand keeps root as the inflated layout, because inflate
    // with attachToRoot true returns the parent instead. The parent is still passed so that layout
    // params are generated for it.
    View root = inflater.inflate(R.layout.trainer_view, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainerViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.avatar;
      CornerImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.ic_cake;
      ImageView icCake = ViewBindings.findChildViewById(rootView, id);
      if (icCake == null) {
        break missingId;
      }

      id = R.id.imageArrow;
      ImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageArrow == null) {
        break missingId;
      }

      id = R.id.textSubtitle;
      TextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout; any other root class throws a
      // ClassCastException here.
      return new TrainerViewBinding((ConstraintLayout) rootView, avatar, icCake, imageArrow,
          textSubtitle, textTitle);
    }
    // getResourceName turns the int id into its full resource name. For example, if avatar is
    // found but ic_cake is not, id still holds R.id.ic_cake here, and the later ids are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
