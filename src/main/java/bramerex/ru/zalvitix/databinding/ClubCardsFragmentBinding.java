/*
 * Wraps the club cards layout so callers get typed handles to its close icon, card list, expand
 * button, fade overlay and two text views instead of repeated id lookups. Both inflate overloads
 * lead into bind, which resolves every child once from the root and either builds the holder or
 * throws, so a holder never holds a null view. Callers inflate, use getRoot as the content view,
 * then work through the public fields.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.zalvitix.R;
import bramerex.ru.zalvitix.ui.DefaultButton;

public final class ClubCardsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView clubCardsRecyclerView;

  @NonNull
  public final DefaultButton expandButton;

  @NonNull
  public final View fadeOutView;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  private ClubCardsFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull RecyclerView clubCardsRecyclerView, @NonNull DefaultButton expandButton,
      @NonNull View fadeOutView, @NonNull TextView textView18, @NonNull TextView textView19) {
    this.rootView = rootView;
    this.close = close;
    this.clubCardsRecyclerView = clubCardsRecyclerView;
    this.expandButton = expandButton;
    this.fadeOutView = fadeOutView;
    this.textView18 = textView18;
    this.textView19 = textView19;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClubCardsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClubCardsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets the parent supply layout parameters, and
    // attaching is done separately below; when attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.club_cards_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClubCardsFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Each lookup stores its id before the null check, so breaking out of this labeled block
    // leaves id naming the first view that was not found; later lookups are skipped.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.clubCardsRecyclerView;
      RecyclerView clubCardsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (clubCardsRecyclerView == null) {
        break missingId;
      }

      id = R.id.expand_button;
      DefaultButton expandButton = ViewBindings.findChildViewById(rootView, id);
      if (expandButton == null) {
        break missingId;
      }

      id = R.id.fade_out_view;
      View fadeOutView = ViewBindings.findChildViewById(rootView, id);
      if (fadeOutView == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      return new ClubCardsFragmentBinding((ConstraintLayout) rootView, close, clubCardsRecyclerView,
          expandButton, fadeOutView, textView18, textView19);
    }
    // Turns the numeric id into its resource name, so a missing close view is reported by a name
    // ending in id/close rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
