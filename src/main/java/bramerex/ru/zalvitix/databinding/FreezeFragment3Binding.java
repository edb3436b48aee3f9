/*
 * Binds the freeze_fragment3 layout: a ConstraintLayout root with two RadioButtons, a RadioGroup,
 * a CardView and a ViewPager2 found beneath it. Callers either inflate the layout, which then
 * calls bind, or pass an existing root to bind directly. bind resolves the five children in field
 * order and stops at the first absent one, naming its resource in a NullPointerException. On
 * success the private constructor stores every reference, and getRoot returns the root unchanged.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import bramerex.ru.zalvitix.R;

public final class FreezeFragment3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton freezeHistorySegment;

  @NonNull
  public final RadioButton freezeManageSegment;

  @NonNull
  public final RadioGroup freezeSegmentRatioGroup;

  @NonNull
  public final CardView segmentGroup;

  @NonNull
  public final ViewPager2 viewPager;

  private FreezeFragment3Binding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton freezeHistorySegment, @NonNull RadioButton freezeManageSegment,
      @NonNull RadioGroup freezeSegmentRatioGroup, @NonNull CardView segmentGroup,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.freezeHistorySegment = freezeHistorySegment;
    this.freezeManageSegment = freezeManageSegment;
    this.freezeSegmentRatioGroup = freezeSegmentRatioGroup;
    this.segmentGroup = segmentGroup;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FreezeFragment3Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the returned root has no parent and no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FreezeFragment3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root itself, which bind expects; with true
    // it would return parent instead. Attaching afterwards with addView gives the same final
    // hierarchy.
    View root = inflater.inflate(R.layout.freeze_fragment3, parent, false);
    // A null parent combined with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FreezeFragment3Binding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.freeze_history_segment;
      // findChildViewById searches below the root and skips the root itself, so the root is never
      // taken for a child with the same id.
      RadioButton freezeHistorySegment = ViewBindings.findChildViewById(rootView, id);
      if (freezeHistorySegment == null) {
        break missingId;
      }

      id = R.id.freeze_manage_segment;
      RadioButton freezeManageSegment = ViewBindings.findChildViewById(rootView, id);
      if (freezeManageSegment == null) {
        break missingId;
      }

      id = R.id.freeze_segment_ratio_group;
      RadioGroup freezeSegmentRatioGroup = ViewBindings.findChildViewById(rootView, id);
      if (freezeSegmentRatioGroup == null) {
        break missingId;
      }

      id = R.id.segment_group;
      CardView segmentGroup = ViewBindings.findChildViewById(rootView, id);
      if (segmentGroup == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Every local is non-null here because each null result has already left the block.
      return new FreezeFragment3Binding((ConstraintLayout) rootView, freezeHistorySegment,
          freezeManageSegment, freezeSegmentRatioGroup, segmentGroup, viewPager);
    }
    // id still holds the value set before the failed lookup; for example, if the first three
    // children exist but the CardView does not, it is R.id.segment_group.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
