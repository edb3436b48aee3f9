/*
 * Binds a time picker layout whose three TextViews, day, evening and morning, are looked up once
 * and kept as final fields. Unlike the other view bindings here, inflate always adds the layout to
 * the given parent and then binds against the parent itself. As a result, getRoot returns that
 * parent rather than a view created by inflation.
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

public final class TimePickerViewBinding implements ViewBinding {
  @NonNull
  private final android.view.View rootView;

  @NonNull
  public final android.widget.TextView day;

  @NonNull
  public final android.widget.TextView evening;

  @NonNull
  public final android.widget.TextView morning;

  private TimePickerViewBinding(@NonNull android.view.View rootView, @NonNull android.widget.TextView day, @NonNull android.widget.TextView evening, @NonNull android.widget.TextView morning) {
    this.rootView = rootView;
    this.day = day;
    this.evening = evening;
    this.morning = morning;
  }

  @Override
  @NonNull
  public android.view.View getRoot() {
    return rootView;
  }

  @NonNull
  public static TimePickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because inflation attaches to it; a null parent fails here with an
    // NPE naming "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the result to parent, so parent's subtree now holds the
    // three TextViews searched for next.
    inflater.inflate(R.layout.time_picker_view, parent);
    return bind(parent);
  }

  @NonNull
  public static TimePickerViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Views are looked up in the order day, evening, morning. The first one absent leaves id set
    // to its resource id, which the code below turns into a name.
    missingId: {
      id = R.id.day;
      android.widget.TextView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.evening;
      android.widget.TextView evening = ViewBindings.findChildViewById(rootView, id);
      if (evening == null) {
        break missingId;
      }

      id = R.id.morning;
      android.widget.TextView morning = ViewBindings.findChildViewById(rootView, id);
      if (morning == null) {
        break missingId;
      }

      return new TimePickerViewBinding((android.view.View) rootView, day, evening, morning);
    }
    // Resolves the numeric id to its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
