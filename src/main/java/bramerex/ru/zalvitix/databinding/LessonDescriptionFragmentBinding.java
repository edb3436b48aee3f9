/*
 * Binds the lesson description screen's layout to typed fields so callers reach its views without
 * repeated id lookups. Callers either inflate the layout through an inflate overload or pass an
 * existing root to bind. bind finds each required child by id, stops at the first one that is
 * absent, and builds an instance only when all of them exist. The root is a SwipeRefreshLayout and
 * is stored twice: as the private root and as the public swipeRefresh field.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.droidsonroids.gif.GifImageView;

import bramerex.ru.zalvitix.R;
import bramerex.ru.zalvitix.ui.ChangeFontTextView;
import bramerex.ru.zalvitix.ui.DefaultButton;
import bramerex.ru.zalvitix.ui.components.views.ProfileView;

/**
 * Holds final references to the views, so a built instance never has a missing view; a new layout
 * needs a new binding.
 */
public final class LessonDescriptionFragmentBinding implements ViewBinding {
  /**
   * Same object as swipeRefresh; bind casts the one root view to fill both.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final GifImageView availableSlotsAnimation;

  @NonNull
  public final DefaultButton buyButton;

  @NonNull
  public final DefaultButton cancelButton;

  @NonNull
  public final TextView lessonDescriptionAvailability;

  @NonNull
  public final View lessonDescriptionBottomLine;

  @NonNull
  public final ImageView lessonDescriptionColor;

  @NonNull
  public final ChangeFontTextView lessonDescriptionDate;

  @NonNull
  public final ChangeFontTextView lessonDescriptionDescription;

  @NonNull
  public final ChangeFontTextView lessonDescriptionEndTime;

  @NonNull
  public final DefaultButton lessonDescriptionFavorite;

  @NonNull
  public final ChangeFontTextView lessonDescriptionFreeSpace;

  @NonNull
  public final LinearLayout lessonDescriptionLayout;

  @NonNull
  public final ProfileView lessonDescriptionProfile;

  @NonNull
  public final ChangeFontTextView lessonDescriptionStartTime;

  @NonNull
  public final DefaultButton lessonDescriptionSubscribe;

  @NonNull
  public final ChangeFontTextView lessonDescriptionTimeSeparator;

  @NonNull
  public final View lessonDescriptionTopLine;

  @NonNull
  public final ChangeFontTextView lessonLocation;

  @NonNull
  public final ChangeFontTextView lessonName;

  @NonNull
  public final ImageView lessonPlaceImageView;

  /**
   * Not looked up by id: bind takes it from the root view itself, so it always equals getRoot().
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Private, so bind is the only way in, and it calls this only after every lookup has succeeded.
   */
  private LessonDescriptionFragmentBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull GifImageView availableSlotsAnimation, @NonNull DefaultButton buyButton,
      @NonNull DefaultButton cancelButton, @NonNull TextView lessonDescriptionAvailability,
      @NonNull View lessonDescriptionBottomLine, @NonNull ImageView lessonDescriptionColor,
      @NonNull ChangeFontTextView lessonDescriptionDate,
      @NonNull ChangeFontTextView lessonDescriptionDescription,
      @NonNull ChangeFontTextView lessonDescriptionEndTime,
      @NonNull DefaultButton lessonDescriptionFavorite,
      @NonNull ChangeFontTextView lessonDescriptionFreeSpace,
      @NonNull LinearLayout lessonDescriptionLayout, @NonNull ProfileView lessonDescriptionProfile,
      @NonNull ChangeFontTextView lessonDescriptionStartTime,
      @NonNull DefaultButton lessonDescriptionSubscribe,
      @NonNull ChangeFontTextView lessonDescriptionTimeSeparator,
      @NonNull View lessonDescriptionTopLine, @NonNull ChangeFontTextView lessonLocation,
      @NonNull ChangeFontTextView lessonName, @NonNull ImageView lessonPlaceImageView,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.availableSlotsAnimation = availableSlotsAnimation;
    this.buyButton = buyButton;
    this.cancelButton = cancelButton;
    this.lessonDescriptionAvailability = lessonDescriptionAvailability;
    this.lessonDescriptionBottomLine = lessonDescriptionBottomLine;
    this.lessonDescriptionColor = lessonDescriptionColor;
    this.lessonDescriptionDate = lessonDescriptionDate;
    this.lessonDescriptionDescription = lessonDescriptionDescription;
    this.lessonDescriptionEndTime = lessonDescriptionEndTime;
    this.lessonDescriptionFavorite = lessonDescriptionFavorite;
    this.lessonDescriptionFreeSpace = lessonDescriptionFreeSpace;
    this.lessonDescriptionLayout = lessonDescriptionLayout;
    this.lessonDescriptionProfile = lessonDescriptionProfile;
    this.lessonDescriptionStartTime = lessonDescriptionStartTime;
    this.lessonDescriptionSubscribe = lessonDescriptionSubscribe;
    this.lessonDescriptionTimeSeparator = lessonDescriptionTimeSeparator;
    this.lessonDescriptionTopLine = lessonDescriptionTopLine;
    this.lessonLocation = lessonLocation;
    this.lessonName = lessonName;
    this.lessonPlaceImageView = lessonPlaceImageView;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params from, so layout
   * attributes on the root are not applied from the layout file.
   */
  @NonNull
  public static LessonDescriptionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LessonDescriptionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false: with true, LayoutInflater returns the parent
    // rather than the new root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.lesson_description_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view must be this layout's root, a SwipeRefreshLayout holding every child id below; any
   * other view ends in an exception rather than a partial binding.
   */
  @NonNull
  public static LessonDescriptionFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The labelled block is the error path. The success path returns from inside it, and each
    // break skips to the code after the block with id still set to the view that was not found.
    missingId: {
      // Lookups run in this fixed order, so when several views are absent the error names the
      // first one in this list. For example, if both buyButton and lessonName are missing, the
      // message reports buyButton.
      id = R.id.availableSlotsAnimation;
      GifImageView availableSlotsAnimation = ViewBindings.findChildViewById(rootView, id);
      if (availableSlotsAnimation == null) {
        break missingId;
      }

      id = R.id.buyButton;
      DefaultButton buyButton = ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      DefaultButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.lessonDescriptionAvailability;
      // Declared as a plain TextView, unlike the neighbouring text fields, which use
      // ChangeFontTextView.
      TextView lessonDescriptionAvailability = ViewBindings.findChildViewById(rootView, id);
      if (lessonDescriptionAvailability == null) {
        break missingId;
      }

      id = R.id.lessonDescriptionBottomLine;
      View lessonDescriptionBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (lessonDescriptionBottomLine == null) {
        break missingId;
      }

      id = R.id.lessonDescriptionColor;
      ImageView lessonDescriptionColor = ViewBindings.findChildViewById(rootView, id);
      if (lessonDescriptionColor == null) {
        break missingId;
      }

      id = R.id.lessonDescriptionDate;
      ChangeFontTextView lessonDescriptionDate = ViewBindings.findChildViewById(rootView, id);
      if (lessonDescriptionDate == null) {
        break missingId;
      }

      id = R.id.lessonDescriptionDescription;
      ChangeFontTextView lessonDescriptionDescription = ViewBindings.findChildViewById(rootView, id);
      if (lessonDescriptionDescription == null) {
        break missingId;
      }

      id = R.id.lessonDescriptionEndTime;
      ChangeFontTextView lessonDescriptionEndTime = ViewBindings.findChildViewById(rootView, id);
      if (lessonDescriptionEndTime == null) {
        break missingId;
      }

      id = R.id.lessonDescriptionFavorite;
      DefaultButton lessonDescriptionFavorite = ViewBindings.findChildViewById(rootView, id);
      if (lessonDescriptionFavorite == null) {
        break missingId;
      }

      id = R.id.lessonDescriptionFreeSpace;
      ChangeFontTextView lessonDescriptionFreeSpace = ViewBindings.findChildViewById(rootView, id);
      if (lessonDescriptionFreeSpace == null) {
        break missingId;
      }

      id = R.id.lessonDescriptionLayout;
      LinearLayout lessonDescriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (lessonDescriptionLayout == null) {
        break missingId;
      }

      id = R.id.lessonDescriptionProfile;
      ProfileView lessonDescriptionProfile = ViewBindings.findChildViewById(rootView, id);
      if (lessonDescriptionProfile == null) {
        break missingId;
      }

      id = R.id.lessonDescriptionStartTime;
      ChangeFontTextView lessonDescriptionStartTime = ViewBindings.findChildViewById(rootView, id);
      if (lessonDescriptionStartTime == null) {
        break missingId;
      }

      id = R.id.lessonDescriptionSubscribe;
      DefaultButton lessonDescriptionSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (lessonDescriptionSubscribe == null) {
        break missingId;
      }

      id = R.id.lessonDescriptionTimeSeparator;
      ChangeFontTextView lessonDescriptionTimeSeparator = ViewBindings.findChildViewById(rootView, id);
      if (lessonDescriptionTimeSeparator == null) {
        break missingId;
      }

      id = R.id.lessonDescriptionTopLine;
      View lessonDescriptionTopLine = ViewBindings.findChildViewById(rootView, id);
      if (lessonDescriptionTopLine == null) {
        break missingId;
      }

      id = R.id.lessonLocation;
      ChangeFontTextView lessonLocation = ViewBindings.findChildViewById(rootView, id);
      if (lessonLocation == null) {
        break missingId;
      }

      id = R.id.lessonName;
      ChangeFontTextView lessonName = ViewBindings.findChildViewById(rootView, id);
      if (lessonName == null) {
        break missingId;
      }

      id = R.id.lessonPlaceImageView;
      ImageView lessonPlaceImageView = ViewBindings.findChildViewById(rootView, id);
      if (lessonPlaceImageView == null) {
        break missingId;
      }

      // An unchecked cast: a root of any other type throws ClassCastException here, after all
      // child lookups have already succeeded.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      // The root is passed twice, first as the private root and last as swipeRefresh, so both
      // fields refer to one view.
      return new LessonDescriptionFragmentBinding((SwipeRefreshLayout) rootView,
          availableSlotsAnimation, buyButton, cancelButton, lessonDescriptionAvailability,
          lessonDescriptionBottomLine, lessonDescriptionColor, lessonDescriptionDate,
          lessonDescriptionDescription, lessonDescriptionEndTime, lessonDescriptionFavorite,
          lessonDescriptionFreeSpace, lessonDescriptionLayout, lessonDescriptionProfile,
          lessonDescriptionStartTime, lessonDescriptionSubscribe, lessonDescriptionTimeSeparator,
          lessonDescriptionTopLine, lessonLocation, lessonName, lessonPlaceImageView,
          swipeRefresh);
    }
    // getResourceName returns the full package:type/entry form of the id, so the message
    // identifies the missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException rather than a checked exception, so a layout that lacks a
    // view fails at binding time instead of on first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
