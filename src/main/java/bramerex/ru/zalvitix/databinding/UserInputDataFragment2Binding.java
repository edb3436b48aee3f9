/*
 * Wraps the user_input_data_fragment2 layout by holding a ScrollView root and eighteen required
 * child views. These are six TextViews, six FkEditText fields, four LinearLayouts, one
 * CornerImageView and one ImageView. inflate creates the root and passes it to bind, which looks
 * the children up in the same order as the fields are declared. bind calls the private constructor
 * only when all eighteen were found. A missing id throws with that id's name, and a view of the
 * wrong class throws a ClassCastException at its assignment.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.zalvitix.R;
import bramerex.ru.zalvitix.modules.promotions.view.CornerImageView;
import bramerex.ru.zalvitix.ui.FkEditText;

public final class UserInputDataFragment2Binding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Every field here is required. Removing any of these ids from the layout makes bind throw for
   * the whole screen, not just for that view.
   */
  @NonNull
  public final TextView avatarHint;

  /**
   * Declared as a CornerImageView, so the avatarImageView id must resolve to that class.
   * ivAvatarPlug is a separate plain ImageView and is looked up by its own id.
   */
  @NonNull
  public final CornerImageView avatarImageView;

  @NonNull
  public final TextView birthDate;

  /**
   * birthDateIndicator and birthDateLayout use different ids, so the layout must contain both as
   * LinearLayouts. The same holds for genderIndicator and genderLayout.
   */
  @NonNull
  public final LinearLayout birthDateIndicator;

  @NonNull
  public final LinearLayout birthDateLayout;

  /**
   * Each of the six FkEditText fields must be that class or a subclass in the layout, or the
   * assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final FkEditText emailEditText;

  @NonNull
  public final TextView fullName;

  @NonNull
  public final LinearLayout genderIndicator;

  @NonNull
  public final TextView genderLabel;

  @NonNull
  public final LinearLayout genderLayout;

  @NonNull
  public final ImageView ivAvatarPlug;

  @NonNull
  public final FkEditText lastNameEditText;

  @NonNull
  public final TextView linkVkProfile;

  @NonNull
  public final FkEditText nameEditText;

  @NonNull
  public final FkEditText phoneEditText;

  @NonNull
  public final TextView proceedVerification;

  @NonNull
  public final FkEditText secondNameEditText;

  @NonNull
  public final FkEditText tinEditText;

  private UserInputDataFragment2Binding(@NonNull ScrollView rootView, @NonNull TextView avatarHint,
      @NonNull CornerImageView avatarImageView, @NonNull TextView birthDate,
      @NonNull LinearLayout birthDateIndicator, @NonNull LinearLayout birthDateLayout,
      @NonNull FkEditText emailEditText, @NonNull TextView fullName,
      @NonNull LinearLayout genderIndicator, @NonNull TextView genderLabel,
      @NonNull LinearLayout genderLayout, @NonNull ImageView ivAvatarPlug,
      @NonNull FkEditText lastNameEditText, @NonNull TextView linkVkProfile,
      @NonNull FkEditText nameEditText, @NonNull FkEditText phoneEditText,
      @NonNull TextView proceedVerification, @NonNull FkEditText secondNameEditText,
      @NonNull FkEditText tinEditText) {
    this.rootView = rootView;
    this.avatarHint = avatarHint;
    this.avatarImageView = avatarImageView;
    this.birthDate = birthDate;
    this.birthDateIndicator = birthDateIndicator;
    this.birthDateLayout = birthDateLayout;
    this.emailEditText = emailEditText;
    this.fullName = fullName;
    this.genderIndicator = genderIndicator;
    this.genderLabel = genderLabel;
    this.genderLayout = genderLayout;
    this.ivAvatarPlug = ivAvatarPlug;
    this.lastNameEditText = lastNameEditText;
    this.linkVkProfile = linkVkProfile;
    this.nameEditText = nameEditText;
    this.phoneEditText = phoneEditText;
    this.proceedVerification = proceedVerification;
    this.secondNameEditText = secondNameEditText;
    this.tinEditText = tinEditText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static UserInputDataFragment2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the ScrollView has no container layout params until it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserInputDataFragment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding by hand keeps root as the inflated ScrollView, because inflate with
    // attachToRoot true would return the parent.
    View root = inflater.inflate(R.layout.user_input_data_fragment2, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserInputDataFragment2Binding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.avatar_hint;
      // findChildViewById returns null when no view inside rootView has this id, and that null
      // leads to the break and the exception.
      TextView avatarHint = ViewBindings.findChildViewById(rootView, id);
      if (avatarHint == null) {
        break missingId;
      }

      // The ids mix underscore and camel-case names, such as avatar_hint and avatarImageView. Each
      // R.id constant must match the name used in the layout exactly.
      id = R.id.avatarImageView;
      CornerImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.birthDate;
      TextView birthDate = ViewBindings.findChildViewById(rootView, id);
      if (birthDate == null) {
        break missingId;
      }

      id = R.id.birth_date_indicator;
      LinearLayout birthDateIndicator = ViewBindings.findChildViewById(rootView, id);
      if (birthDateIndicator == null) {
        break missingId;
      }

      id = R.id.birthDateLayout;
      LinearLayout birthDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (birthDateLayout == null) {
        break missingId;
      }

      id = R.id.email_edit_text;
      // The generic lookup is cast to FkEditText on assignment, so a plain EditText with this id
      // fails here rather than breaking out.
      FkEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.full_name;
      TextView fullName = ViewBindings.findChildViewById(rootView, id);
      if (fullName == null) {
        break missingId;
      }

      id = R.id.gender_indicator;
      LinearLayout genderIndicator = ViewBindings.findChildViewById(rootView, id);
      if (genderIndicator == null) {
        break missingId;
      }

      id = R.id.genderLabel;
      TextView genderLabel = ViewBindings.findChildViewById(rootView, id);
      if (genderLabel == null) {
        break missingId;
      }

      id = R.id.gender_layout;
      LinearLayout genderLayout = ViewBindings.findChildViewById(rootView, id);
      if (genderLayout == null) {
        break missingId;
      }

      id = R.id.ivAvatarPlug;
      ImageView ivAvatarPlug = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarPlug == null) {
        break missingId;
      }

      id = R.id.last_name_edit_text;
      FkEditText lastNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (lastNameEditText == null) {
        break missingId;
      }

      // The same applies to linkVkProfile, which is looked up as a TextView and is required like
      // the rest.
      id = R.id.link_vk_profile;
      TextView linkVkProfile = ViewBindings.findChildViewById(rootView, id);
      if (linkVkProfile == null) {
        break missingId;
      }

      id = R.id.name_edit_text;
      FkEditText nameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.id.phone_edit_text;
      FkEditText phoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditText == null) {
        break missingId;
      }

      id = R.id.proceed_verification;
      TextView proceedVerification = ViewBindings.findChildViewById(rootView, id);
      if (proceedVerification == null) {
        break missingId;
      }

      id = R.id.second_name_edit_text;
      FkEditText secondNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (secondNameEditText == null) {
        break missingId;
      }

      id = R.id.tin_edit_text;
      FkEditText tinEditText = ViewBindings.findChildViewById(rootView, id);
      if (tinEditText == null) {
        break missingId;
      }

      // The layout root must be a ScrollView, or this cast throws a ClassCastException.
      return new UserInputDataFragment2Binding((ScrollView) rootView, avatarHint, avatarImageView,
          birthDate, birthDateIndicator, birthDateLayout, emailEditText, fullName, genderIndicator,
          genderLabel, genderLayout, ivAvatarPlug, lastNameEditText, linkVkProfile, nameEditText,
          phoneEditText, proceedVerification, secondNameEditText, tinEditText);
    }
    // id holds the id that failed. For example, if the first eleven views are found but
    // last_name_edit_text is not, the message names last_name_edit_text, and the seven later ids
    // are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
