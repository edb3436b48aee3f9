/*
 * Holds typed references to the admin schedule filter layout: a ConstraintLayout root, two buttons
 * and their row, two tabs each with an icon and a text, and two further views. Both inflate
 * methods end in bind, which fetches the eleven child views by ID in a fixed order and throws on
 * the first one it cannot find, so the layout must contain all of them.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.zalvitix.R;

public final class AdminScheduleFiltersFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton applyBtn;

  @NonNull
  public final LinearLayout bottomButtons;

  @NonNull
  public final ImageView groupIcon;

  @NonNull
  public final ConstraintLayout groupTab;

  @NonNull
  public final TextView groupText;

  @NonNull
  public final ImageView personalIcon;

  @NonNull
  public final ConstraintLayout personalTab;

  @NonNull
  public final TextView personalText;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final AppCompatButton throwOffBtn;

  @NonNull
  public final View view17;

  /**
   * Receives views that are already resolved; only bind calls it, so a binding never holds a null
   * reference.
   */
  private AdminScheduleFiltersFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton applyBtn, @NonNull LinearLayout bottomButtons,
      @NonNull ImageView groupIcon, @NonNull ConstraintLayout groupTab, @NonNull TextView groupText,
      @NonNull ImageView personalIcon, @NonNull ConstraintLayout personalTab,
      @NonNull TextView personalText, @NonNull TextView textView23,
      @NonNull AppCompatButton throwOffBtn, @NonNull View view17) {
    this.rootView = rootView;
    this.applyBtn = applyBtn;
    this.bottomButtons = bottomButtons;
    this.groupIcon = groupIcon;
    this.groupTab = groupTab;
    this.groupText = groupText;
    this.personalIcon = personalIcon;
    this.personalTab = personalTab;
    this.personalText = personalText;
    this.textView23 = textView23;
    this.throwOffBtn = throwOffBtn;
    this.view17 = view17;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static AdminScheduleFiltersFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container until one adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdminScheduleFiltersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so it can supply layout params; the view is added by
    // hand below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.admin_schedule_filters_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdminScheduleFiltersFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out here with id still holding the ID that was searched, so the
    // error reports the first missing view in this order.
    missingId: {
      id = R.id.applyBtn;
      // findChildViewById searches the root's descendants, and its generic result is assigned
      // straight to the field type, so a view of another class under this ID throws
      // ClassCastException.
      AppCompatButton applyBtn = ViewBindings.findChildViewById(rootView, id);
      if (applyBtn == null) {
        break missingId;
      }

      id = R.id.bottomButtons;
      LinearLayout bottomButtons = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtons == null) {
        break missingId;
      }

      id = R.id.group_icon;
      ImageView groupIcon = ViewBindings.findChildViewById(rootView, id);
      if (groupIcon == null) {
        break missingId;
      }

      id = R.id.group_tab;
      ConstraintLayout groupTab = ViewBindings.findChildViewById(rootView, id);
      if (groupTab == null) {
        break missingId;
      }

      id = R.id.group_text;
      TextView groupText = ViewBindings.findChildViewById(rootView, id);
      if (groupText == null) {
        break missingId;
      }

      id = R.id.personal_icon;
      ImageView personalIcon = ViewBindings.findChildViewById(rootView, id);
      if (personalIcon == null) {
        break missingId;
      }

      id = R.id.personal_tab;
      ConstraintLayout personalTab = ViewBindings.findChildViewById(rootView, id);
      if (personalTab == null) {
        break missingId;
      }

      id = R.id.personal_text;
      TextView personalText = ViewBindings.findChildViewById(rootView, id);
      if (personalText == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.throwOffBtn;
      AppCompatButton throwOffBtn = ViewBindings.findChildViewById(rootView, id);
      if (throwOffBtn == null) {
        break missingId;
      }

      id = R.id.view17;
      // view17 is typed as a plain View, so a view of any class with this ID is accepted.
      View view17 = ViewBindings.findChildViewById(rootView, id);
      if (view17 == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws.
      return new AdminScheduleFiltersFragmentBinding((ConstraintLayout) rootView, applyBtn,
          bottomButtons, groupIcon, groupTab, groupText, personalIcon, personalTab, personalText,
          textView23, throwOffBtn, view17);
    }
    // getResourceName gives the full resource name of the missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
