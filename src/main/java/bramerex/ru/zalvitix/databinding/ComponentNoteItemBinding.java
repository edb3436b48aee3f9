/*
 * Ties the component_note_item layout to a single NoteItem value. Every inflate and bind overload
 * ends in one of two library calls keyed by that layout's resource id. The overloads without a
 * component argument pass DataBindingUtil's default component. A concrete subclass implements
 * setItem, which stores the value into mItem and pushes it to the views; getItem only reads the
 * field back.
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

public abstract class ComponentNoteItemBinding extends ViewDataBinding {
  /**
   * Last value given to setItem; null until then, and getItem returns it as is.
   */
  @Bindable
  protected bramerex.ru.zalvitix.modules.notebook_progress.presenter.item.NoteItem mItem;

  protected ComponentNoteItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable bramerex.ru.zalvitix.modules.notebook_progress.presenter.item.NoteItem item);

  @Nullable
  public bramerex.ru.zalvitix.modules.notebook_progress.presenter.item.NoteItem getItem() {
    return mItem;
  }

  @NonNull
  public static ComponentNoteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentNoteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root still lends its layout parameters to the inflated
    // view without adding it as a child.
    return ViewDataBinding.<ComponentNoteItemBinding>inflateInternal(inflater, R.layout.component_note_item, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentNoteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentNoteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ComponentNoteItemBinding>inflateInternal(inflater, R.layout.component_note_item, null, false, component);
  }

  public static ComponentNoteItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentNoteItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ComponentNoteItemBinding)bind(component, view, R.layout.component_note_item);
  }
}
