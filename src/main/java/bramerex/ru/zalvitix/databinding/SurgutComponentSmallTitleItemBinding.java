/*
 * Gives typed access to the small-title item layout through data binding, always tied to
 * R.layout.surgut_component_small_title_item. The static inflate and bind methods create an
 * instance or attach one to an existing view. The short overloads fill in DataBindingUtil's
 * default component and forward to the deprecated ones, which do the work through ViewDataBinding.
 * This base has no item field, getter or abstract setter, so the bound item can be set only
 * through setVariable or the concrete subclass.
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

public abstract class SurgutComponentSmallTitleItemBinding extends ViewDataBinding {
  /**
   * The local field count is the number of observable fields the subclass tracks; the subclass
   * shown here passes 0.
   */
  protected SurgutComponentSmallTitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SurgutComponentSmallTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params and, when attachToRoot is true, becomes the parent of the
    // inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SurgutComponentSmallTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SurgutComponentSmallTitleItemBinding>inflateInternal(inflater, R.layout.surgut_component_small_title_item, root, attachToRoot, component);
  }

  @NonNull
  public static SurgutComponentSmallTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SurgutComponentSmallTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SurgutComponentSmallTitleItemBinding>inflateInternal(inflater, R.layout.surgut_component_small_title_item, null, false, component);
  }

  public static SurgutComponentSmallTitleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SurgutComponentSmallTitleItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from this same layout id.
    return (SurgutComponentSmallTitleItemBinding)bind(component, view, R.layout.surgut_component_small_title_item);
  }
}
