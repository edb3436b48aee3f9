/*
 * Holds typed references to the notification detail layout: a title, a date, body text, an image
 * card with an image view, a proceed button and two containers. inflate builds the layout and
 * passes it to bind, which looks up each required child by id and fails on the first one absent.
 * Callers use getRoot as the content view and the public fields to fill it in.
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

import com.google.android.material.card.MaterialCardView;

import bramerex.ru.zalvitix.R;
import bramerex.ru.zalvitix.ui.ChangeFontTextView;
import bramerex.ru.zalvitix.ui.DefaultButton;

public final class NotificationDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final View constraintView;

  @NonNull
  public final ChangeFontTextView date;

  @NonNull
  public final ConstraintLayout notificationContent;

  @NonNull
  public final MaterialCardView notificationImageCard;

  @NonNull
  public final DefaultButton notificationProceed;

  @NonNull
  public final ChangeFontTextView title;

  @NonNull
  public final ImageView urlImageView;

  /**
   * Private, so instances come only from bind, which has already checked every reference for null.
   */
  private NotificationDescriptionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView body,
      @NonNull View constraintView, @NonNull ChangeFontTextView date,
      @NonNull ConstraintLayout notificationContent,
      @NonNull MaterialCardView notificationImageCard,
      @NonNull DefaultButton notificationProceed, @NonNull ChangeFontTextView title,
      @NonNull ImageView urlImageView) {
    this.rootView = rootView;
    this.body = body;
    this.constraintView = constraintView;
    this.date = date;
    this.notificationContent = notificationContent;
    this.notificationImageCard = notificationImageCard;
    this.notificationProceed = notificationProceed;
    this.title = title;
    this.urlImageView = urlImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no container to build its layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets the parent supply layout params; attaching is done
    // separately below. If attachToParent is true, parent must not be null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.notification_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationDescriptionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so when a view is missing the break leaves id naming
    // exactly that view. Lookups run in a fixed order and the first missing one is reported.
    missingId: {
      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.constraintView;
      View constraintView = ViewBindings.findChildViewById(rootView, id);
      if (constraintView == null) {
        break missingId;
      }

      id = R.id.date;
      ChangeFontTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.notificationContent;
      ConstraintLayout notificationContent = ViewBindings.findChildViewById(rootView, id);
      if (notificationContent == null) {
        break missingId;
      }

      id = R.id.notification_image_card;
      MaterialCardView notificationImageCard = ViewBindings.findChildViewById(rootView, id);
      if (notificationImageCard == null) {
        break missingId;
      }

      id = R.id.notification_proceed;
      DefaultButton notificationProceed = ViewBindings.findChildViewById(rootView, id);
      if (notificationProceed == null) {
        break missingId;
      }

      id = R.id.title;
      ChangeFontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.url_image_view;
      ImageView urlImageView = ViewBindings.findChildViewById(rootView, id);
      if (urlImageView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root throws
      // ClassCastException.
      return new NotificationDescriptionBinding((ConstraintLayout) rootView, body, constraintView,
          date, notificationContent, notificationImageCard, notificationProceed, title,
          urlImageView);
    }
    // Reached only through a break; getResourceName turns the id into its package:type/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
