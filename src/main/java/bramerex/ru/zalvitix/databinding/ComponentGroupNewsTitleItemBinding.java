/*
 * Binds R.layout.component_group_news_title_item to a typed object that exposes its ivBrand and
 * ivMenu ImageViews and a bindable PostTitleItem. Every static inflate or bind overload reaches a
 * ViewDataBinding helper carrying this layout id. When the caller omits a component,
 * DataBindingUtil.getDefaultComponent() is used. The concrete subclass implements setItem and
 * copies item fields into the layout.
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

public abstract class ComponentGroupNewsTitleItemBinding extends ViewDataBinding {
  /**
   * Set once by the constructor. It is non-null for the life of the binding.
   */
  @NonNull
  public final android.widget.ImageView ivBrand;

  /**
   * Second view with an id. The subclass passes it in, taken from slot 2 of the mapped views.
   */
  @NonNull
  public final android.widget.ImageView ivMenu;

  /**
   * Backing field that getItem returns. It remains null until a subclass's setItem stores an item.
   */
  @Bindable
  protected bramerex.ru.zalvitix.modules.news_new.presenter.item.PostTitleItem mItem;

  protected ComponentGroupNewsTitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivBrand, android.widget.ImageView ivMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBrand = ivBrand;
    this.ivMenu = ivMenu;
  }

  /**
   * Abstract so the implementation can store the item, flag it dirty and schedule a rebind. Null
   * is allowed.
   */
  public abstract void setItem(@Nullable bramerex.ru.zalvitix.modules.news_new.presenter.item.PostTitleItem item);

  @Nullable
  public bramerex.ru.zalvitix.modules.news_new.presenter.item.PostTitleItem getItem() {
    return mItem;
  }

  @NonNull
  public static ComponentGroupNewsTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shorthand that supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentGroupNewsTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root contributes layout params only.
    return ViewDataBinding.<ComponentGroupNewsTitleItemBinding>inflateInternal(inflater, R.layout.component_group_news_title_item, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentGroupNewsTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentGroupNewsTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the root view has no container params.
    return ViewDataBinding.<ComponentGroupNewsTitleItemBinding>inflateInternal(inflater, R.layout.component_group_news_title_item, null, false, component);
  }

  public static ComponentGroupNewsTitleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentGroupNewsTitleItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the library's general binding to this layout's type.
    return (ComponentGroupNewsTitleItemBinding)bind(component, view, R.layout.component_group_news_title_item);
  }
}
