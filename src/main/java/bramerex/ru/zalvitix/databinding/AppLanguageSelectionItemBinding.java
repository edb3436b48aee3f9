/*
 * Declares the data-binding holder for one language selection row, exposing its checkbox, icon
 * image and name text, with no bindable variable. Every inflate and bind overload routes through
 * ViewDataBinding with this layout's ID; those without a component argument pass the default
 * component from DataBindingUtil, and the library builds the concrete binding.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.zalvitix.R;

public abstract class AppLanguageSelectionItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView languageIcon;

  @NonNull
  public final TextView languageNameTv;

  /**
   * Subclasses pass the three views resolved from the layout; the local field count is the number
   * of observed fields the base class tracks.
   */
  protected AppLanguageSelectionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkbox, ImageView languageIcon, TextView languageNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.languageIcon = languageIcon;
    this.languageNameTv = languageNameTv;
  }

  @NonNull
  public static AppLanguageSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppLanguageSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppLanguageSelectionItemBinding>inflateInternal(inflater, R.layout.app_language_selection_item, root, attachToRoot, component);
  }

  @NonNull
  public static AppLanguageSelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppLanguageSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the row gets no layout params from a container
    // at this point.
    return ViewDataBinding.<AppLanguageSelectionItemBinding>inflateInternal(inflater, R.layout.app_language_selection_item, null, false, component);
  }

  public static AppLanguageSelectionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppLanguageSelectionItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an app_language_selection_item layout; the library builds the
    // binding for that layout ID and the result is cast to this type.
    return (AppLanguageSelectionItemBinding)bind(component, view, R.layout.app_language_selection_item);
  }
}
