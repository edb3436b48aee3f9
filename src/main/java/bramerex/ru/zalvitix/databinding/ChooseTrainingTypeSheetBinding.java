/*
 * Binds the choose_training_type_sheet layout, exposing its three tab containers, a card and three
 * text views as typed fields. inflate builds the layout against an optional parent and then calls
 * bind, which checks each required id in turn and throws on the first one absent. The root view
 * must be a ConstraintLayout for bind to succeed.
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

/**
 * Instances are immutable; to bind another view tree, call bind again rather than reusing this
 * object.
 */
public final class ChooseTrainingTypeSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout cancelTab;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout groupTab;

  @NonNull
  public final LinearLayout personalTab;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  /**
   * Only bind calls this, once all seven child views have been resolved.
   */
  private ChooseTrainingTypeSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout cancelTab, @NonNull CardView cardView, @NonNull LinearLayout groupTab,
      @NonNull LinearLayout personalTab, @NonNull TextView textView14,
      @NonNull TextView textView15, @NonNull TextView textView16) {
    this.rootView = rootView;
    this.cancelTab = cancelTab;
    this.cardView = cardView;
    this.groupTab = groupTab;
    this.personalTab = personalTab;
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
  public static ChooseTrainingTypeSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attachment, so the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseTrainingTypeSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false for attach gives the root layout params suited to that
    // parent without adding it yet.
    View root = inflater.inflate(R.layout.choose_training_type_sheet, parent, false);
    // A true flag with a null parent fails at addView, so callers asking for attachment must
    // supply a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseTrainingTypeSheetBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup below breaks out of this labelled block on the first null, skipping the
    // constructor and landing on the throw.
    missingId: {
      // The id is stored before the lookup so the error message can name the view that is missing.
      id = R.id.cancel_tab;
      LinearLayout cancelTab = ViewBindings.findChildViewById(rootView, id);
      if (cancelTab == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.group_tab;
      LinearLayout groupTab = ViewBindings.findChildViewById(rootView, id);
      if (groupTab == null) {
        break missingId;
      }

      id = R.id.personal_tab;
      LinearLayout personalTab = ViewBindings.findChildViewById(rootView, id);
      if (personalTab == null) {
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

      // A root of any type other than ConstraintLayout throws ClassCastException here, even when
      // all ids were found.
      return new ChooseTrainingTypeSheetBinding((ConstraintLayout) rootView, cancelTab, cardView,
          groupTab, personalTab, textView14, textView15, textView16);
    }
    // getResourceName turns the numeric id into its package, type and entry name, which makes the
    // failure readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
