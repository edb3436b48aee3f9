/*
 * Wraps the ecs_entrance_fragment layout: a ConstraintLayout root with a description, a title, a
 * status image, a DefaultButton and a plain view named view15. inflate builds the tree and hands
 * it to bind. bind finds all five children by id and throws if any is absent, naming the first one
 * it cannot find. The resulting object only holds references; it sets no text or listeners.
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
import bramerex.ru.zalvitix.ui.DefaultButton;

public final class EcsEntranceFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ecsDesc;

  @NonNull
  public final DefaultButton ecsSubmitEntrance;

  @NonNull
  public final TextView ecsTitle;

  @NonNull
  public final ImageView entranceStatusImage;

  /**
   * Typed as plain View because bind relies on nothing beyond its existence.
   */
  @NonNull
  public final View view15;

  private EcsEntranceFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ecsDesc, @NonNull DefaultButton ecsSubmitEntrance,
      @NonNull TextView ecsTitle, @NonNull ImageView entranceStatusImage, @NonNull View view15) {
    this.rootView = rootView;
    this.ecsDesc = ecsDesc;
    this.ecsSubmitEntrance = ecsSubmitEntrance;
    this.ecsTitle = ecsTitle;
    this.entranceStatusImage = entranceStatusImage;
    this.view15 = view15;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EcsEntranceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EcsEntranceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, since attachToRoot is false; attaching happens
    // below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.ecs_entrance_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EcsEntranceFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Views are looked up in declaration order, and a break leaves id on the first missing one;
    // any views after it are not checked.
    missingId: {
      id = R.id.ecs_desc;
      TextView ecsDesc = ViewBindings.findChildViewById(rootView, id);
      if (ecsDesc == null) {
        break missingId;
      }

      id = R.id.ecs_submit_entrance;
      // findChildViewById is generic, so a view of another type at this id fails with
      // ClassCastException at this assignment, not with the missing-view error.
      DefaultButton ecsSubmitEntrance = ViewBindings.findChildViewById(rootView, id);
      if (ecsSubmitEntrance == null) {
        break missingId;
      }

      id = R.id.ecs_title;
      TextView ecsTitle = ViewBindings.findChildViewById(rootView, id);
      if (ecsTitle == null) {
        break missingId;
      }

      id = R.id.entrance_status_image;
      ImageView entranceStatusImage = ViewBindings.findChildViewById(rootView, id);
      if (entranceStatusImage == null) {
        break missingId;
      }

      id = R.id.view15;
      View view15 = ViewBindings.findChildViewById(rootView, id);
      if (view15 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new EcsEntranceFragmentBinding((ConstraintLayout) rootView, ecsDesc, ecsSubmitEntrance,
          ecsTitle, entranceStatusImage, view15);
    }
    // Resolves the id left by the break into a resource name, so the exception names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
