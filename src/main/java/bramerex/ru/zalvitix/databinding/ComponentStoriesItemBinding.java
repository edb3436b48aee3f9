/*
 * Holds the component_stories_item layout's storyImage view and a Promotions item. A subclass
 * implements setItem, and getItem returns mItem as stored. Instances come from inflate or bind
 * overloads that reach library calls keyed by the layout id. When no component is given, they use
 * DataBindingUtil's default component.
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
import bramerex.ru.zalvitix.dataFromKmm.promotions.Promotions;

public abstract class ComponentStoriesItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView storyImage;

  protected Promotions mItem;

  protected ComponentStoriesItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView storyImage) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned after the base constructor and final from then on.
    this.storyImage = storyImage;
  }

  public abstract void setItem(@Nullable Promotions item);

  @Nullable
  public Promotions getItem() {
    return mItem;
  }

  @NonNull
  public static ComponentStoriesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentStoriesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides what is inflated; root and attachToRoot follow LayoutInflater's usual
    // meaning.
    return ViewDataBinding.<ComponentStoriesItemBinding>inflateInternal(inflater, R.layout.component_stories_item, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentStoriesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentStoriesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns an unattached root that has no parent layout parameters.
    return ViewDataBinding.<ComponentStoriesItemBinding>inflateInternal(inflater, R.layout.component_stories_item, null, false, component);
  }

  public static ComponentStoriesItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentStoriesItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base-class lookup for this layout id to the stories item type.
    return (ComponentStoriesItemBinding)bind(component, view, R.layout.component_stories_item);
  }
}
