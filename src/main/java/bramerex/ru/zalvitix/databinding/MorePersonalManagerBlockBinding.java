/*
 * Binds the views of the more_personal_manager_block layout to typed fields. inflate builds the
 * view tree and hands its root to bind. bind looks up five required children by id and returns a
 * binding only when all are found, so every public field is non-null on any instance. The root
 * must be a ConstraintLayout, since bind casts it before calling the private constructor.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.zalvitix.R;

public final class MorePersonalManagerBlockBinding implements ViewBinding {
  /**
   * The layout's root; callers reach it through getRoot rather than as a public field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView blockCard;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout managerBlock;

  @NonNull
  public final ImageView managerImage;

  @NonNull
  public final TextView managerName;

  private MorePersonalManagerBlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView blockCard, @NonNull ConstraintLayout constraintLayout2,
      @NonNull ConstraintLayout managerBlock, @NonNull ImageView managerImage,
      @NonNull TextView managerName) {
    this.rootView = rootView;
    this.blockCard = blockCard;
    this.constraintLayout2 = constraintLayout2;
    this.managerBlock = managerBlock;
    this.managerImage = managerImage;
    this.managerName = managerName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MorePersonalManagerBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater gets no parent type to build layout params from, and the root
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MorePersonalManagerBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so parent only supplies layout params; the root is
    // attached by hand below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.more_personal_manager_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MorePersonalManagerBlockBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each break leaves id set to the view that was not found. For example, if manager_image is
    // absent, the first three lookups succeed, the fourth breaks, and the error names
    // manager_image.
    missingId: {
      id = R.id.block_card;
      CardView blockCard = ViewBindings.findChildViewById(rootView, id);
      if (blockCard == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.manager_block;
      ConstraintLayout managerBlock = ViewBindings.findChildViewById(rootView, id);
      if (managerBlock == null) {
        break missingId;
      }

      id = R.id.manager_image;
      ImageView managerImage = ViewBindings.findChildViewById(rootView, id);
      if (managerImage == null) {
        break missingId;
      }

      id = R.id.manager_name;
      TextView managerName = ViewBindings.findChildViewById(rootView, id);
      if (managerName == null) {
        break missingId;
      }

      return new MorePersonalManagerBlockBinding((ConstraintLayout) rootView, blockCard,
          constraintLayout2, managerBlock, managerImage, managerName);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
