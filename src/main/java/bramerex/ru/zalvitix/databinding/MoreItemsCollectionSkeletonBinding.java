/*
 * Entry points for the data-binding class of the more_items_collection_skeleton layout, which
 * exposes no view fields or variables. Instances come from ViewDataBinding.inflateInternal or from
 * the inherited bind(component, view, layoutId). The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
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

public abstract class MoreItemsCollectionSkeletonBinding extends ViewDataBinding {
  /**
   * Passes the binding component, root view and local field count straight to ViewDataBinding.
   */
  protected MoreItemsCollectionSkeletonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MoreItemsCollectionSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoreItemsCollectionSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties the result to more_items_collection_skeleton; attachToRoot is handed to
    // inflateInternal unchanged.
    return ViewDataBinding.<MoreItemsCollectionSkeletonBinding>inflateInternal(inflater, R.layout.more_items_collection_skeleton, root, attachToRoot, component);
  }

  @NonNull
  public static MoreItemsCollectionSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoreItemsCollectionSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root is created detached.
    return ViewDataBinding.<MoreItemsCollectionSkeletonBinding>inflateInternal(inflater, R.layout.more_items_collection_skeleton, null, false, component);
  }

  public static MoreItemsCollectionSkeletonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MoreItemsCollectionSkeletonBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a ViewDataBinding, and the cast assumes the view was inflated
    // from this same layout.
    return (MoreItemsCollectionSkeletonBinding)bind(component, view, R.layout.more_items_collection_skeleton);
  }
}
