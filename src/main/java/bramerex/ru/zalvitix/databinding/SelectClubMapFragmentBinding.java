/*
 * Gives code direct access to the Button in the select_club_map_fragment layout. inflate builds
 * the tree and delegates to bind, which requires a LinearLayout root and finds clubSelectButton
 * beneath it. bind can also wrap a tree that was inflated elsewhere. A missing button causes a
 * NullPointerException that names its resource id instead of returning a partial binding.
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

public final class SelectClubMapFragmentBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.Button clubSelectButton;

  private SelectClubMapFragmentBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.Button clubSelectButton) {
    this.rootView = rootView;
    this.clubSelectButton = clubSelectButton;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectClubMapFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectClubMapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent. When
    // attachToParent is true, parent must be non-null, because addView is called on it below.
    View root = inflater.inflate(R.layout.select_club_map_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectClubMapFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If the lookup returns null, control breaks out to the throw below, with id left on the
    // failed id.
    missingId: {
      id = R.id.clubSelectButton;
      android.widget.Button clubSelectButton = ViewBindings.findChildViewById(rootView, id);
      if (clubSelectButton == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other type throws
      // ClassCastException.
      return new SelectClubMapFragmentBinding((android.widget.LinearLayout) rootView, clubSelectButton);
    }
    // getResourceName maps the numeric id to a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
