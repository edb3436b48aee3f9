/*
 * Binds the sms_login_fragment2 layout, whose root is a NestedScrollView rather than a
 * ConstraintLayout, to sixteen typed child fields. These include three CheckBoxes, three
 * LinearLayouts, an EditText and two DefaultButtons. Callers use inflate to create the tree, or
 * bind on a tree they already hold. bind resolves the ids one by one in a fixed order and builds
 * the binding only when every lookup has succeeded. The first missing id ends the call with a
 * NullPointerException carrying that id's resource name, so a binding never exists with some
 * fields unset.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.zalvitix.R;
import bramerex.ru.zalvitix.ui.DefaultButton;

public final class SmsLoginFragment2Binding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView additionalText;

  @NonNull
  public final TextView advAgreement;

  /**
   * The three CheckBox fields (advCheckBox, agreeCheckBox and personalProcessingCheckBox) come
   * from separate ids. Each is resolved on its own, so a layout change that drops any one of them
   * makes bind fail.
   */
  @NonNull
  public final CheckBox advCheckBox;

  @NonNull
  public final LinearLayout advertisementContainer;

  @NonNull
  public final CheckBox agreeCheckBox;

  @NonNull
  public final TextView enterPhoneNumberText;

  @NonNull
  public final TextView haveNumberText;

  /**
   * Two container fields share most of a name. personalCheckboxContainer comes from
   * R.id.personal_checkbox_container and personalProcessingAgreementContainer from
   * R.id.personal_processing_agreement_container, so they are different views.
   */
  @NonNull
  public final LinearLayout personalCheckboxContainer;

  @NonNull
  public final TextView personalProcessingAgreement;

  @NonNull
  public final LinearLayout personalProcessingAgreementContainer;

  @NonNull
  public final CheckBox personalProcessingCheckBox;

  @NonNull
  public final EditText phoneEditText;

  /**
   * submitButton and telegramButton are both DefaultButton. They are told apart only by their ids,
   * R.id.submitButton and R.id.telegramButton.
   */
  @NonNull
  public final DefaultButton submitButton;

  @NonNull
  public final DefaultButton telegramButton;

  @NonNull
  public final TextView userAgreement;

  @NonNull
  public final TextView versionText;

  /**
   * Private, so the only caller is bind. The sixteen view arguments plus the root must stay in the
   * same order as the fields, or views would be stored under the wrong names.
   */
  private SmsLoginFragment2Binding(@NonNull NestedScrollView rootView,
      @NonNull TextView additionalText, @NonNull TextView advAgreement,
      @NonNull CheckBox advCheckBox, @NonNull LinearLayout advertisementContainer,
      @NonNull CheckBox agreeCheckBox, @NonNull TextView enterPhoneNumberText,
      @NonNull TextView haveNumberText, @NonNull LinearLayout personalCheckboxContainer,
      @NonNull TextView personalProcessingAgreement,
      @NonNull LinearLayout personalProcessingAgreementContainer,
      @NonNull CheckBox personalProcessingCheckBox, @NonNull EditText phoneEditText,
      @NonNull DefaultButton submitButton, @NonNull DefaultButton telegramButton,
      @NonNull TextView userAgreement, @NonNull TextView versionText) {
    this.rootView = rootView;
    this.additionalText = additionalText;
    this.advAgreement = advAgreement;
    this.advCheckBox = advCheckBox;
    this.advertisementContainer = advertisementContainer;
    this.agreeCheckBox = agreeCheckBox;
    this.enterPhoneNumberText = enterPhoneNumberText;
    this.haveNumberText = haveNumberText;
    this.personalCheckboxContainer = personalCheckboxContainer;
    this.personalProcessingAgreement = personalProcessingAgreement;
    this.personalProcessingAgreementContainer = personalProcessingAgreementContainer;
    this.personalProcessingCheckBox = personalProcessingCheckBox;
    this.phoneEditText = phoneEditText;
    this.submitButton = submitButton;
    this.telegramButton = telegramButton;
    this.userAgreement = userAgreement;
    this.versionText = versionText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SmsLoginFragment2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container until
    // someone adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmsLoginFragment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches here; attachment happens on the next line only when asked.
    // The returned view is always the NestedScrollView root, not the parent, which keeps the cast
    // in bind valid.
    View root = inflater.inflate(R.layout.sms_login_fragment2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmsLoginFragment2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in alphabetical order of the field names. For example, when advCheckBox is the
      // first id not found, additionalText and advAgreement have already been found, and the
      // exception names advCheckBox.
      id = R.id.additional_text;
      TextView additionalText = ViewBindings.findChildViewById(rootView, id);
      if (additionalText == null) {
        break missingId;
      }

      id = R.id.advAgreement;
      TextView advAgreement = ViewBindings.findChildViewById(rootView, id);
      if (advAgreement == null) {
        break missingId;
      }

      id = R.id.advCheckBox;
      CheckBox advCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (advCheckBox == null) {
        break missingId;
      }

      id = R.id.advertisement_container;
      // Assigning to LinearLayout means a different layout type under R.id.advertisement_container
      // throws ClassCastException here, not the missing-id exception.
      LinearLayout advertisementContainer = ViewBindings.findChildViewById(rootView, id);
      if (advertisementContainer == null) {
        break missingId;
      }

      id = R.id.agreeCheckBox;
      CheckBox agreeCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (agreeCheckBox == null) {
        break missingId;
      }

      id = R.id.enter_phone_number_text;
      TextView enterPhoneNumberText = ViewBindings.findChildViewById(rootView, id);
      if (enterPhoneNumberText == null) {
        break missingId;
      }

      id = R.id.have_number_text;
      TextView haveNumberText = ViewBindings.findChildViewById(rootView, id);
      if (haveNumberText == null) {
        break missingId;
      }

      id = R.id.personal_checkbox_container;
      LinearLayout personalCheckboxContainer = ViewBindings.findChildViewById(rootView, id);
      if (personalCheckboxContainer == null) {
        break missingId;
      }

      id = R.id.personal_processing_agreement;
      TextView personalProcessingAgreement = ViewBindings.findChildViewById(rootView, id);
      if (personalProcessingAgreement == null) {
        break missingId;
      }

      id = R.id.personal_processing_agreement_container;
      LinearLayout personalProcessingAgreementContainer = ViewBindings.findChildViewById(rootView, id);
      if (personalProcessingAgreementContainer == null) {
        break missingId;
      }

      id = R.id.personal_processing_check_box;
      CheckBox personalProcessingCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (personalProcessingCheckBox == null) {
        break missingId;
      }

      id = R.id.phoneEditText;
      // The only EditText in this binding. As with the other typed lookups, a view of another
      // class under this id fails with a cast error.
      EditText phoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditText == null) {
        break missingId;
      }

      id = R.id.submitButton;
      DefaultButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.telegramButton;
      DefaultButton telegramButton = ViewBindings.findChildViewById(rootView, id);
      if (telegramButton == null) {
        break missingId;
      }

      id = R.id.userAgreement;
      TextView userAgreement = ViewBindings.findChildViewById(rootView, id);
      if (userAgreement == null) {
        break missingId;
      }

      id = R.id.versionText;
      TextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      // Every local is non-null at this point because each earlier check would have broken out of
      // the block. The root is cast to NestedScrollView and throws ClassCastException if the
      // layout root is another class.
      return new SmsLoginFragment2Binding((NestedScrollView) rootView, additionalText, advAgreement,
          advCheckBox, advertisementContainer, agreeCheckBox, enterPhoneNumberText, haveNumberText,
          personalCheckboxContainer, personalProcessingAgreement,
          personalProcessingAgreementContainer, personalProcessingCheckBox, phoneEditText,
          submitButton, telegramButton, userAgreement, versionText);
    }
    // getResourceName turns the numeric id into a readable package:id/name string for the message.
    // The exception type is NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
