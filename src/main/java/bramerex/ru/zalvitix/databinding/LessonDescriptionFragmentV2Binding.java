/*
 * Binds the lesson_description_fragment_v2 layout, whose root is a SwipeRefreshLayout, to 25 typed
 * fields. These hold text views, image views, two constraint Groups, a nested ConstraintLayout and
 * the app's own DefaultIconButton, RecordedClientsView and TrainerView. inflate builds the tree
 * and passes the root to bind, which looks up the children by id in alphabetical order of the
 * field names. The first child not found ends the search with a NullPointerException naming it.
 * The swipeRefresh field is not looked up but is the root itself, so it and getRoot return the
 * same object.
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
import androidx.constraintlayout.widget.Group;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.zalvitix.R;
import bramerex.ru.zalvitix.ui.DefaultIconButton;
import bramerex.ru.zalvitix.ui.RecordedClientsView;
import bramerex.ru.zalvitix.ui.TrainerView;

public final class LessonDescriptionFragmentV2Binding implements ViewBinding {
  /**
   * Same object as swipeRefresh; this copy is private and read through getRoot.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final TextView buttonEnrollToList;

  /**
   * Declared as the app's DefaultIconButton, so the view with this id must be that class or a
   * subclass; another type fails in bind with ClassCastException.
   */
  @NonNull
  public final DefaultIconButton buttonSignupCancelOrBuy;

  @NonNull
  public final TextView errorMessageFullText;

  /**
   * A ConstraintLayout Group references other views by id, and setting its visibility applies to
   * all of them, so holding it lets the caller show or hide its members at once.
   */
  @NonNull
  public final Group freeSpaceGroup;

  @NonNull
  public final Group groupPaidLesson;

  @NonNull
  public final ImageView iconPay;

  @NonNull
  public final ImageView imageLoading;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final TextView lessonDescriptionAvailability;

  @NonNull
  public final ImageView lessonDescriptionColor;

  @NonNull
  public final TextView lessonDescriptionDescription;

  @NonNull
  public final TextView lessonDescriptionFreeSpace;

  /**
   * Typed as ConstraintLayout rather than View, so the element with this id must be a
   * ConstraintLayout or bind fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout lessonDescriptionOldFreeSpace;

  @NonNull
  public final DefaultIconButton lessonDescriptionSubscribeChild;

  @NonNull
  public final TextView lessonDescriptionTime;

  @NonNull
  public final TextView lessonLocation;

  @NonNull
  public final TextView lessonName;

  @NonNull
  public final RecordedClientsView recordedClientsView;

  /**
   * Refers to the root view itself, the same object getRoot returns; it is set from a cast in
   * bind, not from an id lookup.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView textAbout;

  @NonNull
  public final TextView textPaidLesson;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final TrainerView trainerView;

  /**
   * Private, so every instance comes from bind with all 24 looked-up children non-null; arguments
   * follow the alphabetical field order.
   */
  private LessonDescriptionFragmentV2Binding(@NonNull SwipeRefreshLayout rootView,
      @NonNull TextView buttonEnrollToList, @NonNull DefaultIconButton buttonSignupCancelOrBuy,
      @NonNull TextView errorMessageFullText, @NonNull Group freeSpaceGroup,
      @NonNull Group groupPaidLesson, @NonNull ImageView iconPay, @NonNull ImageView imageLoading,
      @NonNull ImageView imageView4, @NonNull ImageView imageView5, @NonNull ImageView imageView6,
      @NonNull TextView lessonDescriptionAvailability, @NonNull ImageView lessonDescriptionColor,
      @NonNull TextView lessonDescriptionDescription, @NonNull TextView lessonDescriptionFreeSpace,
      @NonNull ConstraintLayout lessonDescriptionOldFreeSpace,
      @NonNull DefaultIconButton lessonDescriptionSubscribeChild,
      @NonNull TextView lessonDescriptionTime, @NonNull TextView lessonLocation,
      @NonNull TextView lessonName, @NonNull RecordedClientsView recordedClientsView,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView textAbout,
      @NonNull TextView textPaidLesson, @NonNull TextView textStatus,
      @NonNull TrainerView trainerView) {
    this.rootView = rootView;
    this.buttonEnrollToList = buttonEnrollToList;
    this.buttonSignupCancelOrBuy = buttonSignupCancelOrBuy;
    this.errorMessageFullText = errorMessageFullText;
    this.freeSpaceGroup = freeSpaceGroup;
    this.groupPaidLesson = groupPaidLesson;
    this.iconPay = iconPay;
    this.imageLoading = imageLoading;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.lessonDescriptionAvailability = lessonDescriptionAvailability;
    this.lessonDescriptionColor = lessonDescriptionColor;
    this.lessonDescriptionDescription = lessonDescriptionDescription;
    this.lessonDescriptionFreeSpace = lessonDescriptionFreeSpace;
    this.lessonDescriptionOldFreeSpace = lessonDescriptionOldFreeSpace;
    this.lessonDescriptionSubscribeChild = lessonDescriptionSubscribeChild;
    this.lessonDescriptionTime = lessonDescriptionTime;
    this.lessonLocation = lessonLocation;
    this.lessonName = lessonName;
    this.recordedClientsView = recordedClientsView;
    this.swipeRefresh = swipeRefresh;
    this.textAbout = textAbout;
    this.textPaidLesson = textPaidLesson;
    this.textStatus = textStatus;
    this.trainerView = trainerView;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LessonDescriptionFragmentV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the caller to place the returned SwipeRefreshLayout in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LessonDescriptionFragmentV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching happens in the addView step below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.lesson_description_fragment_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LessonDescriptionFragmentV2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null lookup breaks out of this block with id still holding the id just tried, which the
    // lines after the block turn into the error message.
    missingId: {
      // Children are searched in alphabetical order of field names, so if both buttonEnrollToList
      // and trainerView are absent, the exception names buttonEnrollToList.
      id = R.id.buttonEnrollToList;
      TextView buttonEnrollToList = ViewBindings.findChildViewById(rootView, id);
      if (buttonEnrollToList == null) {
        break missingId;
      }

      id = R.id.buttonSignupCancelOrBuy;
      DefaultIconButton buttonSignupCancelOrBuy = ViewBindings.findChildViewById(rootView, id);
      if (buttonSignupCancelOrBuy == null) {
        break missingId;
      }

      id = R.id.error_message_full_text;
      TextView errorMessageFullText = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageFullText == null) {
        break missingId;
      }

      // A Group is a ConstraintLayout helper view, so it is found by id like any other child.
      id = R.id.freeSpaceGroup;
      Group freeSpaceGroup = ViewBindings.findChildViewById(rootView, id);
      if (freeSpaceGroup == null) {
        break missingId;
      }

      id = R.id.groupPaidLesson;
      Group groupPaidLesson = ViewBindings.findChildViewById(rootView, id);
      if (groupPaidLesson == null) {
        break missingId;
      }

      id = R.id.iconPay;
      ImageView iconPay = ViewBindings.findChildViewById(rootView, id);
      if (iconPay == null) {
        break missingId;
      }

      id = R.id.imageLoading;
      ImageView imageLoading = ViewBindings.findChildViewById(rootView, id);
      if (imageLoading == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.lessonDescriptionAvailability;
      TextView lessonDescriptionAvailability = ViewBindings.findChildViewById(rootView, id);
      if (lessonDescriptionAvailability == null) {
        break missingId;
      }

      id = R.id.lessonDescriptionColor;
      ImageView lessonDescriptionColor = ViewBindings.findChildViewById(rootView, id);
      if (lessonDescriptionColor == null) {
        break missingId;
      }

      id = R.id.lessonDescriptionDescription;
      TextView lessonDescriptionDescription = ViewBindings.findChildViewById(rootView, id);
      if (lessonDescriptionDescription == null) {
        break missingId;
      }

      id = R.id.lessonDescriptionFreeSpace;
      TextView lessonDescriptionFreeSpace = ViewBindings.findChildViewById(rootView, id);
      if (lessonDescriptionFreeSpace == null) {
        break missingId;
      }

      id = R.id.lessonDescriptionOldFreeSpace;
      ConstraintLayout lessonDescriptionOldFreeSpace = ViewBindings.findChildViewById(rootView, id);
      if (lessonDescriptionOldFreeSpace == null) {
        break missingId;
      }

      id = R.id.lessonDescriptionSubscribeChild;
      DefaultIconButton lessonDescriptionSubscribeChild = ViewBindings.findChildViewById(rootView, id);
      if (lessonDescriptionSubscribeChild == null) {
        break missingId;
      }

      id = R.id.lessonDescriptionTime;
      TextView lessonDescriptionTime = ViewBindings.findChildViewById(rootView, id);
      if (lessonDescriptionTime == null) {
        break missingId;
      }

      id = R.id.lessonLocation;
      TextView lessonLocation = ViewBindings.findChildViewById(rootView, id);
      if (lessonLocation == null) {
        break missingId;
      }

      id = R.id.lessonName;
      TextView lessonName = ViewBindings.findChildViewById(rootView, id);
      if (lessonName == null) {
        break missingId;
      }

      // Custom views are fetched the same way; the generic return of findChildViewById is cast to
      // the declared type on assignment.
      id = R.id.recordedClientsView;
      RecordedClientsView recordedClientsView = ViewBindings.findChildViewById(rootView, id);
      if (recordedClientsView == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, so the root cannot be found by its
      // own id and is cast directly instead. This step leaves id unchanged, so a later failed
      // lookup still reports its own id. A root that is not a SwipeRefreshLayout throws
      // ClassCastException here, after the first 20 lookups have succeeded.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.textAbout;
      TextView textAbout = ViewBindings.findChildViewById(rootView, id);
      if (textAbout == null) {
        break missingId;
      }

      id = R.id.textPaidLesson;
      TextView textPaidLesson = ViewBindings.findChildViewById(rootView, id);
      if (textPaidLesson == null) {
        break missingId;
      }

      id = R.id.textStatus;
      TextView textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      id = R.id.trainerView;
      // trainerView is the last lookup, so reaching the constructor call means all 24 children
      // were found.
      TrainerView trainerView = ViewBindings.findChildViewById(rootView, id);
      if (trainerView == null) {
        break missingId;
      }

      // The same root is passed twice, as rootView and as swipeRefresh, so both fields refer to
      // one view.
      return new LessonDescriptionFragmentV2Binding((SwipeRefreshLayout) rootView,
          buttonEnrollToList, buttonSignupCancelOrBuy, errorMessageFullText, freeSpaceGroup,
          groupPaidLesson, iconPay, imageLoading, imageView4, imageView5, imageView6,
          lessonDescriptionAvailability, lessonDescriptionColor, lessonDescriptionDescription,
          lessonDescriptionFreeSpace, lessonDescriptionOldFreeSpace,
          lessonDescriptionSubscribeChild, lessonDescriptionTime, lessonLocation, lessonName,
          recordedClientsView, swipeRefresh, textAbout, textPaidLesson, textStatus, trainerView);
    }
    // getResourceName gives the full package:type/entry name; a missing textAbout, for example,
    // yields a message ending in id/textAbout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
