/*
 * Declares the data-binding holder for a club row with a checkbox: typed references to the address
 * text, checkbox, club image and name text, plus a bindable ClubItem model. The class is abstract
 * and setItem is left to a subclass. Each inflate and bind overload ends in ViewDataBinding's
 * factory for the club_selection_item layout, and overloads without a component use
 * DataBindingUtil's default one.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.zalvitix.R;
import bramerex.ru.zalvitix.modules.selectclub.presenter.ClubItem;

public abstract class ClubSelectionItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView clubAddress;

  @NonNull
  public final CheckBox clubCheckbox;

  @NonNull
  public final ImageView clubImage;

  @NonNull
  public final TextView clubName;

  /**
   * Row model exposed through getItem; it stays null until a subclass's setItem assigns it.
   */
  @Bindable
  protected ClubItem mItem;

  protected ClubSelectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView clubAddress, CheckBox clubCheckbox, ImageView clubImage, TextView clubName) {
    // The parent constructor receives the component, the root and the local field count; the four
    // children are stored as final fields once it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.clubAddress = clubAddress;
    this.clubCheckbox = clubCheckbox;
    this.clubImage = clubImage;
    this.clubName = clubName;
  }

  public abstract void setItem(@Nullable ClubItem item);

  @Nullable
  public ClubItem getItem() {
    return mItem;
  }

  @NonNull
  public static ClubSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClubSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ClubSelectionItemBinding>inflateInternal(inflater, R.layout.club_selection_item, root, attachToRoot, component);
  }

  @NonNull
  public static ClubSelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClubSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ClubSelectionItemBinding>inflateInternal(inflater, R.layout.club_selection_item, null, false, component);
  }

  public static ClubSelectionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClubSelectionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind builds the holder for a view from this layout, and the cast fixes its
    // type; the view is expected to come from club_selection_item.
    return (ClubSelectionItemBinding)bind(component, view, R.layout.club_selection_item);
  }
}
