/*
 * Data-binding wrapper for the deposits_block_item layout, exposing an icon, a CardView, a
 * ConstraintLayout and three TextViews as final fields set once at construction. Factories either
 * inflate the layout or bind to a view that is already inflated. Every overload without a
 * component argument fills in DataBindingUtil.getDefaultComponent() and hands off to the
 * deprecated component-taking one. No @Bindable field is declared in this class.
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

public abstract class DepositsBlockItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView cardIcon;

  @NonNull
  public final androidx.cardview.widget.CardView cardView2;

  @NonNull
  public final android.widget.TextView depositBalance;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout depositCard;

  @NonNull
  public final android.widget.TextView depositClub;

  @NonNull
  public final android.widget.TextView depositType;

  /**
   * Called by the concrete binding with the views it located; the fields are final, so they always
   * point at the views of this one inflated layout.
   */
  protected DepositsBlockItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView cardIcon, androidx.cardview.widget.CardView cardView2, android.widget.TextView depositBalance, androidx.constraintlayout.widget.ConstraintLayout depositCard, android.widget.TextView depositClub, android.widget.TextView depositType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardIcon = cardIcon;
    this.cardView2 = cardView2;
    this.depositBalance = depositBalance;
    this.depositCard = depositCard;
    this.depositClub = depositClub;
    this.depositType = depositType;
  }

  @NonNull
  public static DepositsBlockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged; when both a root and attachment are given,
    // the data-binding runtime binds to the views added to root rather than to root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DepositsBlockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DepositsBlockItemBinding>inflateInternal(inflater, R.layout.deposits_block_item, root, attachToRoot, component);
  }

  @NonNull
  public static DepositsBlockItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DepositsBlockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no container layout params and stays detached.
    return ViewDataBinding.<DepositsBlockItemBinding>inflateInternal(inflater, R.layout.deposits_block_item, null, false, component);
  }

  public static DepositsBlockItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DepositsBlockItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the runtime which binding to build for this view; the cast narrows the
    // result to this type.
    return (DepositsBlockItemBinding)bind(component, view, R.layout.deposits_block_item);
  }
}
