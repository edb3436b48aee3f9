/*
 * Wraps the user_input_data_fragment layout by holding a ScrollView root and fourteen required
 * child views. These include three EditTexts, a RadioGroup with two RadioButtons, a DefaultButton
 * and a CornerImageView. inflate creates the root and hands it to bind, which checks each id in
 * field order and calls the private constructor only when all fourteen were found. A missing id
 * throws naming that id, and a view of the wrong class throws a ClassCastException where it is
 * assigned.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.zalvitix.R;
import bramerex.ru.zalvitix.modules.promotions.view.CornerImageView;
import bramerex.ru.zalvitix.ui.DefaultButton;

public final class UserInputDataFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * This uses the same R.id.avatarImageView constant as UserInputDataFragment2Binding. The ids
   * birthDate, birthDateLayout, genderLabel and ivAvatarPlug are shared as well, so renaming one
   * affects lookups in both bindings.
   */
  @NonNull
  public final CornerImageView avatarImageView;

  @NonNull
  public final TextView birthDate;

  @NonNull
  public final LinearLayout birthDateLayout;

  @NonNull
  public final TextView changeImageTextView;

  @NonNull
  public final EditText email;

  /**
   * bind only finds the two RadioButtons and genderRadioGroup by id; nothing here checks that the
   * buttons sit inside that group.
   */
  @NonNull
  public final RadioButton genderFemale;

  @NonNull
  public final TextView genderLabel;

  @NonNull
  public final RadioButton genderMale;

  @NonNull
  public final RadioGroup genderRadioGroup;

  @NonNull
  public final ImageView ivAvatarPlug;

  @NonNull
  public final EditText lastName;

  @NonNull
  public final EditText name;

  /**
   * Declared as a DefaultButton, so the submitButton id must resolve to that class or a subclass,
   * or bind throws a ClassCastException.
   */
  @NonNull
  public final DefaultButton submitButton;

  /**
   * Typed as plain View, so any view class with the view2 id is accepted, and only its absence can
   * make bind fail.
   */
  @NonNull
  public final View view2;

  /**
   * Private, so bind is the only caller, and it passes only non-null views found under rootView.
   */
  private UserInputDataFragmentBinding(@NonNull ScrollView rootView,
      @NonNull CornerImageView avatarImageView, @NonNull TextView birthDate,
      @NonNull LinearLayout birthDateLayout, @NonNull TextView changeImageTextView,
      @NonNull EditText email, @NonNull RadioButton genderFemale, @NonNull TextView genderLabel,
      @NonNull RadioButton genderMale, @NonNull RadioGroup genderRadioGroup,
      @NonNull ImageView ivAvatarPlug, @NonNull EditText lastName, @NonNull EditText name,
      @NonNull DefaultButton submitButton, @NonNull View view2) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.birthDate = birthDate;
    this.birthDateLayout = birthDateLayout;
    this.changeImageTextView = changeImageTextView;
    this.email = email;
    this.genderFemale = genderFemale;
    this.genderLabel = genderLabel;
    this.genderMale = genderMale;
    this.genderRadioGroup = genderRadioGroup;
    this.ivAvatarPlug = ivAvatarPlug;
    this.lastName = lastName;
    this.name = name;
    this.submitButton = submitButton;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static UserInputDataFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the ScrollView gets no layout params until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserInputDataFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView keeps root as the inflated ScrollView; with
    // attachToRoot true, inflate would return the parent.
    View root = inflater.inflate(R.layout.user_input_data_fragment, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserInputDataFragmentBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.avatarImageView;
      // findChildViewById returns null when no view inside rootView carries this id, which leads
      // to the break and the exception.
      CornerImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.birthDate;
      TextView birthDate = ViewBindings.findChildViewById(rootView, id);
      if (birthDate == null) {
        break missingId;
      }

      id = R.id.birthDateLayout;
      LinearLayout birthDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (birthDateLayout == null) {
        break missingId;
      }

      id = R.id.changeImageTextView;
      TextView changeImageTextView = ViewBindings.findChildViewById(rootView, id);
      if (changeImageTextView == null) {
        break missingId;
      }

      id = R.id.email;
      // The lookup is cast to EditText on assignment, so a view of another class with the email id
      // fails here with a ClassCastException instead of breaking out.
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.genderFemale;
      RadioButton genderFemale = ViewBindings.findChildViewById(rootView, id);
      if (genderFemale == null) {
        break missingId;
      }

      id = R.id.genderLabel;
      TextView genderLabel = ViewBindings.findChildViewById(rootView, id);
      if (genderLabel == null) {
        break missingId;
      }

      id = R.id.genderMale;
      RadioButton genderMale = ViewBindings.findChildViewById(rootView, id);
      if (genderMale == null) {
        break missingId;
      }

      id = R.id.genderRadioGroup;
      RadioGroup genderRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (genderRadioGroup == null) {
        break missingId;
      }

      id = R.id.ivAvatarPlug;
      ImageView ivAvatarPlug = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarPlug == null) {
        break missingId;
      }

      id = R.id.lastName;
      EditText lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.submitButton;
      DefaultButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The layout root must be a ScrollView, or this cast throws a ClassCastException.
      return new UserInputDataFragmentBinding((ScrollView) rootView, avatarImageView, birthDate,
          birthDateLayout, changeImageTextView, email, genderFemale, genderLabel, genderMale,
          genderRadioGroup, ivAvatarPlug, lastName, name, submitButton, view2);
    }
    // id holds the id that failed. For example, if everything up to genderRadioGroup is found but
    // ivAvatarPlug is not, the message names ivAvatarPlug, and lastName through view2 are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
