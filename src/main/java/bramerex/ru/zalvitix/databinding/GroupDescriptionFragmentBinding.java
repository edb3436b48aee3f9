/*
 * Wraps the group description layout in an object holding typed references to its eleven named
 * child views and its scroll-view root. Both inflate methods end in bind, and callers can also
 * call bind directly on a view they inflated themselves. bind looks up each child by ID in a fixed
 * order and builds the instance only when all of them are found. The first missing view stops the
 * lookup and is reported by its resource name. All references are final, so they stay fixed for
 * the life of the binding.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import de.hdodenhof.circleimageview.CircleImageView;

import bramerex.ru.zalvitix.R;
import bramerex.ru.zalvitix.ui.DefaultButton;

public final class GroupDescriptionFragmentBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the passed view to NestedScrollView, so the layout's
   * top element must be one.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clientAppliedContainer;

  @NonNull
  public final TextView clientAppliedTex;

  @NonNull
  public final MaterialCardView contentCardView;

  @NonNull
  public final CircleImageView groupAvatarImage;

  @NonNull
  public final TextView groupDescriptionText;

  @NonNull
  public final ImageView groupMainImage;

  @NonNull
  public final RecyclerView groupNewsRv;

  @NonNull
  public final TextView groupTitleText;

  @NonNull
  public final DefaultButton joinBtn;

  @NonNull
  public final MaterialCardView mainImageCard;

  @NonNull
  public final TextView membersCountText;

  /**
   * Private, so instances come only from bind, which passes a constructor argument only after its
   * lookup returned non-null.
   */
  private GroupDescriptionFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clientAppliedContainer, @NonNull TextView clientAppliedTex,
      @NonNull MaterialCardView contentCardView, @NonNull CircleImageView groupAvatarImage,
      @NonNull TextView groupDescriptionText, @NonNull ImageView groupMainImage,
      @NonNull RecyclerView groupNewsRv, @NonNull TextView groupTitleText,
      @NonNull DefaultButton joinBtn, @NonNull MaterialCardView mainImageCard,
      @NonNull TextView membersCountText) {
    this.rootView = rootView;
    this.clientAppliedContainer = clientAppliedContainer;
    this.clientAppliedTex = clientAppliedTex;
    this.contentCardView = contentCardView;
    this.groupAvatarImage = groupAvatarImage;
    this.groupDescriptionText = groupDescriptionText;
    this.groupMainImage = groupMainImage;
    this.groupNewsRv = groupNewsRv;
    this.groupTitleText = groupTitleText;
    this.joinBtn = joinBtn;
    this.mainImageCard = mainImageCard;
    this.membersCountText = membersCountText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no parent layout parameters are applied and the view is left
   * detached.
   */
  @NonNull
  public static GroupDescriptionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupDescriptionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true. The parent then supplies
    // only layout parameters, and root keeps pointing at the inflated layout rather than at
    // parent, which LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.group_description_fragment, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on an already inflated tree, searching below the root for each ID. The check order
   * decides which ID is reported when several views are absent: if both join_btn and
   * members_count_text are missing, join_btn is named because it is checked first.
   */
  @NonNull
  public static GroupDescriptionFragmentBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view ID so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block to the error path below. The block
    // can't otherwise reach that path, because its last statement returns.
    missingId: {
      id = R.id.client_applied_container;
      ConstraintLayout clientAppliedContainer = ViewBindings.findChildViewById(rootView, id);
      if (clientAppliedContainer == null) {
        break missingId;
      }

      id = R.id.client_applied_tex;
      TextView clientAppliedTex = ViewBindings.findChildViewById(rootView, id);
      if (clientAppliedTex == null) {
        break missingId;
      }

      id = R.id.content_card_view;
      MaterialCardView contentCardView = ViewBindings.findChildViewById(rootView, id);
      if (contentCardView == null) {
        break missingId;
      }

      id = R.id.group_avatar_image;
      CircleImageView groupAvatarImage = ViewBindings.findChildViewById(rootView, id);
      if (groupAvatarImage == null) {
        break missingId;
      }

      id = R.id.group_description_text;
      TextView groupDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (groupDescriptionText == null) {
        break missingId;
      }

      id = R.id.group_main_image;
      ImageView groupMainImage = ViewBindings.findChildViewById(rootView, id);
      if (groupMainImage == null) {
        break missingId;
      }

      id = R.id.group_news_rv;
      RecyclerView groupNewsRv = ViewBindings.findChildViewById(rootView, id);
      if (groupNewsRv == null) {
        break missingId;
      }

      id = R.id.group_title_text;
      TextView groupTitleText = ViewBindings.findChildViewById(rootView, id);
      if (groupTitleText == null) {
        break missingId;
      }

      id = R.id.join_btn;
      DefaultButton joinBtn = ViewBindings.findChildViewById(rootView, id);
      if (joinBtn == null) {
        break missingId;
      }

      id = R.id.main_image_card;
      MaterialCardView mainImageCard = ViewBindings.findChildViewById(rootView, id);
      if (mainImageCard == null) {
        break missingId;
      }

      id = R.id.members_count_text;
      TextView membersCountText = ViewBindings.findChildViewById(rootView, id);
      if (membersCountText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a NestedScrollView, and that happens
      // only after every child lookup has succeeded.
      return new GroupDescriptionFragmentBinding((NestedScrollView) rootView,
          clientAppliedContainer, clientAppliedTex, contentCardView, groupAvatarImage,
          groupDescriptionText, groupMainImage, groupNewsRv, groupTitleText, joinBtn,
          mainImageCard, membersCountText);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
