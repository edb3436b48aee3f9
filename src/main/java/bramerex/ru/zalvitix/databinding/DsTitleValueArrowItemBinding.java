/*
 * Binds the ds_title_value_arrow_item layout to a TitleValueArrowItem. It exposes the layout's
 * arrow image, title and value texts, and their container, together with the bindable item. Each
 * inflate and bind overload passes R.layout.ds_title_value_arrow_item to ViewDataBinding, so the
 * binding library picks the concrete subclass that is returned. The overloads that are not
 * deprecated fall back to DataBindingUtil's default component. Data is pushed in through the
 * abstract setItem and read back through getItem.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.zalvitix.R;
import bramerex.ru.zalvitix.design_system.items.TitleValueArrowItem;

public abstract class DsTitleValueArrowItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout titleValueArrowContainer;

  @NonNull
  public final TextView value;

  /**
   * Holds the last item a subclass stored; getItem returns it unchanged, and it is null until a
   * subclass writes it.
   */
  @Bindable
  protected TitleValueArrowItem mItem;

  protected DsTitleValueArrowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, TextView title, ConstraintLayout titleValueArrowContainer, TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.title = title;
    this.titleValueArrowContainer = titleValueArrowContainer;
    this.value = value;
  }

  /**
   * Subclasses store the item and arrange for the views to be refreshed; null is accepted.
   */
  public abstract void setItem(@Nullable TitleValueArrowItem item);

  @Nullable
  public TitleValueArrowItem getItem() {
    return mItem;
  }

  @NonNull
  public static DsTitleValueArrowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view joins root, which then must be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DsTitleValueArrowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Chooses the binding class from the layout id and casts the result to this abstract type.
    return ViewDataBinding.<DsTitleValueArrowItemBinding>inflateInternal(inflater, R.layout.ds_title_value_arrow_item, root, attachToRoot, component);
  }

  @NonNull
  public static DsTitleValueArrowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DsTitleValueArrowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so nothing is attached and no parent layout params apply.
    return ViewDataBinding.<DsTitleValueArrowItemBinding>inflateInternal(inflater, R.layout.ds_title_value_arrow_item, null, false, component);
  }

  @NonNull
  public static DsTitleValueArrowItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DsTitleValueArrowItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from ds_title_value_arrow_item.
    return (DsTitleValueArrowItemBinding)bind(component, view, R.layout.ds_title_value_arrow_item);
  }
}
