/*
 * Holds typed references to the horizontal list item block's three views, plus a bindable item
 * variable. Callers create it through the inflate and bind overloads. Those without a component
 * pass DataBindingUtil's default component to the runtime, which creates the binding for
 * R.layout.horizontal_list_item_block. Data is then supplied through setItem, and getItem reads
 * back mItem. Storing the item and applying it to the views are left to the concrete subclass.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.zalvitix.R;
import bramerex.ru.zalvitix.blocks.more_items_collection.MoreItemsCollectionList;

public abstract class HorizontalListItemBlockBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final View notificationIndicator;

  @Bindable
  protected MoreItemsCollectionList mItem;

  protected HorizontalListItemBlockBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout imageContainer, ImageView imageView10,
      View notificationIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageContainer = imageContainer;
    this.imageView10 = imageView10;
    this.notificationIndicator = notificationIndicator;
  }

  /**
   * Abstract: storing the item and refreshing the views are up to the concrete subclass.
   */
  public abstract void setItem(@Nullable MoreItemsCollectionList item);

  @Nullable
  public MoreItemsCollectionList getItem() {
    return mItem;
  }

  @NonNull
  public static HorizontalListItemBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HorizontalListItemBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates horizontal_list_item_block and returns its binding. root supplies
    // layout parameters, and it receives the view only when attachToRoot is true.
    return ViewDataBinding.<HorizontalListItemBlockBinding>inflateInternal(inflater, R.layout.horizontal_list_item_block, root, attachToRoot, component);
  }

  @NonNull
  public static HorizontalListItemBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HorizontalListItemBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HorizontalListItemBlockBinding>inflateInternal(inflater, R.layout.horizontal_list_item_block, null, false, component);
  }

  public static HorizontalListItemBlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HorizontalListItemBlockBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the runtime's binding for this layout's view to this type, so the view must come from
    // horizontal_list_item_block.
    return (HorizontalListItemBlockBinding)bind(component, view, R.layout.horizontal_list_item_block);
  }
}
