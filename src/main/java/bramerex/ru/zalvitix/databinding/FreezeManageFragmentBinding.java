/*
 * Wraps the freeze_manage_fragment layout, exposing a Button, a MaterialCalendarView and three
 * TextViews under a LinearLayout root. All inflate paths inflate the layout without attaching it,
 * optionally add it to the parent, and hand it to bind. bind resolves the five children by id in a
 * fixed order, and the first lookup that returns null leads to a NullPointerException carrying
 * that id's resource name. Otherwise the private constructor stores every view in a final field.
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

public final class FreezeManageFragmentBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.Button freezeButton;

  /**
   * Looked up like any other view, so its id must be present in the layout or bind throws.
   */
  @NonNull
  public final com.prolificinteractive.materialcalendarview.MaterialCalendarView mcvCalendar;

  @NonNull
  public final android.widget.TextView tvDaysLeft;

  @NonNull
  public final android.widget.TextView tvMinFreezeCount;

  @NonNull
  public final android.widget.TextView tvStatus;

  /**
   * Private, so every instance comes from bind with all five views non-null.
   */
  private FreezeManageFragmentBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.Button freezeButton, @NonNull com.prolificinteractive.materialcalendarview.MaterialCalendarView mcvCalendar, @NonNull android.widget.TextView tvDaysLeft, @NonNull android.widget.TextView tvMinFreezeCount, @NonNull android.widget.TextView tvStatus) {
    this.rootView = rootView;
    this.freezeButton = freezeButton;
    this.mcvCalendar = mcvCalendar;
    this.tvDaysLeft = tvDaysLeft;
    this.tvMinFreezeCount = tvMinFreezeCount;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FreezeManageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither parent nor attachment, so the root has no container layout params until a caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FreezeManageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, is passed to bind.
    View root = inflater.inflate(R.layout.freeze_manage_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FreezeManageFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The lookup order freezeButton, mcvCalendar, tvDaysLeft, tvMinFreezeCount, tvStatus decides
      // which id is reported if several are missing.
      id = R.id.freezeButton;
      android.widget.Button freezeButton = ViewBindings.findChildViewById(rootView, id);
      if (freezeButton == null) {
        break missingId;
      }

      id = R.id.mcvCalendar;
      com.prolificinteractive.materialcalendarview.MaterialCalendarView mcvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (mcvCalendar == null) {
        break missingId;
      }

      id = R.id.tvDaysLeft;
      android.widget.TextView tvDaysLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvDaysLeft == null) {
        break missingId;
      }

      id = R.id.tvMinFreezeCount;
      android.widget.TextView tvMinFreezeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMinFreezeCount == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      android.widget.TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root type throws ClassCastException.
      return new FreezeManageFragmentBinding((android.widget.LinearLayout) rootView, freezeButton, mcvCalendar, tvDaysLeft, tvMinFreezeCount, tvStatus);
    }
    // E.g. if only tvMinFreezeCount is absent, the first three lookups succeed, id is
    // R.id.tvMinFreezeCount, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
