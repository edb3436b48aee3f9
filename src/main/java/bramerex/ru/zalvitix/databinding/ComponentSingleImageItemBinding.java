/*
 * Binds the component_single_image_item layout to one PostSingleImageItem and exposes its
 * FKImageView as image. The subclass constructor hands in that view. The subclass's setItem stores
 * the item in mItem for getItem to return. Every inflate and bind overload ends in a library call
 * keyed by this layout's id, with the shorter overloads passing DataBindingUtil's default
 * component.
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

public abstract class ComponentSingleImageItemBinding extends ViewDataBinding {
  @NonNull
  public final bramerex.ru.zalvitix.ui.FKImageView image;

  @Bindable
  protected bramerex.ru.zalvitix.modules.news_new.presenter.item.PostSingleImageItem mItem;

  protected ComponentSingleImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount, bramerex.ru.zalvitix.ui.FKImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  public abstract void setItem(@Nullable bramerex.ru.zalvitix.modules.news_new.presenter.item.PostSingleImageItem item);

  @Nullable
  public bramerex.ru.zalvitix.modules.news_new.presenter.item.PostSingleImageItem getItem() {
    return mItem;
  }

  @NonNull
  public static ComponentSingleImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentSingleImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one library call; attachToRoot true adds the view to root.
    return ViewDataBinding.<ComponentSingleImageItemBinding>inflateInternal(inflater, R.layout.component_single_image_item, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentSingleImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentSingleImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: the caller must add the returned root to a parent.
    return ViewDataBinding.<ComponentSingleImageItemBinding>inflateInternal(inflater, R.layout.component_single_image_item, null, false, component);
  }

  public static ComponentSingleImageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentSingleImageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id and narrows it to this type.
    return (ComponentSingleImageItemBinding)bind(component, view, R.layout.component_single_image_item);
  }
}
