/*
 * Base binding for the trainer item layout. It keeps the TrainerViewItem it displays in a
 * protected @Bindable field, which subclasses fill through the abstract setItem and which getItem
 * returns. Creation goes through static inflate methods for
 * R.layout.surgut_component_trainer_item_view, or through bind for a view already inflated. Each
 * short overload passes DataBindingUtil's default component to its deprecated counterpart, which
 * does the work in ViewDataBinding.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.zalvitix.R;

public abstract class SurgutComponentTrainerItemViewBinding extends ViewDataBinding {
  @Bindable
  protected bramerex.ru.zalvitix.ui.components.items.surgut.TrainerViewItem mItem;

  /**
   * Holds no view references of its own; the layout's views are reached through a subclass or
   * through getRoot.
   */
  protected SurgutComponentTrainerItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable bramerex.ru.zalvitix.ui.components.items.surgut.TrainerViewItem item);

  @Nullable
  public bramerex.ru.zalvitix.ui.components.items.surgut.TrainerViewItem getItem() {
    // Null until a subclass has stored an item.
    return mItem;
  }

  @NonNull
  public static SurgutComponentTrainerItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root may be null when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SurgutComponentTrainerItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SurgutComponentTrainerItemViewBinding>inflateInternal(inflater, R.layout.surgut_component_trainer_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static SurgutComponentTrainerItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SurgutComponentTrainerItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attaching, the caller must add the returned root view to a parent
    // itself.
    return ViewDataBinding.<SurgutComponentTrainerItemViewBinding>inflateInternal(inflater, R.layout.surgut_component_trainer_item_view, null, false, component);
  }

  public static SurgutComponentTrainerItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SurgutComponentTrainerItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from the trainer item layout.
    return (SurgutComponentTrainerItemViewBinding)bind(component, view, R.layout.surgut_component_trainer_item_view);
  }
}
