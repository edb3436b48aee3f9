/*
 * Binds the ds_title_button_item layout to a TitleButtonItem. It holds the layout's button, title
 * text and container views, plus the bindable item whose fields they show. Every inflate and bind
 * factory passes R.layout.ds_title_button_item to ViewDataBinding, so the binding library decides
 * which concrete subclass comes back. The overloads that are not deprecated supply
 * DataBindingUtil's default component. Callers assign data through setItem, which subclasses
 * implement, and getItem reads back whatever is stored in mItem.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.zalvitix.R;
import bramerex.ru.zalvitix.design_system.items.TitleButtonItem;
import bramerex.ru.zalvitix.design_system.views.FKButton;

public abstract class DsTitleButtonItemBinding extends ViewDataBinding {
  @NonNull
  public final FKButton button;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout titleValueArrowContainer;

  @Bindable
  protected TitleButtonItem mItem;

  protected DsTitleButtonItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FKButton button, TextView title, ConstraintLayout titleValueArrowContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.title = title;
    this.titleValueArrowContainer = titleValueArrowContainer;
  }

  /**
   * Subclasses store the item and schedule a rebind; null is allowed and, in the shown
   * implementation, leaves both texts null on the next rebind.
   */
  public abstract void setItem(@Nullable TitleButtonItem item);

  @Nullable
  public TitleButtonItem getItem() {
    return mItem;
  }

  @NonNull
  public static DsTitleButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root, so root must then be
    // non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DsTitleButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class the library builds; the returned object is cast to
    // this abstract type.
    return ViewDataBinding.<DsTitleButtonItemBinding>inflateInternal(inflater, R.layout.ds_title_button_item, root, attachToRoot, component);
  }

  @NonNull
  public static DsTitleButtonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DsTitleButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout params are applied and nothing is attached.
    return ViewDataBinding.<DsTitleButtonItemBinding>inflateInternal(inflater, R.layout.ds_title_button_item, null, false, component);
  }

  @NonNull
  public static DsTitleButtonItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DsTitleButtonItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from ds_title_button_item.
    return (DsTitleButtonItemBinding)bind(component, view, R.layout.ds_title_button_item);
  }
}
