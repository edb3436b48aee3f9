/*
 * Declares the data-binding holder for the add-training item layout, with a public reference to
 * the add button and a bindable item variable. The concrete binding is built by the data-binding
 * library. Every inflate and bind method here routes to ViewDataBinding with this layout's ID, and
 * the overloads without a component argument fill in the default component from DataBindingUtil.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.zalvitix.R;
import bramerex.ru.zalvitix.blocks.more_items_collection.trainings_block.items.AddTrainingItem;

public abstract class AddTrainingItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addButton;

  /**
   * Holds the item last passed to setItem and is null until then; subclasses assign it and getItem
   * reads it back.
   */
  @Bindable
  protected AddTrainingItem mItem;

  protected AddTrainingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
  }

  /**
   * Implementations store the value in mItem.
   */
  public abstract void setItem(@Nullable AddTrainingItem item);

  @Nullable
  public AddTrainingItem getItem() {
    return mItem;
  }

  @NonNull
  public static AddTrainingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddTrainingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddTrainingItemBinding>inflateInternal(inflater, R.layout.add_training_item, root, attachToRoot, component);
  }

  @NonNull
  public static AddTrainingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddTrainingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AddTrainingItemBinding>inflateInternal(inflater, R.layout.add_training_item, null, false, component);
  }

  public static AddTrainingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddTrainingItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an add_training_item layout; the library builds the binding for
    // that layout ID and the result is cast to this type.
    return (AddTrainingItemBinding)bind(component, view, R.layout.add_training_item);
  }
}
