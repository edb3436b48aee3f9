/*
 * Gives code direct access to the four required views in the select_club_screen layout: a
 * RecyclerView for the club list, a contacts TextView and two further TextViews. inflate builds
 * the tree and delegates to bind. bind checks each view in turn and builds the binding only after
 * all four are found under a LinearLayout root. If any view is missing, the result is a
 * NullPointerException naming that view's resource id.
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

public final class SelectClubScreenBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView clubListView;

  @NonNull
  public final android.widget.TextView clubsContactsButton;

  @NonNull
  public final android.widget.TextView textView2;

  @NonNull
  public final android.widget.TextView textView9;

  private SelectClubScreenBinding(@NonNull android.widget.LinearLayout rootView, @NonNull androidx.recyclerview.widget.RecyclerView clubListView, @NonNull android.widget.TextView clubsContactsButton, @NonNull android.widget.TextView textView2, @NonNull android.widget.TextView textView9) {
    this.rootView = rootView;
    this.clubListView = clubListView;
    this.clubsContactsButton = clubsContactsButton;
    this.textView2 = textView2;
    this.textView9 = textView9;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectClubScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectClubScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. If attachToParent is true, parent must be non-null,
    // or the addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.select_club_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectClubScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups run in a fixed order: clubListView, clubsContactsButton, textView2, textView9.
    // id is overwritten before each one, so the exception names the first missing view. For
    // example, if clubsContactsButton and textView9 are both absent, only clubsContactsButton is
    // reported.
    missingId: {
      id = R.id.clubListView;
      androidx.recyclerview.widget.RecyclerView clubListView = ViewBindings.findChildViewById(rootView, id);
      if (clubListView == null) {
        break missingId;
      }

      id = R.id.clubsContactsButton;
      android.widget.TextView clubsContactsButton = ViewBindings.findChildViewById(rootView, id);
      if (clubsContactsButton == null) {
        break missingId;
      }

      id = R.id.textView2;
      android.widget.TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView9;
      android.widget.TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The root must be a LinearLayout for this cast
      // to succeed.
      return new SelectClubScreenBinding((android.widget.LinearLayout) rootView, clubListView, clubsContactsButton, textView2, textView9);
    }
    // getResourceName converts the id that failed into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
