/*
 * Declares the binding type for component_trainer_check_box_view. It has no variables and no view
 * fields, so apart from the lifecycle inherited from ViewDataBinding it offers only static
 * factories. The inflate overloads create that layout, with or without a parent, and bind wraps a
 * view already inflated from it. Overloads without a component argument pass DataBindingUtil's
 * default component to the @Deprecated overloads that take one.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.zalvitix.R;

public abstract class ComponentTrainerCheckBoxViewBinding extends ViewDataBinding {
  protected ComponentTrainerCheckBoxViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Passes the local field count straight through; the subclass decides how many observable
    // fields it watches.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ComponentTrainerCheckBoxViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentTrainerCheckBoxViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, root only supplies layout params and the
    // new view stays detached.
    return ViewDataBinding.<ComponentTrainerCheckBoxViewBinding>inflateInternal(inflater, R.layout.component_trainer_check_box_view, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentTrainerCheckBoxViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentTrainerCheckBoxViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached root with no parent layout params.
    return ViewDataBinding.<ComponentTrainerCheckBoxViewBinding>inflateInternal(inflater, R.layout.component_trainer_check_box_view, null, false, component);
  }

  public static ComponentTrainerCheckBoxViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentTrainerCheckBoxViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for this layout id over a view already inflated from it, then narrows the
    // result to this type.
    return (ComponentTrainerCheckBoxViewBinding)bind(component, view, R.layout.component_trainer_check_box_view);
  }
}
