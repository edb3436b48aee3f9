/*
 * Binds the team_coach_fragment_v2 layout to typed references so callers can reach each widget
 * without repeated id lookups. Callers either use inflate, which inflates the layout, optionally
 * attaches it to a parent and then hands the root to bind, or call bind directly on a root that is
 * already inflated. bind resolves each required child id in a fixed order. It then either builds
 * the binding from the views it found or stops at the first absent one and throws with that view's
 * resource name. Every reference is final, so the object reflects the view tree as it was at bind
 * time and is never refreshed.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import bramerex.ru.zalvitix.R;
import bramerex.ru.zalvitix.modules.promotions.view.CornerImageView;

/**
 * Holds one reference per bound view; the constructor is private, so instances come only from
 * bind, directly or through inflate.
 */
public final class TeamCoachFragmentV2Binding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts the passed view to ConstraintLayout, so a
   * root of any other type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aboutTrainer;

  @NonNull
  public final LinearLayout allServicesButtonContainer;

  @NonNull
  public final TextView buttonRate;

  @NonNull
  public final FloatingActionButton chatButton;

  /**
   * The same object as rootView: bind casts the root itself rather than searching for it, because
   * the child lookup never matches the root view.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final TextView description;

  @NonNull
  public final View dividerTop2;

  @NonNull
  public final CardView enrollCardBtnAll;

  @NonNull
  public final CardView enrollCardBtnSingle;

  @NonNull
  public final TextView enrollCardBtnTextAll;

  @NonNull
  public final ImageView enrollIconAll;

  @NonNull
  public final ImageView enrollIconSingle;

  @NonNull
  public final TextView enrollTextSingle;

  @NonNull
  public final CardView groupCardBtnAll;

  @NonNull
  public final CardView groupCardBtnSingle;

  @NonNull
  public final TextView groupCardBtnTextAll;

  @NonNull
  public final ImageView groupIconAll;

  @NonNull
  public final ImageView groupIconSingle;

  @NonNull
  public final TextView groupTextSingle;

  /**
   * Guidelines are ConstraintLayout helpers that are not drawn; holding them lets callers read or
   * change the guide positions that constrained views follow.
   */
  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  /**
   * CornerImageView is a project class from the promotions module; the lookup casts to it, so the
   * view under R.id.image must be that class or a subclass.
   */
  @NonNull
  public final CornerImageView image;

  @NonNull
  public final ImageView imageBadge;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final AppCompatImageView ivStar;

  @NonNull
  public final LinearLayout llNamePosition;

  @NonNull
  public final LinearLayoutCompat llcRating;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView position;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, so those
   * views can be shown or hidden together without touching each one.
   */
  @NonNull
  public final Group rateGroup;

  @NonNull
  public final ConstraintLayout serviceButtonsContainer;

  @NonNull
  public final TextView serviceCardTextAll;

  @NonNull
  public final CardView servicesCardBtnAll;

  @NonNull
  public final CardView servicesCardBtnSingle;

  @NonNull
  public final ImageView servicesIconAll;

  @NonNull
  public final ImageView servicesIconSingle;

  @NonNull
  public final TextView serviesTextSingle;

  @NonNull
  public final LinearLayout singleServicesButtonContainer;

  @NonNull
  public final TextView textRate;

  @NonNull
  public final AppCompatTextView tvRateTrainer;

  @NonNull
  public final AppCompatTextView tvStarCount;

  @NonNull
  public final TextView workHours;

  @NonNull
  public final TextView workHoursDescription;

  /**
   * Works the same way as rateGroup, but over its own set of referenced views.
   */
  @NonNull
  public final Group workHoursGroup;

  /**
   * Only bind calls this, after every argument was found in the tree; the parameters follow the
   * same order as the fields.
   */
  private TeamCoachFragmentV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView aboutTrainer, @NonNull LinearLayout allServicesButtonContainer,
      @NonNull TextView buttonRate, @NonNull FloatingActionButton chatButton,
      @NonNull ConstraintLayout clContainer, @NonNull TextView description,
      @NonNull View dividerTop2, @NonNull CardView enrollCardBtnAll,
      @NonNull CardView enrollCardBtnSingle, @NonNull TextView enrollCardBtnTextAll,
      @NonNull ImageView enrollIconAll, @NonNull ImageView enrollIconSingle,
      @NonNull TextView enrollTextSingle, @NonNull CardView groupCardBtnAll,
      @NonNull CardView groupCardBtnSingle, @NonNull TextView groupCardBtnTextAll,
      @NonNull ImageView groupIconAll, @NonNull ImageView groupIconSingle,
      @NonNull TextView groupTextSingle, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull CornerImageView image,
      @NonNull ImageView imageBadge, @NonNull ImageView imageView3,
      @NonNull AppCompatImageView ivStar, @NonNull LinearLayout llNamePosition,
      @NonNull LinearLayoutCompat llcRating, @NonNull TextView name, @NonNull TextView position,
      @NonNull Group rateGroup, @NonNull ConstraintLayout serviceButtonsContainer,
      @NonNull TextView serviceCardTextAll, @NonNull CardView servicesCardBtnAll,
      @NonNull CardView servicesCardBtnSingle, @NonNull ImageView servicesIconAll,
      @NonNull ImageView servicesIconSingle, @NonNull TextView serviesTextSingle,
      @NonNull LinearLayout singleServicesButtonContainer, @NonNull TextView textRate,
      @NonNull AppCompatTextView tvRateTrainer, @NonNull AppCompatTextView tvStarCount,
      @NonNull TextView workHours, @NonNull TextView workHoursDescription,
      @NonNull Group workHoursGroup) {
    // Plain assignments with no checks; the non-null guarantee comes entirely from the lookups in
    // bind.
    this.rootView = rootView;
    this.aboutTrainer = aboutTrainer;
    this.allServicesButtonContainer = allServicesButtonContainer;
    this.buttonRate = buttonRate;
    this.chatButton = chatButton;
    this.clContainer = clContainer;
    this.description = description;
    this.dividerTop2 = dividerTop2;
    this.enrollCardBtnAll = enrollCardBtnAll;
    this.enrollCardBtnSingle = enrollCardBtnSingle;
    this.enrollCardBtnTextAll = enrollCardBtnTextAll;
    this.enrollIconAll = enrollIconAll;
    this.enrollIconSingle = enrollIconSingle;
    this.enrollTextSingle = enrollTextSingle;
    this.groupCardBtnAll = groupCardBtnAll;
    this.groupCardBtnSingle = groupCardBtnSingle;
    this.groupCardBtnTextAll = groupCardBtnTextAll;
    this.groupIconAll = groupIconAll;
    this.groupIconSingle = groupIconSingle;
    this.groupTextSingle = groupTextSingle;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.image = image;
    this.imageBadge = imageBadge;
    this.imageView3 = imageView3;
    this.ivStar = ivStar;
    this.llNamePosition = llNamePosition;
    this.llcRating = llcRating;
    this.name = name;
    this.position = position;
    this.rateGroup = rateGroup;
    this.serviceButtonsContainer = serviceButtonsContainer;
    this.serviceCardTextAll = serviceCardTextAll;
    this.servicesCardBtnAll = servicesCardBtnAll;
    this.servicesCardBtnSingle = servicesCardBtnSingle;
    this.servicesIconAll = servicesIconAll;
    this.servicesIconSingle = servicesIconSingle;
    this.serviesTextSingle = serviesTextSingle;
    this.singleServicesButtonContainer = singleServicesButtonContainer;
    this.textRate = textRate;
    this.tvRateTrainer = tvRateTrainer;
    this.tvStarCount = tvStarCount;
    this.workHours = workHours;
    this.workHoursDescription = workHoursDescription;
    this.workHoursGroup = workHoursGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that was passed to bind, the same instance as clContainer.
    return rootView;
  }

  @NonNull
  public static TeamCoachFragmentV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamCoachFragmentV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater builds layout params from parent but does
    // not add the view; that keeps the returned view the layout root rather than the parent.
    View root = inflater.inflate(R.layout.team_coach_fragment_v2, parent, false);
    // When attachToParent is true, parent must be non-null; the view is added before bind runs, so
    // the lookups run on a tree that is already inside the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind performs all lookups; a layout missing any required id throws here instead of returning
    // a partial binding.
    return bind(root);
  }

  @NonNull
  public static TeamCoachFragmentV2Binding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id left in 'id' for the error message.
    int id;
    // Labeled block: on success the code returns from inside it, so the lines after the block run
    // only when a break fired.
    missingId: {
      id = R.id.aboutTrainer;
      // findChildViewById searches each child subtree of rootView in turn and returns null when
      // the id is absent; the result type is inferred from the variable, so a view of an
      // incompatible class under this id fails with a ClassCastException rather than returning
      // null.
      TextView aboutTrainer = ViewBindings.findChildViewById(rootView, id);
      if (aboutTrainer == null) {
        break missingId;
      }

      id = R.id.all_services_button_container;
      LinearLayout allServicesButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (allServicesButtonContainer == null) {
        break missingId;
      }

      id = R.id.buttonRate;
      TextView buttonRate = ViewBindings.findChildViewById(rootView, id);
      if (buttonRate == null) {
        break missingId;
      }

      id = R.id.chatButton;
      FloatingActionButton chatButton = ViewBindings.findChildViewById(rootView, id);
      if (chatButton == null) {
        break missingId;
      }

      // No lookup here: the root is the container itself. If rootView is not a ConstraintLayout,
      // bind throws a ClassCastException at this cast, after the four views above were found.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.dividerTop2;
      View dividerTop2 = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop2 == null) {
        break missingId;
      }

      id = R.id.enrollCardBtn_all;
      CardView enrollCardBtnAll = ViewBindings.findChildViewById(rootView, id);
      if (enrollCardBtnAll == null) {
        break missingId;
      }

      id = R.id.enrollCardBtn_single;
      CardView enrollCardBtnSingle = ViewBindings.findChildViewById(rootView, id);
      if (enrollCardBtnSingle == null) {
        break missingId;
      }

      id = R.id.enroll_card_btn_text_all;
      TextView enrollCardBtnTextAll = ViewBindings.findChildViewById(rootView, id);
      if (enrollCardBtnTextAll == null) {
        break missingId;
      }

      id = R.id.enroll_icon_all;
      ImageView enrollIconAll = ViewBindings.findChildViewById(rootView, id);
      if (enrollIconAll == null) {
        break missingId;
      }

      id = R.id.enroll_icon_single;
      ImageView enrollIconSingle = ViewBindings.findChildViewById(rootView, id);
      if (enrollIconSingle == null) {
        break missingId;
      }

      id = R.id.enroll_text_single;
      TextView enrollTextSingle = ViewBindings.findChildViewById(rootView, id);
      if (enrollTextSingle == null) {
        break missingId;
      }

      id = R.id.groupCardBtn_all;
      CardView groupCardBtnAll = ViewBindings.findChildViewById(rootView, id);
      if (groupCardBtnAll == null) {
        break missingId;
      }

      id = R.id.groupCardBtn_single;
      CardView groupCardBtnSingle = ViewBindings.findChildViewById(rootView, id);
      if (groupCardBtnSingle == null) {
        break missingId;
      }

      id = R.id.group_card_btn_text_all;
      TextView groupCardBtnTextAll = ViewBindings.findChildViewById(rootView, id);
      if (groupCardBtnTextAll == null) {
        break missingId;
      }

      id = R.id.group_icon_all;
      ImageView groupIconAll = ViewBindings.findChildViewById(rootView, id);
      if (groupIconAll == null) {
        break missingId;
      }

      id = R.id.group_icon_single;
      ImageView groupIconSingle = ViewBindings.findChildViewById(rootView, id);
      if (groupIconSingle == null) {
        break missingId;
      }

      id = R.id.group_text_single;
      TextView groupTextSingle = ViewBindings.findChildViewById(rootView, id);
      if (groupTextSingle == null) {
        break missingId;
      }

      id = R.id.guidelineLeft;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guidelineRight;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.image;
      CornerImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageBadge;
      ImageView imageBadge = ViewBindings.findChildViewById(rootView, id);
      if (imageBadge == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.iv_star;
      AppCompatImageView ivStar = ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.llNamePosition;
      LinearLayout llNamePosition = ViewBindings.findChildViewById(rootView, id);
      if (llNamePosition == null) {
        break missingId;
      }

      id = R.id.llc_rating;
      LinearLayoutCompat llcRating = ViewBindings.findChildViewById(rootView, id);
      if (llcRating == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.position;
      TextView position = ViewBindings.findChildViewById(rootView, id);
      if (position == null) {
        break missingId;
      }

      id = R.id.rateGroup;
      // A Group is found like any other child; bind checks only that the Group is in the tree, not
      // whether the views it references exist.
      Group rateGroup = ViewBindings.findChildViewById(rootView, id);
      if (rateGroup == null) {
        break missingId;
      }

      id = R.id.serviceButtonsContainer;
      ConstraintLayout serviceButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (serviceButtonsContainer == null) {
        break missingId;
      }

      id = R.id.service_card_text_all;
      TextView serviceCardTextAll = ViewBindings.findChildViewById(rootView, id);
      if (serviceCardTextAll == null) {
        break missingId;
      }

      id = R.id.servicesCardBtn_all;
      CardView servicesCardBtnAll = ViewBindings.findChildViewById(rootView, id);
      if (servicesCardBtnAll == null) {
        break missingId;
      }

      id = R.id.servicesCardBtn_single;
      CardView servicesCardBtnSingle = ViewBindings.findChildViewById(rootView, id);
      if (servicesCardBtnSingle == null) {
        break missingId;
      }

      id = R.id.services_icon_all;
      ImageView servicesIconAll = ViewBindings.findChildViewById(rootView, id);
      if (servicesIconAll == null) {
        break missingId;
      }

      id = R.id.services_icon_single;
      ImageView servicesIconSingle = ViewBindings.findChildViewById(rootView, id);
      if (servicesIconSingle == null) {
        break missingId;
      }

      id = R.id.servies_text_single;
      TextView serviesTextSingle = ViewBindings.findChildViewById(rootView, id);
      if (serviesTextSingle == null) {
        break missingId;
      }

      id = R.id.single_services_button_container;
      LinearLayout singleServicesButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (singleServicesButtonContainer == null) {
        break missingId;
      }

      id = R.id.textRate;
      TextView textRate = ViewBindings.findChildViewById(rootView, id);
      if (textRate == null) {
        break missingId;
      }

      id = R.id.tv_rate_trainer;
      AppCompatTextView tvRateTrainer = ViewBindings.findChildViewById(rootView, id);
      if (tvRateTrainer == null) {
        break missingId;
      }

      id = R.id.tv_star_count;
      AppCompatTextView tvStarCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStarCount == null) {
        break missingId;
      }

      id = R.id.workHours;
      TextView workHours = ViewBindings.findChildViewById(rootView, id);
      if (workHours == null) {
        break missingId;
      }

      id = R.id.workHoursDescription;
      TextView workHoursDescription = ViewBindings.findChildViewById(rootView, id);
      if (workHoursDescription == null) {
        break missingId;
      }

      id = R.id.workHoursGroup;
      Group workHoursGroup = ViewBindings.findChildViewById(rootView, id);
      if (workHoursGroup == null) {
        break missingId;
      }

      // Every local is non-null at this point, since each lookup above either succeeded or left
      // the block; rootView is cast again for the root field, giving the same object as
      // clContainer.
      return new TeamCoachFragmentV2Binding((ConstraintLayout) rootView, aboutTrainer,
          allServicesButtonContainer, buttonRate, chatButton, clContainer, description, dividerTop2,
          enrollCardBtnAll, enrollCardBtnSingle, enrollCardBtnTextAll, enrollIconAll,
          enrollIconSingle, enrollTextSingle, groupCardBtnAll, groupCardBtnSingle,
          groupCardBtnTextAll, groupIconAll, groupIconSingle, groupTextSingle, guidelineLeft,
          guidelineRight, image, imageBadge, imageView3, ivStar, llNamePosition, llcRating, name,
          position, rateGroup, serviceButtonsContainer, serviceCardTextAll, servicesCardBtnAll,
          servicesCardBtnSingle, servicesIconAll, servicesIconSingle, serviesTextSingle,
          singleServicesButtonContainer, textRate, tvRateTrainer, tvStarCount, workHours,
          workHoursDescription, workHoursGroup);
    }
    // Reached only through a break, with id holding the first absent view in lookup order. For
    // example, if the layout lacks buttonRate, aboutTrainer and allServicesButtonContainer are
    // found, id becomes R.id.buttonRate, the null result breaks out, and getResourceName yields a
    // name of the form package:id/buttonRate.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is named; later ids are never checked, so a layout missing
    // several ids reports them one per failed bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
