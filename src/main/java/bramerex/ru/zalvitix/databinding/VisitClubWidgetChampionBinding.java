/*
 * Wraps the visit_club_widget_champion layout so callers get typed references to its views instead
 * of looking them up by ID. Either inflate overload inflates that layout and passes the resulting
 * root to bind. bind resolves each required child in a fixed order and fails with the name of the
 * first absent ID. It builds the instance only after every lookup succeeds, so a created binding
 * always holds non-null views from one view tree.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.zalvitix.R;

public final class VisitClubWidgetChampionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView allVisitsCountTv;

  @NonNull
  public final TextView allVisitsText;

  @NonNull
  public final TextView centerText;

  @NonNull
  public final RelativeLayout championViewsGroup;

  @NonNull
  public final ImageView energyIc;

  /**
   * Filled in bind from a view whose ID does not match this field's name, so search for that ID,
   * not the field name, when editing the layout.
   */
  @NonNull
  public final ImageView zalviTixIcon;

  @NonNull
  public final FrameLayout visitClubWidgetRoot;

  @NonNull
  public final LinearLayout visitsCountGroup;

  private VisitClubWidgetChampionBinding(@NonNull FrameLayout rootView,
      @NonNull TextView allVisitsCountTv, @NonNull TextView allVisitsText,
      @NonNull TextView centerText, @NonNull RelativeLayout championViewsGroup,
      @NonNull ImageView energyIc, @NonNull ImageView zalviTixIcon,
      @NonNull FrameLayout visitClubWidgetRoot, @NonNull LinearLayout visitsCountGroup) {
    this.rootView = rootView;
    this.allVisitsCountTv = allVisitsCountTv;
    this.allVisitsText = allVisitsText;
    this.centerText = centerText;
    this.championViewsGroup = championViewsGroup;
    this.energyIc = energyIc;
    this.zalviTixIcon = zalviTixIcon;
    this.visitClubWidgetRoot = visitClubWidgetRoot;
    this.visitsCountGroup = visitsCountGroup;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VisitClubWidgetChampionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisitClubWidgetChampionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params; attaching happens
    // separately below so bind always receives the layout's own root. When attachToParent is true,
    // parent must be non-null, or addView is called on null.
    View root = inflater.inflate(R.layout.visit_club_widget_champion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisitClubWidgetChampionBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.all_visits_count_tv;
      TextView allVisitsCountTv = ViewBindings.findChildViewById(rootView, id);
      if (allVisitsCountTv == null) {
        break missingId;
      }

      id = R.id.all_visits_text;
      TextView allVisitsText = ViewBindings.findChildViewById(rootView, id);
      if (allVisitsText == null) {
        break missingId;
      }

      id = R.id.center_text;
      TextView centerText = ViewBindings.findChildViewById(rootView, id);
      if (centerText == null) {
        break missingId;
      }

      id = R.id.champion_views_group;
      RelativeLayout championViewsGroup = ViewBindings.findChildViewById(rootView, id);
      if (championViewsGroup == null) {
        break missingId;
      }

      id = R.id.energy_ic;
      ImageView energyIc = ViewBindings.findChildViewById(rootView, id);
      if (energyIc == null) {
        break missingId;
      }

      id = R.id.fitness_kit_icon;
      ImageView zalviTixIcon = ViewBindings.findChildViewById(rootView, id);
      if (zalviTixIcon == null) {
        break missingId;
      }

      // The root itself serves as this FrameLayout, so it needs no lookup and can never trigger
      // the missing-ID error; the cast throws ClassCastException if the layout root is another
      // type.
      FrameLayout visitClubWidgetRoot = (FrameLayout) rootView;

      id = R.id.visits_count_group;
      LinearLayout visitsCountGroup = ViewBindings.findChildViewById(rootView, id);
      if (visitsCountGroup == null) {
        break missingId;
      }

      return new VisitClubWidgetChampionBinding((FrameLayout) rootView, allVisitsCountTv,
          allVisitsText, centerText, championViewsGroup, energyIc, zalviTixIcon,
          visitClubWidgetRoot, visitsCountGroup);
    }
    // id still holds the last ID tried, so the message names the first absent view in check order;
    // if energy_ic were the only one missing, the reported name would end in id/energy_ic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
