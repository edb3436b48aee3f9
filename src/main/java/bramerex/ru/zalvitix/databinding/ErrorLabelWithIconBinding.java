/*
 * Binds the views of the error_label_with_icon layout so callers get typed references instead of
 * repeated id lookups. The inflate overloads create the view tree and pass it to bind. bind looks
 * up each required child in a fixed order and throws on the first one missing; otherwise it hands
 * every reference to the private constructor. The ConstraintLayout root is exposed twice, through
 * getRoot and through LayoutErrorLabelWithIcon, and both hold the same object.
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

public final class ErrorLabelWithIconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind casts the root view itself into this field.
   */
  @NonNull
  public final ConstraintLayout LayoutErrorLabelWithIcon;

  @NonNull
  public final ImageView imageError;

  @NonNull
  public final ImageView imageErrorContainer;

  @NonNull
  public final TextView infoButton;

  @NonNull
  public final DefaultButton navigateButton;

  @NonNull
  public final TextView textError;

  @NonNull
  public final TextView textErrorTitle;

  @NonNull
  public final TextView versionText;

  private ErrorLabelWithIconBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout LayoutErrorLabelWithIcon, @NonNull ImageView imageError,
      @NonNull ImageView imageErrorContainer, @NonNull TextView infoButton,
      @NonNull DefaultButton navigateButton, @NonNull TextView textError,
      @NonNull TextView textErrorTitle, @NonNull TextView versionText) {
    this.rootView = rootView;
    this.LayoutErrorLabelWithIcon = LayoutErrorLabelWithIcon;
    this.imageError = imageError;
    this.imageErrorContainer = imageErrorContainer;
    this.infoButton = infoButton;
    this.navigateButton = navigateButton;
    this.textError = textError;
    this.textErrorTitle = textErrorTitle;
    this.versionText = versionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorLabelWithIconBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // own layout attributes are not applied until something adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorLabelWithIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build matching layout params; attaching is done by
    // the addView call below, so the returned root has no parent when attachToParent is false.
    View root = inflater.inflate(R.layout.error_label_with_icon, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorLabelWithIconBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    ConstraintLayout LayoutErrorLabelWithIcon = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.imageError;
      ImageView imageError = ViewBindings.findChildViewById(rootView, id);
      if (imageError == null) {
        break missingId;
      }

      id = R.id.imageErrorContainer;
      ImageView imageErrorContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageErrorContainer == null) {
        break missingId;
      }

      id = R.id.info_button;
      TextView infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      id = R.id.navigate_button;
      DefaultButton navigateButton = ViewBindings.findChildViewById(rootView, id);
      if (navigateButton == null) {
        break missingId;
      }

      id = R.id.textError;
      TextView textError = ViewBindings.findChildViewById(rootView, id);
      if (textError == null) {
        break missingId;
      }

      id = R.id.textErrorTitle;
      TextView textErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (textErrorTitle == null) {
        break missingId;
      }

      id = R.id.versionText;
      TextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view; rootView is cast again for the private
      // root field, so both root fields share one object.
      return new ErrorLabelWithIconBinding((ConstraintLayout) rootView,
          LayoutErrorLabelWithIcon, imageError, imageErrorContainer, infoButton, navigateButton,
          textError, textErrorTitle, versionText);
    }
    // Reached only through a break, and id then holds the first lookup that returned null; later
    // ids were never checked. For example, if imageError and textError are both absent, the
    // message names only imageError.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
