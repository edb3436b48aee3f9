/*
 * Binds the sms_verify_fragment layout to a ConstraintLayout root and fourteen typed children.
 * Three of those children, changeMethodBtn, timerContainer and timerMainContainer, are themselves
 * ConstraintLayouts, next to TextViews, an ImageView, a LinearLayout and a DefaultButton. inflate
 * creates the tree from the layout resource and hands the root to bind; bind can also be called on
 * a tree that already exists. bind finds every id in sequence before building the binding, so each
 * field is non-null once construction returns. The first id not found ends the call with a
 * NullPointerException naming it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.zalvitix.R;
import bramerex.ru.zalvitix.ui.DefaultButton;

public final class SmsVerifyFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ConstraintLayout, not as a button class, so callers reach its children or click
   * handling through the ConstraintLayout API.
   */
  @NonNull
  public final ConstraintLayout changeMethodBtn;

  @NonNull
  public final TextView changeMethodTv;

  @NonNull
  public final LinearLayout codeInputContainer;

  @NonNull
  public final DefaultButton confirmBtn;

  @NonNull
  public final TextView helperText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView phoneNumberText;

  @NonNull
  public final TextView requestAgainHelperText;

  @NonNull
  public final TextView resendRequest;

  /**
   * timerContainer and timerMainContainer are separate ConstraintLayouts resolved from
   * R.id.timer_container and R.id.timer_main_container, each with its own null check.
   */
  @NonNull
  public final ConstraintLayout timerContainer;

  @NonNull
  public final ConstraintLayout timerMainContainer;

  @NonNull
  public final TextView timerTv;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView versionText;

  /**
   * Private, so instances come only from bind after all fourteen lookups pass. Argument order must
   * match the field list exactly.
   */
  private SmsVerifyFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout changeMethodBtn, @NonNull TextView changeMethodTv,
      @NonNull LinearLayout codeInputContainer, @NonNull DefaultButton confirmBtn,
      @NonNull TextView helperText, @NonNull ImageView icon, @NonNull TextView phoneNumberText,
      @NonNull TextView requestAgainHelperText, @NonNull TextView resendRequest,
      @NonNull ConstraintLayout timerContainer, @NonNull ConstraintLayout timerMainContainer,
      @NonNull TextView timerTv, @NonNull TextView titleText, @NonNull TextView versionText) {
    this.rootView = rootView;
    this.changeMethodBtn = changeMethodBtn;
    this.changeMethodTv = changeMethodTv;
    this.codeInputContainer = codeInputContainer;
    this.confirmBtn = confirmBtn;
    this.helperText = helperText;
    this.icon = icon;
    this.phoneNumberText = phoneNumberText;
    this.requestAgainHelperText = requestAgainHelperText;
    this.resendRequest = resendRequest;
    this.timerContainer = timerContainer;
    this.timerMainContainer = timerMainContainer;
    this.timerTv = timerTv;
    this.titleText = titleText;
    this.versionText = versionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmsVerifyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false, so the root is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmsVerifyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because false is passed, the inflater returns the layout root itself rather than the parent,
    // and that root is what bind receives.
    View root = inflater.inflate(R.layout.sms_verify_fragment, parent, false);
    // Requires a non-null parent whenever attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmsVerifyFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Unlike the two SMS bindings above, this layout uses snake_case ids throughout. For
      // example, version_text maps to versionText and change_method_btn maps to changeMethodBtn.
      id = R.id.change_method_btn;
      ConstraintLayout changeMethodBtn = ViewBindings.findChildViewById(rootView, id);
      if (changeMethodBtn == null) {
        break missingId;
      }

      id = R.id.change_method_tv;
      TextView changeMethodTv = ViewBindings.findChildViewById(rootView, id);
      if (changeMethodTv == null) {
        break missingId;
      }

      id = R.id.code_input_container;
      LinearLayout codeInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (codeInputContainer == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      // A view under R.id.confirm_btn that is not a DefaultButton fails the typed assignment with
      // ClassCastException.
      DefaultButton confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.helper_text;
      TextView helperText = ViewBindings.findChildViewById(rootView, id);
      if (helperText == null) {
        break missingId;
      }

      id = R.id.icon;
      // The id R.id.icon is generic. Only the view found under rootView for this binding is
      // stored, so the same id used in other layouts does not matter here.
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.phone_number_text;
      TextView phoneNumberText = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberText == null) {
        break missingId;
      }

      id = R.id.request_again_helper_text;
      TextView requestAgainHelperText = ViewBindings.findChildViewById(rootView, id);
      if (requestAgainHelperText == null) {
        break missingId;
      }

      id = R.id.resend_request;
      TextView resendRequest = ViewBindings.findChildViewById(rootView, id);
      if (resendRequest == null) {
        break missingId;
      }

      id = R.id.timer_container;
      ConstraintLayout timerContainer = ViewBindings.findChildViewById(rootView, id);
      if (timerContainer == null) {
        break missingId;
      }

      id = R.id.timer_main_container;
      ConstraintLayout timerMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (timerMainContainer == null) {
        break missingId;
      }

      id = R.id.timer_tv;
      TextView timerTv = ViewBindings.findChildViewById(rootView, id);
      if (timerTv == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.version_text;
      TextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      // Reached only when all fourteen checks passed. The cast requires the layout root to be a
      // ConstraintLayout.
      return new SmsVerifyFragmentBinding((ConstraintLayout) rootView, changeMethodBtn,
          changeMethodTv, codeInputContainer, confirmBtn, helperText, icon, phoneNumberText,
          requestAgainHelperText, resendRequest, timerContainer, timerMainContainer, timerTv,
          titleText, versionText);
    }
    // id is left at the first id whose lookup returned null; later ids are never looked up in that
    // case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
