/*
 * Binds the login_fragment3 layout: bind looks up fourteen child views by ID under a LinearLayout
 * root and stores them in final fields, among them an EditText with its TextInputLayout, a
 * MaterialCardView, a RecyclerView and three CheckBoxes. Several IDs are snake_case in the layout,
 * such as personal_processing_check_box, while the matching fields are camelCase, so searching
 * layout XML for a field name can miss its view. The inflate overloads produce the view tree and
 * hand its root to bind, and callers then reach every view through the returned fields or getRoot.
 * The class keeps no state beyond those references and never reads or changes what the views show.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.zalvitix.R;

public final class LoginFragment3Binding implements ViewBinding {
  /**
   * Held privately and returned by getRoot as a LinearLayout, narrowing the View type the
   * ViewBinding interface declares.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView advAgreement;

  @NonNull
  public final android.widget.CheckBox advCheckBox;

  @NonNull
  public final android.widget.CheckBox agreeCheckBox;

  @NonNull
  public final android.widget.TextView clubTitle;

  @NonNull
  public final com.google.android.material.card.MaterialCardView countryCodeCard;

  @NonNull
  public final android.widget.TextView countryCodeTv;

  @NonNull
  public final android.widget.TextView personalProcessingAgreement;

  @NonNull
  public final android.widget.LinearLayout personalProcessingAgreementContainer;

  @NonNull
  public final android.widget.CheckBox personalProcessingCheckBox;

  @NonNull
  public final android.widget.EditText phoneNumberEditText;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout phoneNumberEditTextIl;

  @NonNull
  public final android.widget.TextView userAgreement;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView verificationTypesRv;

  @NonNull
  public final android.widget.TextView versionText;

  private LoginFragment3Binding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView advAgreement, @NonNull android.widget.CheckBox advCheckBox, @NonNull android.widget.CheckBox agreeCheckBox, @NonNull android.widget.TextView clubTitle, @NonNull com.google.android.material.card.MaterialCardView countryCodeCard, @NonNull android.widget.TextView countryCodeTv, @NonNull android.widget.TextView personalProcessingAgreement, @NonNull android.widget.LinearLayout personalProcessingAgreementContainer, @NonNull android.widget.CheckBox personalProcessingCheckBox, @NonNull android.widget.EditText phoneNumberEditText, @NonNull com.google.android.material.textfield.TextInputLayout phoneNumberEditTextIl, @NonNull android.widget.TextView userAgreement, @NonNull androidx.recyclerview.widget.RecyclerView verificationTypesRv, @NonNull android.widget.TextView versionText) {
    this.rootView = rootView;
    this.advAgreement = advAgreement;
    this.advCheckBox = advCheckBox;
    this.agreeCheckBox = agreeCheckBox;
    this.clubTitle = clubTitle;
    this.countryCodeCard = countryCodeCard;
    this.countryCodeTv = countryCodeTv;
    this.personalProcessingAgreement = personalProcessingAgreement;
    this.personalProcessingAgreementContainer = personalProcessingAgreementContainer;
    this.personalProcessingCheckBox = personalProcessingCheckBox;
    this.phoneNumberEditText = phoneNumberEditText;
    this.phoneNumberEditTextIl = phoneNumberEditTextIl;
    this.userAgreement = userAgreement;
    this.verificationTypesRv = verificationTypesRv;
    this.versionText = versionText;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginFragment3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginFragment3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when the caller asks to attach: the inflater then returns this
    // layout's root rather than parent, and the root is what bind needs; parent is still passed so
    // the layout params fit its type.
    View root = inflater.inflate(R.layout.login_fragment3, parent, false);
    // A true flag with a null parent ends in a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginFragment3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field-name order and stop at the first miss; if both
    // personal_processing_check_box and versionText are absent, id is left at
    // R.id.personal_processing_check_box and only that name reaches the error message.
    missingId: {
      id = R.id.advAgreement;
      android.widget.TextView advAgreement = ViewBindings.findChildViewById(rootView, id);
      if (advAgreement == null) {
        break missingId;
      }

      id = R.id.advCheckBox;
      android.widget.CheckBox advCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (advCheckBox == null) {
        break missingId;
      }

      id = R.id.agreeCheckBox;
      android.widget.CheckBox agreeCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (agreeCheckBox == null) {
        break missingId;
      }

      id = R.id.clubTitle;
      android.widget.TextView clubTitle = ViewBindings.findChildViewById(rootView, id);
      if (clubTitle == null) {
        break missingId;
      }

      id = R.id.countryCodeCard;
      // Material and RecyclerView types are resolved the same way as platform widgets; a view with
      // the right ID but a different class fails on the cast to this field type rather than on the
      // null check.
      com.google.android.material.card.MaterialCardView countryCodeCard = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeCard == null) {
        break missingId;
      }

      id = R.id.countryCodeTv;
      android.widget.TextView countryCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeTv == null) {
        break missingId;
      }

      id = R.id.personal_processing_agreement;
      android.widget.TextView personalProcessingAgreement = ViewBindings.findChildViewById(rootView, id);
      if (personalProcessingAgreement == null) {
        break missingId;
      }

      id = R.id.personal_processing_agreement_container;
      android.widget.LinearLayout personalProcessingAgreementContainer = ViewBindings.findChildViewById(rootView, id);
      if (personalProcessingAgreementContainer == null) {
        break missingId;
      }

      id = R.id.personal_processing_check_box;
      android.widget.CheckBox personalProcessingCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (personalProcessingCheckBox == null) {
        break missingId;
      }

      id = R.id.phoneNumberEditText;
      android.widget.EditText phoneNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberEditText == null) {
        break missingId;
      }

      id = R.id.phoneNumberEditTextIl;
      com.google.android.material.textfield.TextInputLayout phoneNumberEditTextIl = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberEditTextIl == null) {
        break missingId;
      }

      id = R.id.userAgreement;
      android.widget.TextView userAgreement = ViewBindings.findChildViewById(rootView, id);
      if (userAgreement == null) {
        break missingId;
      }

      id = R.id.verificationTypesRv;
      androidx.recyclerview.widget.RecyclerView verificationTypesRv = ViewBindings.findChildViewById(rootView, id);
      if (verificationTypesRv == null) {
        break missingId;
      }

      id = R.id.versionText;
      android.widget.TextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      return new LoginFragment3Binding((android.widget.LinearLayout) rootView, advAgreement, advCheckBox, agreeCheckBox, clubTitle, countryCodeCard, countryCodeTv, personalProcessingAgreement, personalProcessingAgreementContainer, personalProcessingCheckBox, phoneNumberEditText, phoneNumberEditTextIl, userAgreement, verificationTypesRv, versionText);
    }
    // Converts the integer ID to its resource name so the exception message names the view that
    // was not found rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
