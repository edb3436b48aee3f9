/*
 * Binds the stories_description_layout to a ConstraintLayout root and six children: three
 * ImageViews (share, back and image) and three TextViews (show-more, text and title). inflate
 * either leaves the root detached or adds it to a supplied parent, and then calls bind. bind
 * checks the ids in order and constructs the binding only once all six are found. This guarantees
 * non-null final fields for callers, and a NullPointerException names the first missing id
 * otherwise.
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

public final class StoriesDescriptionLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * shareButton and storyDescBackButton are ImageViews, not Button subclasses, so click listeners
   * are set on them as plain views.
   */
  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final ImageView storyDescBackButton;

  @NonNull
  public final ImageView storyDescImage;

  /**
   * Typed TextView although the name ends in Button; the lookup assigns to TextView, so that is
   * the class the layout must provide under R.id.story_desc_show_more_button.
   */
  @NonNull
  public final TextView storyDescShowMoreButton;

  @NonNull
  public final TextView storyDescText;

  @NonNull
  public final TextView storyDescTitle;

  /**
   * Private so that only bind, after six successful lookups, can create an instance. The field
   * order here matches the argument order bind uses.
   */
  private StoriesDescriptionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView shareButton, @NonNull ImageView storyDescBackButton,
      @NonNull ImageView storyDescImage, @NonNull TextView storyDescShowMoreButton,
      @NonNull TextView storyDescText, @NonNull TextView storyDescTitle) {
    this.rootView = rootView;
    this.shareButton = shareButton;
    this.storyDescBackButton = storyDescBackButton;
    this.storyDescImage = storyDescImage;
    this.storyDescShowMoreButton = storyDescShowMoreButton;
    this.storyDescText = storyDescText;
    this.storyDescTitle = storyDescTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoriesDescriptionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned binding's root is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoriesDescriptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching and makes it return the layout's own
    // ConstraintLayout root, which bind then casts.
    View root = inflater.inflate(R.layout.stories_description_layout, parent, false);
    // When true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoriesDescriptionLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The snake_case ids map to camelCase fields, for example story_desc_back_button to
      // storyDescBackButton. They are checked in this order, so a missing share_button is reported
      // before any story_desc id is looked up.
      id = R.id.share_button;
      ImageView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.story_desc_back_button;
      ImageView storyDescBackButton = ViewBindings.findChildViewById(rootView, id);
      if (storyDescBackButton == null) {
        break missingId;
      }

      id = R.id.story_desc_image;
      ImageView storyDescImage = ViewBindings.findChildViewById(rootView, id);
      if (storyDescImage == null) {
        break missingId;
      }

      id = R.id.story_desc_show_more_button;
      TextView storyDescShowMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (storyDescShowMoreButton == null) {
        break missingId;
      }

      id = R.id.story_desc_text;
      TextView storyDescText = ViewBindings.findChildViewById(rootView, id);
      if (storyDescText == null) {
        break missingId;
      }

      id = R.id.story_desc_title;
      TextView storyDescTitle = ViewBindings.findChildViewById(rootView, id);
      if (storyDescTitle == null) {
        break missingId;
      }

      // All six locals are non-null here. The cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new StoriesDescriptionLayoutBinding((ConstraintLayout) rootView, shareButton,
          storyDescBackButton, storyDescImage, storyDescShowMoreButton, storyDescText,
          storyDescTitle);
    }
    // Only a break leads here, and id holds the first absent view's id. For example, if
    // story_desc_text is missing, the message names it and story_desc_title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
