/*
 * Holds the views of the time_picker_view_item_grey layout: a MaterialCardView root with one text
 * view. It uses the same child ID R.id.timePickerItemText and the same field names as
 * TimePickerViewItemBinding, so code that reads timePickerItemText or timePickerRootCardItem works
 * with either holder.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import bramerex.ru.zalvitix.R;

public final class TimePickerViewItemGreyBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView timePickerItemText;

  /**
   * Same object as rootView, taken from the root rather than found by ID.
   */
  @NonNull
  public final MaterialCardView timePickerRootCardItem;

  private TimePickerViewItemGreyBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView timePickerItemText,
      @NonNull MaterialCardView timePickerRootCardItem) {
    this.rootView = rootView;
    this.timePickerItemText = timePickerItemText;
    this.timePickerRootCardItem = timePickerRootCardItem;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TimePickerViewItemGreyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimePickerViewItemGreyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but attaching happens only through addView below; a null
    // parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.time_picker_view_item_grey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimePickerViewItemGreyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.timePickerItemText;
      TextView timePickerItemText = ViewBindings.findChildViewById(rootView, id);
      if (timePickerItemText == null) {
        break missingId;
      }

      // Cast, not looked up; a root that is not a MaterialCardView throws ClassCastException.
      MaterialCardView timePickerRootCardItem = (MaterialCardView) rootView;

      return new TimePickerViewItemGreyBinding((MaterialCardView) rootView, timePickerItemText,
          timePickerRootCardItem);
    }
    // The exception text is the prefix plus the package-qualified name, e.g.
    // bramerex.ru.zalvitix:id/timePickerItemText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
