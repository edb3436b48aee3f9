/*
 * Gives code direct access to the buy button, the chooseFriend view and the phone-number EditText
 * in the service_gift_fragment layout. inflate builds the tree and hands its root to bind. bind
 * finds the three views under a LinearLayout root and builds the binding only when all are
 * present. A missing view raises a NullPointerException naming its resource id.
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

public final class ServiceGiftFragmentBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.Button buyBtn;

  /**
   * Typed as a plain View, so only View methods such as click listeners and visibility are
   * available without a cast.
   */
  @NonNull
  public final android.view.View chooseFriend;

  @NonNull
  public final android.widget.EditText phoneNumberET;

  private ServiceGiftFragmentBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.Button buyBtn, @NonNull android.view.View chooseFriend, @NonNull android.widget.EditText phoneNumberET) {
    this.rootView = rootView;
    this.buyBtn = buyBtn;
    this.chooseFriend = chooseFriend;
    this.phoneNumberET = phoneNumberET;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceGiftFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceGiftFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without attaching. The explicit addView below needs parent to
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.service_gift_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceGiftFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups go in the order buyBtn, chooseFriend, phoneNumberET, and the first null stops the
    // search. So if chooseFriend is missing, phoneNumberET is never looked up, and the message
    // names chooseFriend.
    missingId: {
      id = R.id.buyBtn;
      android.widget.Button buyBtn = ViewBindings.findChildViewById(rootView, id);
      if (buyBtn == null) {
        break missingId;
      }

      id = R.id.chooseFriend;
      android.view.View chooseFriend = ViewBindings.findChildViewById(rootView, id);
      if (chooseFriend == null) {
        break missingId;
      }

      id = R.id.phoneNumberET;
      android.widget.EditText phoneNumberET = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberET == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so any other root type throws ClassCastException.
      return new ServiceGiftFragmentBinding((android.widget.LinearLayout) rootView, buyBtn, chooseFriend, phoneNumberET);
    }
    // getResourceName gives the readable name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
