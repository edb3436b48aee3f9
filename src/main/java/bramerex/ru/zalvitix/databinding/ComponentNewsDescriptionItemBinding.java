/*
 * Declares the binding for component_news_description_item, which shows a PostDescriptionItem
 * through a ShowMoreTextView exposed as etvDescription. Callers create it through the static
 * inflate or bind overloads. Each hands this layout id to ViewDataBinding and uses
 * DataBindingUtil's default component if no component is given. The subclass supplies setItem, and
 * getItem returns whatever it stored in mItem.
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

public abstract class ComponentNewsDescriptionItemBinding extends ViewDataBinding {
  @NonNull
  public final com.github.mahimrocky.showmoretext.ShowMoreTextView etvDescription;

  @Bindable
  protected bramerex.ru.zalvitix.modules.news_new.presenter.item.PostDescriptionItem mItem;

  protected ComponentNewsDescriptionItemBinding(Object _bindingComponent, View _root, int _localFieldCount, com.github.mahimrocky.showmoretext.ShowMoreTextView etvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    // Stored once, so callers can configure the description view directly through this field.
    this.etvDescription = etvDescription;
  }

  public abstract void setItem(@Nullable bramerex.ru.zalvitix.modules.news_new.presenter.item.PostDescriptionItem item);

  @Nullable
  public bramerex.ru.zalvitix.modules.news_new.presenter.item.PostDescriptionItem getItem() {
    // Null until setItem stores a PostDescriptionItem.
    return mItem;
  }

  @NonNull
  public static ComponentNewsDescriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentNewsDescriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the view to root only when attachToRoot is true; otherwise root only shapes the layout
    // params.
    return ViewDataBinding.<ComponentNewsDescriptionItemBinding>inflateInternal(inflater, R.layout.component_news_description_item, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentNewsDescriptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentNewsDescriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is a detached view without container layout params.
    return ViewDataBinding.<ComponentNewsDescriptionItemBinding>inflateInternal(inflater, R.layout.component_news_description_item, null, false, component);
  }

  public static ComponentNewsDescriptionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentNewsDescriptionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an already inflated view of this layout rather than creating one.
    return (ComponentNewsDescriptionItemBinding)bind(component, view, R.layout.component_news_description_item);
  }
}
