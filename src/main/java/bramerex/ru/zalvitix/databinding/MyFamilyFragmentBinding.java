/*
 * Binds the my_family_fragment layout: two texts, an info TextView, a DefaultButton, a
 * RecyclerView and a version text, under a ConstraintLayout root. inflate builds the layout and
 * delegates to bind. bind resolves five ids in a fixed order and returns a binding only when all
 * resolve, so callers can use every field without null checks. The first unresolved id is reported
 * by resource name in a NullPointerException.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.zalvitix.R;
import bramerex.ru.zalvitix.ui.DefaultButton;

public final class MyFamilyFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descText;

  /**
   * Typed as TextView, so bind expects a TextView under info_button whatever its role in the
   * layout.
   */
  @NonNull
  public final TextView infoButton;

  @NonNull
  public final DefaultButton switchBtn;

  /**
   * Exposed as a RecyclerView; this binding does not attach an adapter or layout manager to it.
   */
  @NonNull
  public final RecyclerView usersRV;

  @NonNull
  public final TextView versionText;

  private MyFamilyFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView descText,
      @NonNull TextView infoButton, @NonNull DefaultButton switchBtn,
      @NonNull RecyclerView usersRV, @NonNull TextView versionText) {
    this.rootView = rootView;
    this.descText = descText;
    this.infoButton = infoButton;
    this.switchBtn = switchBtn;
    this.usersRV = usersRV;
    this.versionText = versionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyFamilyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyFamilyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root get layout params matching the parent's type; the real attach
    // is the addView below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.my_family_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyFamilyFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Ids are matched exactly as declared, snake_case and camelCase alike; if switchBtn is missing
    // after desc_text and info_button are found, the message names switchBtn.
    missingId: {
      id = R.id.desc_text;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.info_button;
      TextView infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      id = R.id.switchBtn;
      DefaultButton switchBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchBtn == null) {
        break missingId;
      }

      id = R.id.usersRV;
      // Assigned as a RecyclerView; a view of another class under usersRV throws
      // ClassCastException instead of the missing-view error.
      RecyclerView usersRV = ViewBindings.findChildViewById(rootView, id);
      if (usersRV == null) {
        break missingId;
      }

      id = R.id.versionText;
      TextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      // All five lookups passed, so the only remaining failure is a root that is not a
      // ConstraintLayout.
      return new MyFamilyFragmentBinding((ConstraintLayout) rootView, descText, infoButton,
          switchBtn, usersRV, versionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
