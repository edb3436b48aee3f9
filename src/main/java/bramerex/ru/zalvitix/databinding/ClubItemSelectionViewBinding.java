/*
 * Declares the data-binding holder for a selectable club row: typed references to the address
 * text, icon, row container and name text, plus the bindable mItem that layout expressions can
 * read. The class is abstract and setItem is left to a subclass, while every inflate and bind
 * overload resolves to ViewDataBinding's factory for the club_item_selection_view layout, which
 * returns the concrete instance. Overloads without a component argument pass DataBindingUtil's
 * default component.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.zalvitix.R;
import bramerex.ru.zalvitix.modules.selectclub.presenter.ClubItemSelector;

public abstract class ClubItemSelectionViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView clubAddress;

  @NonNull
  public final ImageView clubIcon;

  @NonNull
  public final ConstraintLayout clubItem;

  @NonNull
  public final TextView clubName;

  /**
   * Current row model, read back through getItem and assigned only by a subclass's setItem; it
   * stays null until something sets it.
   */
  @Bindable
  protected ClubItemSelector mItem;

  protected ClubItemSelectionViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView clubAddress, ImageView clubIcon, ConstraintLayout clubItem, TextView clubName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clubAddress = clubAddress;
    this.clubIcon = clubIcon;
    this.clubItem = clubItem;
    this.clubName = clubName;
  }

  public abstract void setItem(@Nullable ClubItemSelector item);

  @Nullable
  public ClubItemSelector getItem() {
    return mItem;
  }

  @NonNull
  public static ClubItemSelectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClubItemSelectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaching to root only when attachToRoot is set, and
    // builds the binding registered for that layout; the generic argument types the result.
    return ViewDataBinding.<ClubItemSelectionViewBinding>inflateInternal(inflater, R.layout.club_item_selection_view, root, attachToRoot, component);
  }

  @NonNull
  public static ClubItemSelectionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClubItemSelectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ClubItemSelectionViewBinding>inflateInternal(inflater, R.layout.club_item_selection_view, null, false, component);
  }

  public static ClubItemSelectionViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClubItemSelectionViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the holder that ViewDataBinding.bind builds for an existing view; the view is expected
    // to come from club_item_selection_view.
    return (ClubItemSelectionViewBinding)bind(component, view, R.layout.club_item_selection_view);
  }
}
