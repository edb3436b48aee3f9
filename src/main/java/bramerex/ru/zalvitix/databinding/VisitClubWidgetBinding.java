/*
 * Resolves the visit_club_widget layout into fifteen public non-null references: the FrameLayout
 * root, shown as visitClubWidgetRoot and also returned by getRoot, plus fourteen descendants found
 * by id. inflate creates the tree, optionally adds it to parent, and hands it to bind. bind
 * performs the lookups in alphabetical order of their ids and aborts with a NullPointerException
 * naming the first id it cannot find. Only when all lookups succeed does it call the private
 * constructor.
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

public final class VisitClubWidgetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView allVisitsCountTv;

  @NonNull
  public final TextView allVisitsText;

  /**
   * The four background frames are separate references. The binding sets no visibility on any of
   * them, so switching among backgroundLow, backgroundOneVisit, backgroundTwoVisits and
   * backgroundThreeVisits is left to the code that holds this binding.
   */
  @NonNull
  public final FrameLayout backgroundLow;

  @NonNull
  public final FrameLayout backgroundOneVisit;

  @NonNull
  public final FrameLayout backgroundThreeVisits;

  @NonNull
  public final FrameLayout backgroundTwoVisits;

  @NonNull
  public final TextView centerText;

  @NonNull
  public final ImageView energyIc;

  @NonNull
  public final ImageView energyLight;

  /**
   * This field's name does not follow its resource id. To find the view in the layout, search for
   * the id used at this field's lookup in bind, not for the field name.
   */
  @NonNull
  public final ImageView zalviTixIcon;

  @NonNull
  public final TextView goalAdditionalTv;

  @NonNull
  public final TextView goalTv;

  @NonNull
  public final RelativeLayout standardViewsGroup;

  /**
   * Same object as rootView; bind gets it by casting the root, not by an id lookup.
   */
  @NonNull
  public final FrameLayout visitClubWidgetRoot;

  @NonNull
  public final LinearLayout visitsCountGroup;

  private VisitClubWidgetBinding(@NonNull FrameLayout rootView,
      @NonNull TextView allVisitsCountTv, @NonNull TextView allVisitsText,
      @NonNull FrameLayout backgroundLow, @NonNull FrameLayout backgroundOneVisit,
      @NonNull FrameLayout backgroundThreeVisits, @NonNull FrameLayout backgroundTwoVisits,
      @NonNull TextView centerText, @NonNull ImageView energyIc, @NonNull ImageView energyLight,
      @NonNull ImageView zalviTixIcon, @NonNull TextView goalAdditionalTv,
      @NonNull TextView goalTv, @NonNull RelativeLayout standardViewsGroup,
      @NonNull FrameLayout visitClubWidgetRoot, @NonNull LinearLayout visitsCountGroup) {
    this.rootView = rootView;
    this.allVisitsCountTv = allVisitsCountTv;
    this.allVisitsText = allVisitsText;
    this.backgroundLow = backgroundLow;
    this.backgroundOneVisit = backgroundOneVisit;
    this.backgroundThreeVisits = backgroundThreeVisits;
    this.backgroundTwoVisits = backgroundTwoVisits;
    this.centerText = centerText;
    this.energyIc = energyIc;
    this.energyLight = energyLight;
    this.zalviTixIcon = zalviTixIcon;
    this.goalAdditionalTv = goalAdditionalTv;
    this.goalTv = goalTv;
    this.standardViewsGroup = standardViewsGroup;
    this.visitClubWidgetRoot = visitClubWidgetRoot;
    this.visitsCountGroup = visitsCountGroup;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VisitClubWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes produce no layout params until some
    // container adds getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisitClubWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the root itself for bind; attaching,
    // if requested, is done next by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.visit_club_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisitClubWidgetBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id before searching. A break therefore leaves id pointing at the first
    // view not found, and no later view is searched.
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

      id = R.id.background_low;
      FrameLayout backgroundLow = ViewBindings.findChildViewById(rootView, id);
      if (backgroundLow == null) {
        break missingId;
      }

      id = R.id.background_one_visit;
      FrameLayout backgroundOneVisit = ViewBindings.findChildViewById(rootView, id);
      if (backgroundOneVisit == null) {
        break missingId;
      }

      id = R.id.background_three_visits;
      FrameLayout backgroundThreeVisits = ViewBindings.findChildViewById(rootView, id);
      if (backgroundThreeVisits == null) {
        break missingId;
      }

      id = R.id.background_two_visits;
      FrameLayout backgroundTwoVisits = ViewBindings.findChildViewById(rootView, id);
      if (backgroundTwoVisits == null) {
        break missingId;
      }

      id = R.id.center_text;
      TextView centerText = ViewBindings.findChildViewById(rootView, id);
      if (centerText == null) {
        break missingId;
      }

      id = R.id.energy_ic;
      ImageView energyIc = ViewBindings.findChildViewById(rootView, id);
      if (energyIc == null) {
        break missingId;
      }

      id = R.id.energy_light;
      ImageView energyLight = ViewBindings.findChildViewById(rootView, id);
      if (energyLight == null) {
        break missingId;
      }

      id = R.id.fitness_kit_icon;
      // Stored under zalviTixIcon, so from this step on the local and field names no longer mirror
      // the id being looked up.
      ImageView zalviTixIcon = ViewBindings.findChildViewById(rootView, id);
      if (zalviTixIcon == null) {
        break missingId;
      }

      id = R.id.goal_additional_tv;
      TextView goalAdditionalTv = ViewBindings.findChildViewById(rootView, id);
      if (goalAdditionalTv == null) {
        break missingId;
      }

      id = R.id.goal_tv;
      TextView goalTv = ViewBindings.findChildViewById(rootView, id);
      if (goalTv == null) {
        break missingId;
      }

      id = R.id.standard_views_group;
      RelativeLayout standardViewsGroup = ViewBindings.findChildViewById(rootView, id);
      if (standardViewsGroup == null) {
        break missingId;
      }

      // The root is cast, not searched for, at the point where its id falls alphabetically. A root
      // that is not a FrameLayout throws ClassCastException before visits_count_group is looked
      // up.
      FrameLayout visitClubWidgetRoot = (FrameLayout) rootView;

      id = R.id.visits_count_group;
      LinearLayout visitsCountGroup = ViewBindings.findChildViewById(rootView, id);
      if (visitsCountGroup == null) {
        break missingId;
      }

      // Arguments must match the parameter order exactly. Six are FrameLayout, five TextView and
      // three ImageView, so swapping two of one type compiles but binds a field to the wrong view.
      return new VisitClubWidgetBinding((FrameLayout) rootView, allVisitsCountTv, allVisitsText,
          backgroundLow, backgroundOneVisit, backgroundThreeVisits, backgroundTwoVisits, centerText,
          energyIc, energyLight, zalviTixIcon, goalAdditionalTv, goalTv, standardViewsGroup,
          visitClubWidgetRoot, visitsCountGroup);
    }
    // getResourceName gives the package:type/entry form. For example, a missing goal_tv yields
    // "Missing required view with ID: <app package>:id/goal_tv". An id with no resource entry
    // makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
