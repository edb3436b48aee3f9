/*
 * Binds the welcome_fragment layout to typed fields: an avatar image, a continue button and two
 * user-name text views under a LinearLayout root. Both inflate overloads inflate the layout and
 * pass it to bind. bind resolves the four children by id in a fixed order and stops at the first
 * one that is absent. A binding is built only when every view exists; otherwise a
 * NullPointerException carries the missing view's resource name.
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

public final class WelcomeFragmentBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView avatarUserImg;

  @NonNull
  public final android.widget.Button continueBtn;

  @NonNull
  public final android.widget.TextView middleUserNameTxt;

  @NonNull
  public final android.widget.TextView topUserNameTxt;

  private WelcomeFragmentBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView avatarUserImg, @NonNull android.widget.Button continueBtn, @NonNull android.widget.TextView middleUserNameTxt, @NonNull android.widget.TextView topUserNameTxt) {
    this.rootView = rootView;
    this.avatarUserImg = avatarUserImg;
    this.continueBtn = continueBtn;
    this.middleUserNameTxt = middleUserNameTxt;
    this.topUserNameTxt = topUserNameTxt;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelcomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root the parent's layout params
    // without adding it. addView below attaches it on request.
    View root = inflater.inflate(R.layout.welcome_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomeFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups run in order avatarUserImg, continueBtn, middleUserNameTxt, topUserNameTxt. If
    // the first two are found but middleUserNameTxt is absent, the block breaks with id on
    // middleUserNameTxt, and topUserNameTxt is never looked up.
    missingId: {
      id = R.id.avatarUserImg;
      android.widget.ImageView avatarUserImg = ViewBindings.findChildViewById(rootView, id);
      if (avatarUserImg == null) {
        break missingId;
      }

      id = R.id.continueBtn;
      android.widget.Button continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.middleUserNameTxt;
      android.widget.TextView middleUserNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (middleUserNameTxt == null) {
        break missingId;
      }

      id = R.id.topUserNameTxt;
      android.widget.TextView topUserNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (topUserNameTxt == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root throws
      // ClassCastException.
      return new WelcomeFragmentBinding((android.widget.LinearLayout) rootView, avatarUserImg, continueBtn, middleUserNameTxt, topUserNameTxt);
    }
    // The resource name is resolved from the id left by the failed lookup, so the message points
    // at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
