/*
 * Base binding for the title-with-plus layout. It combines the TitlePlusItem state with direct
 * references to two ImageViews, plus and plusBackground. The subclass constructor supplies those
 * views, and since the fields are final they are set once and never change. The item is read
 * through getItem and written only through the abstract setItem. Static inflate and bind methods
 * always use R.layout.surgut_component_title_plus, with the short overloads adding
 * DataBindingUtil's default component before delegating.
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

public abstract class SurgutComponentTitlePlusBinding extends ViewDataBinding {
  /**
   * Final and non-null, so callers can use these views directly without further lookups.
   */
  @NonNull
  public final android.widget.ImageView plus;

  @NonNull
  public final android.widget.ImageView plusBackground;

  @Bindable
  protected bramerex.ru.zalvitix.ui.components.items.surgut.TitlePlusItem mItem;

  /**
   * The two ImageView arguments arrive in the order plus then plusBackground; swapping them at a
   * call site would silently swap the fields.
   */
  protected SurgutComponentTitlePlusBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView plus, android.widget.ImageView plusBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.plus = plus;
    this.plusBackground = plusBackground;
  }

  public abstract void setItem(@Nullable bramerex.ru.zalvitix.ui.components.items.surgut.TitlePlusItem item);

  @Nullable
  public bramerex.ru.zalvitix.ui.components.items.surgut.TitlePlusItem getItem() {
    return mItem;
  }

  @NonNull
  public static SurgutComponentTitlePlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the inflated layout to root at once. Pass false when a
    // container adds the view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SurgutComponentTitlePlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SurgutComponentTitlePlusBinding>inflateInternal(inflater, R.layout.surgut_component_title_plus, root, attachToRoot, component);
  }

  @NonNull
  public static SurgutComponentTitlePlusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SurgutComponentTitlePlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SurgutComponentTitlePlusBinding>inflateInternal(inflater, R.layout.surgut_component_title_plus, null, false, component);
  }

  public static SurgutComponentTitlePlusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SurgutComponentTitlePlusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to have been inflated from the title-plus layout.
    return (SurgutComponentTitlePlusBinding)bind(component, view, R.layout.surgut_component_title_plus);
  }
}
