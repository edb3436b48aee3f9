/*
 * View binding for a layout whose root is itself a TimePickerView, so getRoot and timePicker
 * return the same object. The inflate overloads delegate to bind, which checks for null and casts
 * the root without searching for any child.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bramerex.ru.zalvitix.R;
import bramerex.ru.zalvitix.ui.components.views.TimePickerView;

public final class DsBusyTimesPickerBlockBinding implements ViewBinding {
  @NonNull
  private final TimePickerView rootView;

  @NonNull
  public final TimePickerView timePicker;

  private DsBusyTimesPickerBlockBinding(@NonNull TimePickerView rootView,
      @NonNull TimePickerView timePicker) {
    this.rootView = rootView;
    this.timePicker = timePicker;
  }

  @Override
  @NonNull
  public TimePickerView getRoot() {
    return rootView;
  }

  @NonNull
  public static DsBusyTimesPickerBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DsBusyTimesPickerBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that parent only supplies layout params. The view is added below only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.ds_busy_times_picker_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DsBusyTimesPickerBlockBinding bind(@NonNull View rootView) {
    // Guards callers that ignore the annotation, failing with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The picker is the root itself. A root of another type throws ClassCastException here.
    TimePickerView timePicker = (TimePickerView) rootView;

    // The same instance fills both the root and timePicker fields.
    return new DsBusyTimesPickerBlockBinding((TimePickerView) rootView, timePicker);
  }
}
