/*
 * Binds the web_view_screen_fragment layout, exposing its ConstraintLayout root, a DefaultButton
 * and a WebView as typed fields. An inflate overload creates the tree and delegates to bind. bind
 * checks both children in turn before constructing the binding.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.zalvitix.R;
import bramerex.ru.zalvitix.ui.DefaultButton;

public final class WebViewScreenFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DefaultButton applyRulesBtn;

  @NonNull
  public final WebView singleWebView;

  private WebViewScreenFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull DefaultButton applyRulesBtn, @NonNull WebView singleWebView) {
    this.rootView = rootView;
    this.applyRulesBtn = applyRulesBtn;
    this.singleWebView = singleWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebViewScreenFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebViewScreenFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done below, and parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.web_view_screen_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebViewScreenFragmentBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.apply_rules_btn;
      // The view's type is inferred from this variable, so a view with this ID that is not a
      // DefaultButton fails with ClassCastException here rather than being reported as missing.
      DefaultButton applyRulesBtn = ViewBindings.findChildViewById(rootView, id);
      if (applyRulesBtn == null) {
        break missingId;
      }

      id = R.id.singleWebView;
      WebView singleWebView = ViewBindings.findChildViewById(rootView, id);
      if (singleWebView == null) {
        break missingId;
      }

      // The root cast runs only after both children are found, so a missing child is reported
      // before any wrong root type is.
      return new WebViewScreenFragmentBinding((ConstraintLayout) rootView, applyRulesBtn,
          singleWebView);
    }
    // If apply_rules_btn is absent, the WebView is never looked up and the message names
    // apply_rules_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
