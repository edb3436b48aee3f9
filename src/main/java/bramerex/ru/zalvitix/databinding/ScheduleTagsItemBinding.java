/*
 * Binds the schedule_tags_item layout: a CardView root with one title TextView. inflate() creates
 * the tree and bind() looks up the title by id. If the title is absent, bind() throws a
 * NullPointerException naming tag_title. The root card is stored both as rootView and as tagCard.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.zalvitix.R;

public final class ScheduleTagsItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView tagCard;

  @NonNull
  public final TextView tagTitle;

  private ScheduleTagsItemBinding(@NonNull CardView rootView, @NonNull CardView tagCard,
      @NonNull TextView tagTitle) {
    this.rootView = rootView;
    this.tagCard = tagCard;
    this.tagTitle = tagTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleTagsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleTagsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done separately, so that bind()
    // receives the card root and not the parent.
    View root = inflater.inflate(R.layout.schedule_tags_item, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleTagsItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The root needs no lookup. A root that is not a CardView throws ClassCastException here,
      // before tag_title is checked.
      CardView tagCard = (CardView) rootView;

      id = R.id.tag_title;
      TextView tagTitle = ViewBindings.findChildViewById(rootView, id);
      if (tagTitle == null) {
        break missingId;
      }

      return new ScheduleTagsItemBinding((CardView) rootView, tagCard, tagTitle);
    }
    // tag_title is the only child looked up, so the message here can only end in id/tag_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
