/*
 * Declares the data-binding type for component_news_title_item, with a PostTitleItem as its single
 * variable and no child view fields. Instances are made by the inflate and bind overloads. All of
 * these pass this layout id to ViewDataBinding, along with the default DataBindingUtil component
 * when none is supplied. setItem is abstract, and getItem returns mItem, which setItem
 * implementations can write because it is protected.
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

public abstract class ComponentNewsTitleItemBinding extends ViewDataBinding {
  /**
   * Holds the current title item; it is protected so a subclass's setItem can assign it.
   */
  protected bramerex.ru.zalvitix.modules.news_new.presenter.item.PostTitleItem mItem;

  public abstract void setItem(@Nullable bramerex.ru.zalvitix.modules.news_new.presenter.item.PostTitleItem item);

  @Nullable
  public bramerex.ru.zalvitix.modules.news_new.presenter.item.PostTitleItem getItem() {
    // Returns null until something assigns mItem.
    return mItem;
  }

  /**
   * Takes no child views, so everything below the root is reached through getRoot().
   */
  protected ComponentNewsTitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ComponentNewsTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentNewsTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentNewsTitleItemBinding>inflateInternal(inflater, R.layout.component_news_title_item, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentNewsTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentNewsTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view is returned detached.
    return ViewDataBinding.<ComponentNewsTitleItemBinding>inflateInternal(inflater, R.layout.component_news_title_item, null, false, component);
  }

  public static ComponentNewsTitleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentNewsTitleItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ComponentNewsTitleItemBinding)bind(component, view, R.layout.component_news_title_item);
  }
}
