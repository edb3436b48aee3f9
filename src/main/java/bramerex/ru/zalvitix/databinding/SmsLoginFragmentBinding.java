/*
 * Gives code direct access to the eight views of the sms_login_fragment layout: a phone EditText,
 * a confirmation-code block with its code TextView, a resend TextView, a submit TextView, a
 * checkbox, an agreement TextView and a description TextView. inflate builds the tree and passes
 * its root to bind. bind finds every view under a LinearLayout root and builds the binding only if
 * all eight exist. Any single missing view aborts with a NullPointerException naming that view.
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

public final class SmsLoginFragmentBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.CheckBox checkBox;

  @NonNull
  public final android.widget.TextView code;

  /**
   * A LinearLayout container rather than a single widget, so changing its visibility affects every
   * child inside it, including any code view placed there.
   */
  @NonNull
  public final android.widget.LinearLayout confirmationCodeBlock;

  @NonNull
  public final android.widget.TextView description;

  @NonNull
  public final android.widget.EditText phone;

  @NonNull
  public final android.widget.TextView repeatSendSmsCode;

  /**
   * Declared as a TextView, not a Button. Only TextView and View methods apply without a cast.
   */
  @NonNull
  public final android.widget.TextView submitButton;

  @NonNull
  public final android.widget.TextView userAgreement;

  /**
   * Stores the references exactly as bind resolved them. This constructor is private, so the only
   * way to get an instance is through bind or inflate.
   */
  private SmsLoginFragmentBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.CheckBox checkBox, @NonNull android.widget.TextView code, @NonNull android.widget.LinearLayout confirmationCodeBlock, @NonNull android.widget.TextView description, @NonNull android.widget.EditText phone, @NonNull android.widget.TextView repeatSendSmsCode, @NonNull android.widget.TextView submitButton, @NonNull android.widget.TextView userAgreement) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.code = code;
    this.confirmationCodeBlock = confirmationCodeBlock;
    this.description = description;
    this.phone = phone;
    this.repeatSendSmsCode = repeatSendSmsCode;
    this.submitButton = submitButton;
    this.userAgreement = userAgreement;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmsLoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmsLoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root matching layout params. If attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.sms_login_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmsLoginFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The eight lookups run in the order checkBox, code, confirmationCodeBlock, description,
    // phone, repeatSendSmsCode, submitButton, userAgreement. The first null breaks to the throw
    // with id still set. For example, if phone and userAgreement are both missing, the message
    // names phone, and userAgreement is never looked up.
    missingId: {
      id = R.id.checkBox;
      android.widget.CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.code;
      android.widget.TextView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.confirmationCodeBlock;
      android.widget.LinearLayout confirmationCodeBlock = ViewBindings.findChildViewById(rootView, id);
      if (confirmationCodeBlock == null) {
        break missingId;
      }

      id = R.id.description;
      android.widget.TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.phone;
      android.widget.EditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.repeatSendSmsCode;
      android.widget.TextView repeatSendSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (repeatSendSmsCode == null) {
        break missingId;
      }

      id = R.id.submitButton;
      android.widget.TextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.userAgreement;
      android.widget.TextView userAgreement = ViewBindings.findChildViewById(rootView, id);
      if (userAgreement == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The root must be a LinearLayout for the
      // cast.
      return new SmsLoginFragmentBinding((android.widget.LinearLayout) rootView, checkBox, code, confirmationCodeBlock, description, phone, repeatSendSmsCode, submitButton, userAgreement);
    }
    // getResourceName turns the id that failed into its readable name, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
