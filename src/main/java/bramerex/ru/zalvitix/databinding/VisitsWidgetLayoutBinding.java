/*
 * Gives typed access to the visits_widget_layout views: two text views and two sets of seven image
 * views, check1 to check7 and uncheck1 to uncheck7. An inflate overload builds the view tree and
 * hands it to bind. bind looks up all sixteen children in a fixed order and constructs the binding
 * only when every one is found. A failed lookup raises an exception naming the missing ID, so a
 * binding instance never holds a null view.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.zalvitix.R;

public final class VisitsWidgetLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allVisitsCountText;

  /**
   * check1 through check7 and uncheck1 through uncheck7 are independent fields; nothing in this
   * class ties a checkN to its uncheckN or keeps their visibility in step.
   */
  @NonNull
  public final ImageView check1;

  @NonNull
  public final ImageView check2;

  @NonNull
  public final ImageView check3;

  @NonNull
  public final ImageView check4;

  @NonNull
  public final ImageView check5;

  @NonNull
  public final ImageView check6;

  @NonNull
  public final ImageView check7;

  @NonNull
  public final ImageView uncheck1;

  @NonNull
  public final ImageView uncheck2;

  @NonNull
  public final ImageView uncheck3;

  @NonNull
  public final ImageView uncheck4;

  @NonNull
  public final ImageView uncheck5;

  @NonNull
  public final ImageView uncheck6;

  @NonNull
  public final ImageView uncheck7;

  @NonNull
  public final TextView weekVisitsCountTv;

  /**
   * Only stores references; all checks happen in bind before this runs, which is why callers must
   * go through bind or inflate.
   */
  private VisitsWidgetLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView allVisitsCountText, @NonNull ImageView check1, @NonNull ImageView check2,
      @NonNull ImageView check3, @NonNull ImageView check4, @NonNull ImageView check5,
      @NonNull ImageView check6, @NonNull ImageView check7, @NonNull ImageView uncheck1,
      @NonNull ImageView uncheck2, @NonNull ImageView uncheck3, @NonNull ImageView uncheck4,
      @NonNull ImageView uncheck5, @NonNull ImageView uncheck6, @NonNull ImageView uncheck7,
      @NonNull TextView weekVisitsCountTv) {
    this.rootView = rootView;
    this.allVisitsCountText = allVisitsCountText;
    this.check1 = check1;
    this.check2 = check2;
    this.check3 = check3;
    this.check4 = check4;
    this.check5 = check5;
    this.check6 = check6;
    this.check7 = check7;
    this.uncheck1 = uncheck1;
    this.uncheck2 = uncheck2;
    this.uncheck3 = uncheck3;
    this.uncheck4 = uncheck4;
    this.uncheck5 = uncheck5;
    this.uncheck6 = uncheck6;
    this.uncheck7 = uncheck7;
    this.weekVisitsCountTv = weekVisitsCountTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VisitsWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params until it is added to a view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisitsWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params; attaching is done by hand below so bind gets the
    // layout root itself. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.visits_widget_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisitsWidgetLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    // Lookups run in field order: all_visits_count_text, then check_1 to check_7, uncheck_1 to
    // uncheck_7, and week_visits_count_tv last. That order decides which ID is reported when
    // several are absent, so keep it in mind when reordering.
    missingId: {
      id = R.id.all_visits_count_text;
      TextView allVisitsCountText = ViewBindings.findChildViewById(rootView, id);
      if (allVisitsCountText == null) {
        break missingId;
      }

      id = R.id.check_1;
      ImageView check1 = ViewBindings.findChildViewById(rootView, id);
      if (check1 == null) {
        break missingId;
      }

      id = R.id.check_2;
      ImageView check2 = ViewBindings.findChildViewById(rootView, id);
      if (check2 == null) {
        break missingId;
      }

      id = R.id.check_3;
      ImageView check3 = ViewBindings.findChildViewById(rootView, id);
      if (check3 == null) {
        break missingId;
      }

      id = R.id.check_4;
      ImageView check4 = ViewBindings.findChildViewById(rootView, id);
      if (check4 == null) {
        break missingId;
      }

      id = R.id.check_5;
      ImageView check5 = ViewBindings.findChildViewById(rootView, id);
      if (check5 == null) {
        break missingId;
      }

      id = R.id.check_6;
      ImageView check6 = ViewBindings.findChildViewById(rootView, id);
      if (check6 == null) {
        break missingId;
      }

      id = R.id.check_7;
      ImageView check7 = ViewBindings.findChildViewById(rootView, id);
      if (check7 == null) {
        break missingId;
      }

      id = R.id.uncheck_1;
      ImageView uncheck1 = ViewBindings.findChildViewById(rootView, id);
      if (uncheck1 == null) {
        break missingId;
      }

      id = R.id.uncheck_2;
      ImageView uncheck2 = ViewBindings.findChildViewById(rootView, id);
      if (uncheck2 == null) {
        break missingId;
      }

      id = R.id.uncheck_3;
      ImageView uncheck3 = ViewBindings.findChildViewById(rootView, id);
      if (uncheck3 == null) {
        break missingId;
      }

      id = R.id.uncheck_4;
      ImageView uncheck4 = ViewBindings.findChildViewById(rootView, id);
      if (uncheck4 == null) {
        break missingId;
      }

      id = R.id.uncheck_5;
      ImageView uncheck5 = ViewBindings.findChildViewById(rootView, id);
      if (uncheck5 == null) {
        break missingId;
      }

      id = R.id.uncheck_6;
      ImageView uncheck6 = ViewBindings.findChildViewById(rootView, id);
      if (uncheck6 == null) {
        break missingId;
      }

      id = R.id.uncheck_7;
      ImageView uncheck7 = ViewBindings.findChildViewById(rootView, id);
      if (uncheck7 == null) {
        break missingId;
      }

      id = R.id.week_visits_count_tv;
      TextView weekVisitsCountTv = ViewBindings.findChildViewById(rootView, id);
      if (weekVisitsCountTv == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a layout whose root is not a
      // LinearLayout but also lacks a child reports the missing ID rather than a
      // ClassCastException.
      return new VisitsWidgetLayoutBinding((LinearLayout) rootView, allVisitsCountText, check1,
          check2, check3, check4, check5, check6, check7, uncheck1, uncheck2, uncheck3, uncheck4,
          uncheck5, uncheck6, uncheck7, weekVisitsCountTv);
    }
    // getResourceName turns the int ID into a readable package:id/name string; if uncheck_4 were
    // the first absent view, the message would end with id/uncheck_4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
