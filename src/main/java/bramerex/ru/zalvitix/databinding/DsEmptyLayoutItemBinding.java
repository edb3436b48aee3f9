/*
 * Abstract data-binding base for an empty-item layout that has no variables and exposes its
 * LinearLayout root as layout_2. The static inflate and bind overloads funnel into
 * ViewDataBinding.inflateInternal or bind with the ds_empty_layout_item layout. A subclass
 * constructor passes the root view up to this class, which stores it in the public field.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.zalvitix.R;

@SuppressWarnings("unchecked")
public abstract class DsEmptyLayoutItemBinding extends ViewDataBinding {
    @NonNull
  public static DsEmptyLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
      // Uses the globally set default component, with no parent and no attaching.
      return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
    @NonNull
  public static DsEmptyLayoutItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
      // Same as the deprecated overload below, with the default component filled in.
      return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
    @NonNull
  @Deprecated
  public static DsEmptyLayoutItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // inflateInternal does the inflation and returns the typed binding. The component is typed
      // as Object in the deprecated signature.
      return androidx.databinding.ViewDataBinding.<DsEmptyLayoutItemBinding>inflateInternal(inflater, R.layout.ds_empty_layout_item, root, attachToRoot, component);
  }
    @NonNull
  @Deprecated
  public static DsEmptyLayoutItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      return androidx.databinding.ViewDataBinding.<DsEmptyLayoutItemBinding>inflateInternal(inflater, R.layout.ds_empty_layout_item, null, false, component);
  }
    @NonNull
  public static DsEmptyLayoutItemBinding bind(@NonNull View view) {
      return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
    @NonNull
  @Deprecated
  public static DsEmptyLayoutItemBinding bind(@NonNull View view, @Nullable Object component) {
      // The layout ID selects the binding class for a view that is already inflated, and the
      // result is cast to this base type.
      return (DsEmptyLayoutItemBinding)bind(component, view, R.layout.ds_empty_layout_item);
  }

  @NonNull
    public final android.widget.LinearLayout layout_2;


    /**
     * The root LinearLayout is passed in separately from _root so it can be kept with its concrete
     * type.
     */
    protected DsEmptyLayoutItemBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        ,@NonNull android.widget.LinearLayout layout_2) {
        super(_bindingComponent, _root, _localFieldCount 
        );
        this.layout_2 = layout_2;
    }
}
