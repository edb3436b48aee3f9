/*
 * Binds the block_now_in_club layout: a ConstraintLayout with an icon, two text views and a
 * TripleImageView. bind looks up the four children under the given root and builds the binding
 * only if each is present; otherwise it throws with the missing id's name. The inflate overloads
 * inflate the layout first and then go through bind.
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
import bramerex.ru.zalvitix.ui.TripleImageView;

public final class BlockNowInClubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icCake;

  @NonNull
  public final TextView inClubCount;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TripleImageView tripleImageView;

  private BlockNowInClubBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icCake,
      @NonNull TextView inClubCount, @NonNull TextView textView2,
      @NonNull TripleImageView tripleImageView) {
    this.rootView = rootView;
    this.icCake = icCake;
    this.inClubCount = inClubCount;
    this.textView2 = textView2;
    this.tripleImageView = tripleImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockNowInClubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockNowInClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the root take the parent's layout params while inflate
    // still returns the inflated root itself, which bind needs. The optional addView then attaches
    // it.
    View root = inflater.inflate(R.layout.block_now_in_club, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockNowInClubBinding bind(@NonNull View rootView) {
    int id;
    // Order matters only for reporting. With ic_cake present and in_club_count missing, the break
    // happens with id equal to R.id.in_club_count, and later ids are never looked up.
    missingId: {
      id = R.id.ic_cake;
      ImageView icCake = ViewBindings.findChildViewById(rootView, id);
      if (icCake == null) {
        break missingId;
      }

      id = R.id.in_club_count;
      TextView inClubCount = ViewBindings.findChildViewById(rootView, id);
      if (inClubCount == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tripleImageView;
      // findChildViewById is generic, so the result is assigned as a TripleImageView with no
      // written cast. A view with this id of another type would fail with ClassCastException at
      // this assignment.
      TripleImageView tripleImageView = ViewBindings.findChildViewById(rootView, id);
      if (tripleImageView == null) {
        break missingId;
      }

      return new BlockNowInClubBinding((ConstraintLayout) rootView, icCake, inClubCount, textView2,
          tripleImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
