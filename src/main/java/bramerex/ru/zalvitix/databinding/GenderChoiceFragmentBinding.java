/*
 * Binds the gender_choice_fragment layout: a ConstraintLayout root with three LinearLayouts
 * (cancel, female, male), a CardView and three TextViews found beneath it. inflate builds the tree
 * and calls bind. bind resolves all seven children in a fixed order and builds an instance only
 * when every one exists; otherwise it throws a NullPointerException naming the first id not found.
 * Callers read the public fields directly.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.zalvitix.R;

public final class GenderChoiceFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as LinearLayout; during bind, a view with this id of another class throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout cancel;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout female;

  @NonNull
  public final LinearLayout male;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  private GenderChoiceFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout cancel, @NonNull CardView cardView, @NonNull LinearLayout female,
      @NonNull LinearLayout male, @NonNull TextView textView14, @NonNull TextView textView15,
      @NonNull TextView textView16) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.cardView = cardView;
    this.female = female;
    this.male = male;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView16 = textView16;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenderChoiceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the returned root has no parent and no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenderChoiceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the ConstraintLayout root rather than
    // parent; attaching, if requested, happens just below.
    View root = inflater.inflate(R.layout.gender_choice_fragment, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenderChoiceFragmentBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cancel;
      // findChildViewById skips the root itself, so an id matching only the root would count as
      // missing.
      LinearLayout cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.female;
      LinearLayout female = ViewBindings.findChildViewById(rootView, id);
      if (female == null) {
        break missingId;
      }

      id = R.id.male;
      LinearLayout male = ViewBindings.findChildViewById(rootView, id);
      if (male == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root cast happens last, so a root of
      // another type throws ClassCastException only here.
      return new GenderChoiceFragmentBinding((ConstraintLayout) rootView, cancel, cardView, female,
          male, textView14, textView15, textView16);
    }
    // For example, a layout lacking textView15 and textView16 yields a message naming only
    // textView15, since binding stops at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
