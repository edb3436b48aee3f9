/*
 * Declares the data-binding holder for bottom_sheet_coach_rating: five child views plus a bindable
 * CoachRatingBottomSheetPresenter variable. The class is abstract, so concrete subclasses supply
 * setPresenter. The static inflate and bind methods route through ViewDataBinding and use
 * DataBindingUtil's default component unless one is given. getPresenter only reads mPresenter, so
 * it returns null until something stores a presenter there.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import bramerex.ru.zalvitix.R;
import bramerex.ru.zalvitix.modules.team.coach.presenter.CoachRatingBottomSheetPresenter;
import bramerex.ru.zalvitix.ui.DefaultButton;

public abstract class BottomSheetCoachRatingBinding extends ViewDataBinding {
  @NonNull
  public final DefaultButton btnCommitRatingCoach;

  @NonNull
  public final ConstraintLayout clRatingSheet;

  @NonNull
  public final ShapeableImageView ivBottomSheetRectangle;

  @NonNull
  public final AppCompatRatingBar ratingBarCoach;

  @NonNull
  public final MaterialTextView tvRatingCoach;

  /**
   * Backing field for the layout's presenter variable. It is protected so a subclass's
   * setPresenter can assign it, and getPresenter below reads it.
   */
  @Bindable
  protected CoachRatingBottomSheetPresenter mPresenter;

  /**
   * The child views arrive already resolved. Unlike the view-binding classes, this constructor
   * does no lookups or null checks of its own.
   */
  protected BottomSheetCoachRatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DefaultButton btnCommitRatingCoach, ConstraintLayout clRatingSheet,
      ShapeableImageView ivBottomSheetRectangle, AppCompatRatingBar ratingBarCoach,
      MaterialTextView tvRatingCoach) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommitRatingCoach = btnCommitRatingCoach;
    this.clRatingSheet = clRatingSheet;
    this.ivBottomSheetRectangle = ivBottomSheetRectangle;
    this.ratingBarCoach = ratingBarCoach;
    this.tvRatingCoach = tvRatingCoach;
  }

  public abstract void setPresenter(@Nullable CoachRatingBottomSheetPresenter presenter);

  @Nullable
  public CoachRatingBottomSheetPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static BottomSheetCoachRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the view-binding classes, attachToRoot is forwarded to the inflation call instead of
    // being applied by a separate addView.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetCoachRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both non-deprecated inflate overloads end here or in the two-argument variant below, so
    // every path inflates the same layout id with the chosen component.
    return ViewDataBinding.<BottomSheetCoachRatingBinding>inflateInternal(inflater, R.layout.bottom_sheet_coach_rating, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetCoachRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetCoachRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the sheet is inflated with no parent and no parent layout
    // params.
    return ViewDataBinding.<BottomSheetCoachRatingBinding>inflateInternal(inflater, R.layout.bottom_sheet_coach_rating, null, false, component);
  }

  @NonNull
  public static BottomSheetCoachRatingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetCoachRatingBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding bind looks up a binding for this view by layout id. The cast
    // holds only if the view was inflated from bottom_sheet_coach_rating.
    return (BottomSheetCoachRatingBinding)bind(component, view, R.layout.bottom_sheet_coach_rating);
  }
}
