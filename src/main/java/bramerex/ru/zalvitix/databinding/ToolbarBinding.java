/*
 * Binds the toolbar layout: a FrameLayout root around an AppCompat Toolbar, left and right
 * LinearLayout containers, back and close images, the text views title and gym, and a TrainerView.
 * bind resolves all eight children by ID before building the holder, so a caller either gets every
 * field non-null or an exception naming the first missing ID. Both inflate overloads route through
 * bind, which is also usable on a view inflated elsewhere.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.zalvitix.R;
import bramerex.ru.zalvitix.ui.TrainerView;

public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView gym;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final TextView title;

  /**
   * A child found by R.id.toolbar, not the root; getRoot returns the enclosing FrameLayout.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TrainerView trainerView;

  /**
   * Private, so a holder exists only after bind has found all eight children.
   */
  private ToolbarBinding(@NonNull FrameLayout rootView, @NonNull ImageView backImage,
      @NonNull ImageView closeImage, @NonNull TextView gym, @NonNull LinearLayout llLeft,
      @NonNull LinearLayout llRight, @NonNull TextView title, @NonNull Toolbar toolbar,
      @NonNull TrainerView trainerView) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.closeImage = closeImage;
    this.gym = gym;
    this.llLeft = llLeft;
    this.llRight = llRight;
    this.title = title;
    this.toolbar = toolbar;
    this.trainerView = trainerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; it is attached by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the field order backImage, closeImage, gym, llLeft, llRight, title, toolbar,
    // trainerView; if closeImage and title are both missing, only closeImage is reported.
    missingId: {
      id = R.id.backImage;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.closeImage;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.gym;
      TextView gym = ViewBindings.findChildViewById(rootView, id);
      if (gym == null) {
        break missingId;
      }

      id = R.id.llLeft;
      LinearLayout llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.llRight;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The last lookup, so the return below runs only if all eight IDs resolved.
      id = R.id.trainerView;
      TrainerView trainerView = ViewBindings.findChildViewById(rootView, id);
      if (trainerView == null) {
        break missingId;
      }

      // Casting to FrameLayout throws ClassCastException if the root of the layout is another
      // type.
      return new ToolbarBinding((FrameLayout) rootView, backImage, closeImage, gym, llLeft, llRight,
          title, toolbar, trainerView);
    }
    // id holds the failed lookup, e.g. R.id.gym, giving the message Missing required view with ID:
    // bramerex.ru.zalvitix:id/gym.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
