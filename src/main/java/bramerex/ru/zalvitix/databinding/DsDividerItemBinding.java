/*
 * Abstract data-binding base for a divider row that carries one bindable DividerItem variable. Its
 * static inflate and bind overloads end in ViewDataBinding.inflateInternal or bind with the
 * ds_divider_item layout, and the data-binding library supplies the concrete binding. setItem is
 * abstract, so storing the item and scheduling a rebind is left to the subclass.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.zalvitix.R;
import bramerex.ru.zalvitix.design_system.items.DividerItem;

@SuppressWarnings("unchecked")
public abstract class DsDividerItemBinding extends ViewDataBinding {
    @NonNull
  public static DsDividerItemBinding inflate(@NonNull LayoutInflater inflater) {
      // Uses whatever default component has been set globally through DataBindingUtil.
      return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
    @NonNull
  public static DsDividerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
      // Same as the three-argument form below, with the global default component filled in.
      return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
    @NonNull
  @Deprecated
  public static DsDividerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // inflateInternal inflates the layout by its ID and returns the typed binding. The
      // deprecated overloads take the component as a plain Object.
      return androidx.databinding.ViewDataBinding.<DsDividerItemBinding>inflateInternal(inflater, R.layout.ds_divider_item, root, attachToRoot, component);
  }
    @NonNull
  @Deprecated
  public static DsDividerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      return androidx.databinding.ViewDataBinding.<DsDividerItemBinding>inflateInternal(inflater, R.layout.ds_divider_item, null, false, component);
  }
    @NonNull
  public static DsDividerItemBinding bind(@NonNull View view) {
      return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
    @NonNull
  @Deprecated
  public static DsDividerItemBinding bind(@NonNull View view, @Nullable Object component) {
      // The layout ID tells the library which binding class to create for an already inflated
      // view. The result is cast to this base type.
      return (DsDividerItemBinding)bind(component, view, R.layout.ds_divider_item);
  }

    @Bindable
    protected DividerItem mItem;

    public abstract void setItem(@Nullable DividerItem item);

    @Nullable
    public DividerItem getItem() {
      return mItem;
    }


    /**
     * _localFieldCount is the number of observable fields the base class tracks. The shown
     * subclass passes 0.
     */
    protected DsDividerItemBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount 
        );
    }
}
