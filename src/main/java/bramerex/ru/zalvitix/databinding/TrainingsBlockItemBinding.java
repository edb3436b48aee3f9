/*
 * Declares the views and the lesson variable for the trainings_block_item layout through the data
 * binding library. This class leaves setLesson abstract, and ViewDataBinding's inflate and bind
 * helpers supply the concrete object for this layout id. Callers inflate or bind, then hand a
 * TrainingData to setLesson. Unlike the plain view bindings, this class does not look up children
 * by hand; the nine view fields arrive already resolved through the constructor.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.zalvitix.R;
import bramerex.ru.zalvitix.dataFromKmm.trainings.TrainingData;

public abstract class TrainingsBlockItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView additionalText;

  @NonNull
  public final CardView approvedCard;

  @NonNull
  public final TextView isApprovedCardText;

  @NonNull
  public final View lineColor;

  @NonNull
  public final ConstraintLayout mainConstraint;

  @NonNull
  public final ImageView trainerAvatar;

  @NonNull
  public final TextView trainerName;

  @NonNull
  public final TextView trainingDetails;

  @NonNull
  public final TextView trainingName;

  /**
   * This is the value getLesson returns. Nothing in this class assigns it, so it stays null until
   * an implementation of setLesson stores something.
   */
  @Bindable
  protected TrainingData mLesson;

  /**
   * Protected, so instances come only from subclasses built by the data binding helpers. The three
   * leading arguments go straight to ViewDataBinding.
   */
  protected TrainingsBlockItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView additionalText, CardView approvedCard, TextView isApprovedCardText, View lineColor,
      ConstraintLayout mainConstraint, ImageView trainerAvatar, TextView trainerName,
      TextView trainingDetails, TextView trainingName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalText = additionalText;
    this.approvedCard = approvedCard;
    this.isApprovedCardText = isApprovedCardText;
    this.lineColor = lineColor;
    this.mainConstraint = mainConstraint;
    this.trainerAvatar = trainerAvatar;
    this.trainerName = trainerName;
    this.trainingDetails = trainingDetails;
    this.trainingName = trainingName;
  }

  public abstract void setLesson(@Nullable TrainingData lesson);

  @Nullable
  public TrainingData getLesson() {
    return mLesson;
  }

  @NonNull
  public static TrainingsBlockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component; the deprecated overload below lets a caller
    // pass a component of its own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrainingsBlockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal handles attaching to root itself, so unlike the view binding classes, there
    // is no manual addView here.
    return ViewDataBinding.<TrainingsBlockItemBinding>inflateInternal(inflater, R.layout.trainings_block_item, root, attachToRoot, component);
  }

  @NonNull
  public static TrainingsBlockItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrainingsBlockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TrainingsBlockItemBinding>inflateInternal(inflater, R.layout.trainings_block_item, null, false, component);
  }

  @NonNull
  public static TrainingsBlockItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrainingsBlockItemBinding bind(@NonNull View view, @Nullable Object component) {
    // This is the static ViewDataBinding.bind taking component, view and layout id. The cast
    // requires the binding it returns for trainings_block_item to be this type.
    return (TrainingsBlockItemBinding)bind(component, view, R.layout.trainings_block_item);
  }
}
