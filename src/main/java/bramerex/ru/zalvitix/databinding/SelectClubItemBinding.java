/*
 * Data-binding base for the select_club_item layout. It exposes the address, arrow, image and name
 * views as fields and holds the ClubItem that the layout's binding expressions read. Every inflate
 * and bind overload ends in a ViewDataBinding helper called with this layout id. The overloads
 * without a component argument pass DataBindingUtil's default component.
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

public abstract class SelectClubItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView address;

  @NonNull
  public final android.widget.ImageView arrow;

  @NonNull
  public final bramerex.ru.zalvitix.ui.FKImageView image;

  @NonNull
  public final android.widget.TextView name;

  /**
   * getItem returns this field, which stays null until something assigns it.
   */
  @Bindable
  protected bramerex.ru.zalvitix.modules.selectclub.presenter.ClubItem mItem;

  /**
   * The four view references arrive already resolved and are stored as given. _localFieldCount
   * tells ViewDataBinding how many observable local fields it must track.
   */
  protected SelectClubItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView address, android.widget.ImageView arrow, bramerex.ru.zalvitix.ui.FKImageView image, android.widget.TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.arrow = arrow;
    this.image = image;
    this.name = name;
  }

  /**
   * Abstract here, so how the item is stored and when the views refresh is decided by the
   * subclass.
   */
  public abstract void setItem(@Nullable bramerex.ru.zalvitix.modules.selectclub.presenter.ClubItem item);

  @Nullable
  public bramerex.ru.zalvitix.modules.selectclub.presenter.ClubItem getItem() {
    return mItem;
  }

  @NonNull
  public static SelectClubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectClubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil with the given component. When
    // attachToRoot is true, the new view is also added to root.
    return ViewDataBinding.<SelectClubItemBinding>inflateInternal(inflater, R.layout.select_club_item, root, attachToRoot, component);
  }

  @NonNull
  public static SelectClubItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectClubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root has no layout params from a container and is not attached
    // anywhere.
    return ViewDataBinding.<SelectClubItemBinding>inflateInternal(inflater, R.layout.select_club_item, null, false, component);
  }

  public static SelectClubItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectClubItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a select_club_item tree. The cast assumes the helper returns
    // this binding type.
    return (SelectClubItemBinding)bind(component, view, R.layout.select_club_item);
  }
}
