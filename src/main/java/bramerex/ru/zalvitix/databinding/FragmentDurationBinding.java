/*
 * Wraps the fragment_duration layout, giving typed access to a Button, a SeekBar and two TextViews
 * under a LinearLayout root. The inflate overloads differ only in parent handling: the
 * one-argument form uses no parent and no attachment. The three-argument form inflates detached
 * and then calls addView when attachToParent is true. Both then call bind, which resolves the four
 * children by id in order and either constructs the binding or throws a NullPointerException
 * naming the first missing id.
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

public final class FragmentDurationBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.Button continueBtn;

  /**
   * Exposed as found; this class sets no range or listener on it.
   */
  @NonNull
  public final android.widget.SeekBar durationPicker;

  @NonNull
  public final android.widget.TextView timeDurationDesc;

  @NonNull
  public final android.widget.TextView timeDurationViewer;

  /**
   * Private, used only by bind after every lookup has returned a non-null view.
   */
  private FragmentDurationBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.Button continueBtn, @NonNull android.widget.SeekBar durationPicker, @NonNull android.widget.TextView timeDurationDesc, @NonNull android.widget.TextView timeDurationViewer) {
    this.rootView = rootView;
    this.continueBtn = continueBtn;
    this.durationPicker = durationPicker;
    this.timeDurationDesc = timeDurationDesc;
    this.timeDurationViewer = timeDurationViewer;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached, which keeps bind's argument the inflated root rather
    // than the parent.
    View root = inflater.inflate(R.layout.fragment_duration, parent, false);
    if (attachToParent) {
      // A NullPointerException is thrown here if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDurationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Each id is stored before its lookup so the failure path can report exactly which view was
      // not found.
      id = R.id.continueBtn;
      android.widget.Button continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.durationPicker;
      android.widget.SeekBar durationPicker = ViewBindings.findChildViewById(rootView, id);
      if (durationPicker == null) {
        break missingId;
      }

      id = R.id.timeDurationDesc;
      android.widget.TextView timeDurationDesc = ViewBindings.findChildViewById(rootView, id);
      if (timeDurationDesc == null) {
        break missingId;
      }

      id = R.id.timeDurationViewer;
      android.widget.TextView timeDurationViewer = ViewBindings.findChildViewById(rootView, id);
      if (timeDurationViewer == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; any other type throws ClassCastException.
      return new FragmentDurationBinding((android.widget.LinearLayout) rootView, continueBtn, durationPicker, timeDurationDesc, timeDurationViewer);
    }
    // Reached only by a break; e.g. if durationPicker is missing, id is R.id.durationPicker and
    // its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
