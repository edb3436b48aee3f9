/*
 * Binds the freeze_history_fragment layout, whose root is a ScrollView with a ConstraintLayout
 * container, two RecyclerViews and two TextViews among its descendants. inflate creates the tree
 * and passes it to bind. bind checks each child in a fixed order and throws a NullPointerException
 * naming the first one missing; otherwise it builds an instance through the private constructor.
 * getRoot returns the ScrollView, not the inner container.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.zalvitix.R;

public final class FreezeHistoryFragmentBinding implements ViewBinding {
  /**
   * Typed as ScrollView so getRoot can return that type without the caller casting.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RecyclerView actualFreezeDaysRv;

  @NonNull
  public final TextView actualFreezeDaysText;

  /**
   * Found by id beneath the root rather than cast from it, because the root here is the
   * ScrollView.
   */
  @NonNull
  public final ConstraintLayout freezeScreenContainer;

  @NonNull
  public final RecyclerView previousFreezeDaysRv;

  @NonNull
  public final TextView previousFreezeDaysText;

  private FreezeHistoryFragmentBinding(@NonNull ScrollView rootView,
      @NonNull RecyclerView actualFreezeDaysRv, @NonNull TextView actualFreezeDaysText,
      @NonNull ConstraintLayout freezeScreenContainer, @NonNull RecyclerView previousFreezeDaysRv,
      @NonNull TextView previousFreezeDaysText) {
    this.rootView = rootView;
    this.actualFreezeDaysRv = actualFreezeDaysRv;
    this.actualFreezeDaysText = actualFreezeDaysText;
    this.freezeScreenContainer = freezeScreenContainer;
    this.previousFreezeDaysRv = previousFreezeDaysRv;
    this.previousFreezeDaysText = previousFreezeDaysText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FreezeHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FreezeHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the ScrollView itself; when requested,
    // attaching happens just below.
    View root = inflater.inflate(R.layout.freeze_history_fragment, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FreezeHistoryFragmentBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.actual_freeze_days_rv;
      RecyclerView actualFreezeDaysRv = ViewBindings.findChildViewById(rootView, id);
      if (actualFreezeDaysRv == null) {
        break missingId;
      }

      id = R.id.actual_freeze_days_text;
      TextView actualFreezeDaysText = ViewBindings.findChildViewById(rootView, id);
      if (actualFreezeDaysText == null) {
        break missingId;
      }

      id = R.id.freeze_screen_container;
      // A view with this id that is not a ConstraintLayout throws ClassCastException at this
      // assignment instead of taking the missing-view path.
      ConstraintLayout freezeScreenContainer = ViewBindings.findChildViewById(rootView, id);
      if (freezeScreenContainer == null) {
        break missingId;
      }

      id = R.id.previous_freeze_days_rv;
      RecyclerView previousFreezeDaysRv = ViewBindings.findChildViewById(rootView, id);
      if (previousFreezeDaysRv == null) {
        break missingId;
      }

      id = R.id.previous_freeze_days_text;
      TextView previousFreezeDaysText = ViewBindings.findChildViewById(rootView, id);
      if (previousFreezeDaysText == null) {
        break missingId;
      }

      // The ScrollView cast comes last, after all five lookups succeeded, so a root of another
      // type throws ClassCastException only here.
      return new FreezeHistoryFragmentBinding((ScrollView) rootView, actualFreezeDaysRv,
          actualFreezeDaysText, freezeScreenContainer, previousFreezeDaysRv,
          previousFreezeDaysText);
    }
    // getResourceName returns the full package:type/entry name, so the message identifies the
    // exact id that failed, such as the previous_freeze_days_rv entry when only that list is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
