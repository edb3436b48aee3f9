/*
 * Binds the sms_input_fragment layout: it holds a ConstraintLayout root and eight children (seven
 * text views and one DefaultButton) as public final fields. The one-argument inflate delegates to
 * the three-argument form, which inflates without attaching, optionally adds the root to the
 * parent, and then calls bind. bind resolves the ids in declaration order and stops at the first
 * one it cannot find. Callers that already have an inflated view can call bind directly. Either
 * path yields a binding whose fields are all non-null.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.zalvitix.R;
import bramerex.ru.zalvitix.ui.DefaultButton;

public final class SmsInputFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView clubNameText;

  /**
   * The only editable view here. Because the lookup result is assigned to an EditText, a view with
   * this id that is only a TextView fails with a ClassCastException rather than a missing-id
   * error.
   */
  @NonNull
  public final EditText codeET;

  @NonNull
  public final TextView helpText;

  @NonNull
  public final TextView phoneNumberTxt;

  @NonNull
  public final TextView repeatRequestTxt;

  @NonNull
  public final DefaultButton submitButton;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final TextView wrongSmsCodeTxt;

  /**
   * Reachable only from bind, so every argument has already passed its null check. The fields are
   * final and set once, so a binding always refers to the same views.
   */
  private SmsInputFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView clubNameText,
      @NonNull EditText codeET, @NonNull TextView helpText, @NonNull TextView phoneNumberTxt,
      @NonNull TextView repeatRequestTxt, @NonNull DefaultButton submitButton,
      @NonNull TextView versionText, @NonNull TextView wrongSmsCodeTxt) {
    this.rootView = rootView;
    this.clubNameText = clubNameText;
    this.codeET = codeET;
    this.helpText = helpText;
    this.phoneNumberTxt = phoneNumberTxt;
    this.repeatRequestTxt = repeatRequestTxt;
    this.submitButton = submitButton;
    this.versionText = versionText;
    this.wrongSmsCodeTxt = wrongSmsCodeTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmsInputFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmsInputFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws NullPointerException at addView. The
    // one-argument overload always passes null and false, so it never reaches that call.
    View root = inflater.inflate(R.layout.sms_input_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmsInputFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The R.id names keep the layout's spelling. club_name_text becomes the field clubNameText,
      // while ids such as codeET and helpText are used as written.
      id = R.id.club_name_text;
      TextView clubNameText = ViewBindings.findChildViewById(rootView, id);
      if (clubNameText == null) {
        break missingId;
      }

      id = R.id.codeET;
      EditText codeET = ViewBindings.findChildViewById(rootView, id);
      if (codeET == null) {
        break missingId;
      }

      id = R.id.helpText;
      TextView helpText = ViewBindings.findChildViewById(rootView, id);
      if (helpText == null) {
        break missingId;
      }

      id = R.id.phoneNumberTxt;
      TextView phoneNumberTxt = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberTxt == null) {
        break missingId;
      }

      id = R.id.repeatRequestTxt;
      TextView repeatRequestTxt = ViewBindings.findChildViewById(rootView, id);
      if (repeatRequestTxt == null) {
        break missingId;
      }

      id = R.id.submitButton;
      // If the view with this id is not a DefaultButton, the typed assignment throws
      // ClassCastException.
      DefaultButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.versionText;
      TextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      id = R.id.wrongSmsCodeTxt;
      TextView wrongSmsCodeTxt = ViewBindings.findChildViewById(rootView, id);
      if (wrongSmsCodeTxt == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed, even when bind is called
      // directly on a view from elsewhere.
      return new SmsInputFragmentBinding((ConstraintLayout) rootView, clubNameText, codeET,
          helpText, phoneNumberTxt, repeatRequestTxt, submitButton, versionText, wrongSmsCodeTxt);
    }
    // Reached only through a break, so id names the first required view that was not found; the
    // later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
