/*
 * Declares typed references to the group item layout's views and the static entry points that
 * create them through the data binding runtime. Each overload without a component passes
 * DataBindingUtil's default component to the matching overload that takes one. That overload asks
 * the runtime to inflate or bind R.layout.group_item and casts the result to this type. The six
 * child views sit in final fields, set once by the protected constructor that a concrete subclass
 * calls with views it has already found.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import bramerex.ru.zalvitix.R;

public abstract class GroupItemBinding extends ViewDataBinding {
  @NonNull
  public final View badge;

  @NonNull
  public final TextView countInBadge;

  @NonNull
  public final TextView itemDescText;

  @NonNull
  public final CircleImageView itemImage;

  @NonNull
  public final TextView itemTitleText;

  @NonNull
  public final ImageButton plusButton;

  protected GroupItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View badge, TextView countInBadge, TextView itemDescText, CircleImageView itemImage,
      TextView itemTitleText, ImageButton plusButton) {
    // Forwards the binding component, root and local field count to ViewDataBinding before the
    // view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.badge = badge;
    this.countInBadge = countInBadge;
    this.itemDescText = itemDescText;
    this.itemImage = itemImage;
    this.itemTitleText = itemTitleText;
    this.plusButton = plusButton;
  }

  @NonNull
  public static GroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates group_item and returns the binding made for it. root supplies
    // layout parameters, and it receives the view only when attachToRoot is true.
    return ViewDataBinding.<GroupItemBinding>inflateInternal(inflater, R.layout.group_item, root, attachToRoot, component);
  }

  @NonNull
  public static GroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attachment, so the returned binding's root is detached.
    return ViewDataBinding.<GroupItemBinding>inflateInternal(inflater, R.layout.group_item, null, false, component);
  }

  public static GroupItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime looks up the binding for group_item on this view; the cast relies on that
    // binding being a GroupItemBinding.
    return (GroupItemBinding)bind(component, view, R.layout.group_item);
  }
}
