/*
 * Holds direct references to the views of the more_ecs_block layout: a LinearLayout root, three
 * MaterialCardView and ImageView pairs, and two TextViews. Both inflate overloads build the view
 * tree and pass it to bind. bind looks up each child by id and calls the private constructor only
 * when all eight are found. bind can also wrap a tree inflated elsewhere. The fields are final, so
 * an instance keeps the views it was built from for its whole life.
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

public final class MoreEcsBlockBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final com.google.android.material.card.MaterialCardView buyVisitCard;

  @NonNull
  public final android.widget.ImageView buyVisitIcon;

  @NonNull
  public final com.google.android.material.card.MaterialCardView entranceCard;

  @NonNull
  public final android.widget.ImageView entranceIcon;

  @NonNull
  public final com.google.android.material.card.MaterialCardView exitCard;

  @NonNull
  public final android.widget.ImageView exitIcon;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.TextView visitsCountRemainText;

  private MoreEcsBlockBinding(@NonNull android.widget.LinearLayout rootView, @NonNull com.google.android.material.card.MaterialCardView buyVisitCard, @NonNull android.widget.ImageView buyVisitIcon, @NonNull com.google.android.material.card.MaterialCardView entranceCard, @NonNull android.widget.ImageView entranceIcon, @NonNull com.google.android.material.card.MaterialCardView exitCard, @NonNull android.widget.ImageView exitIcon, @NonNull android.widget.TextView title, @NonNull android.widget.TextView visitsCountRemainText) {
    this.rootView = rootView;
    this.buyVisitCard = buyVisitCard;
    this.buyVisitIcon = buyVisitIcon;
    this.entranceCard = entranceCard;
    this.entranceIcon = entranceIcon;
    this.exitCard = exitCard;
    this.exitIcon = exitIcon;
    this.title = title;
    this.visitsCountRemainText = visitsCountRemainText;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static MoreEcsBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told false, so the root is added to a parent only once, in the next
   * step. Passing true therefore needs a non-null parent, because parent.addView is called
   * directly. A parent passed with false still supplies layout params but does not receive the
   * root.
   */
  @NonNull
  public static MoreEcsBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.more_ecs_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, since the cast before the constructor throws
   * ClassCastException otherwise, and it must contain every id looked up below.
   */
  @NonNull
  public static MoreEcsBlockBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the last id tried, so after a break it names the first absent view. For
    // example, if the two buyVisit views are found but entranceCard is not, the break leaves id
    // equal to R.id.entranceCard.
    missingId: {
      id = R.id.buyVisitCard;
      com.google.android.material.card.MaterialCardView buyVisitCard = ViewBindings.findChildViewById(rootView, id);
      if (buyVisitCard == null) {
        break missingId;
      }

      id = R.id.buyVisitIcon;
      android.widget.ImageView buyVisitIcon = ViewBindings.findChildViewById(rootView, id);
      if (buyVisitIcon == null) {
        break missingId;
      }

      id = R.id.entranceCard;
      com.google.android.material.card.MaterialCardView entranceCard = ViewBindings.findChildViewById(rootView, id);
      if (entranceCard == null) {
        break missingId;
      }

      id = R.id.entranceIcon;
      android.widget.ImageView entranceIcon = ViewBindings.findChildViewById(rootView, id);
      if (entranceIcon == null) {
        break missingId;
      }

      id = R.id.exitCard;
      com.google.android.material.card.MaterialCardView exitCard = ViewBindings.findChildViewById(rootView, id);
      if (exitCard == null) {
        break missingId;
      }

      id = R.id.exitIcon;
      android.widget.ImageView exitIcon = ViewBindings.findChildViewById(rootView, id);
      if (exitIcon == null) {
        break missingId;
      }

      id = R.id.title;
      android.widget.TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.visitsCountRemainText;
      android.widget.TextView visitsCountRemainText = ViewBindings.findChildViewById(rootView, id);
      if (visitsCountRemainText == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null, which the @NonNull fields rely on.
      return new MoreEcsBlockBinding((android.widget.LinearLayout) rootView, buyVisitCard, buyVisitIcon, entranceCard, entranceIcon, exitCard, exitIcon, title, visitsCountRemainText);
    }
    // getResourceName turns the int id into a package:type/entry name, so the example above yields
    // "Missing required view with ID: " followed by the name ending in id/entranceCard.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
