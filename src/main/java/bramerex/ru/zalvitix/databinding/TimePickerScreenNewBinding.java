/*
 * Wraps the views of the time_picker_screen_new layout: a ConstraintLayout root holding the text
 * view noSlotsText and the RecyclerView timePickerScreenRv. Both inflate overloads end in bind,
 * which looks up each child by ID and either returns a holder whose public fields are all non-null
 * or throws before any holder exists.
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

public final class TimePickerScreenNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView noSlotsText;

  @NonNull
  public final RecyclerView timePickerScreenRv;

  private TimePickerScreenNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView noSlotsText, @NonNull RecyclerView timePickerScreenRv) {
    this.rootView = rootView;
    this.noSlotsText = noSlotsText;
    this.timePickerScreenRv = timePickerScreenRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimePickerScreenNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimePickerScreenNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater take layout params from the parent while
    // leaving the adding to the next step; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.time_picker_screen_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimePickerScreenNewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block past the return, and id still holds the
    // ID that failed, so the message names the first missing view, e.g.
    // bramerex.ru.zalvitix:id/no_slots_text.
    missingId: {
      id = R.id.no_slots_text;
      TextView noSlotsText = ViewBindings.findChildViewById(rootView, id);
      if (noSlotsText == null) {
        break missingId;
      }

      id = R.id.time_picker_screen_rv;
      RecyclerView timePickerScreenRv = ViewBindings.findChildViewById(rootView, id);
      if (timePickerScreenRv == null) {
        break missingId;
      }

      return new TimePickerScreenNewBinding((ConstraintLayout) rootView, noSlotsText,
          timePickerScreenRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
