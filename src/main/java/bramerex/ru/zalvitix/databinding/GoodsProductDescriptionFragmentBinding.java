/*
 * Wraps an inflated goods_product_description_fragment layout and gives callers typed, non-null
 * references to its nine child views and its LinearLayout root. Both inflate overloads finish in
 * bind, which resolves each child by ID once, so later code reads fields instead of repeating
 * lookups. bind checks the children in a fixed order and throws on the first ID it cannot find, so
 * a layout that lacks one of these views fails when it is inflated rather than as a later null
 * access. Each inflate or bind call returns a new binding over the given view tree.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.zalvitix.R;

public final class GoodsProductDescriptionFragmentBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView buyButton;

  @NonNull
  public final android.widget.ProgressBar buyButtonProgress;

  @NonNull
  public final android.widget.CheckBox checkBox;

  @NonNull
  public final android.widget.TextView description;

  @NonNull
  public final android.widget.ImageView imageView;

  @NonNull
  public final android.widget.TextView name;

  @NonNull
  public final android.widget.Button purchaseAsGiftButton;

  @NonNull
  public final android.widget.TextView userAgreement;

  @NonNull
  public final android.widget.LinearLayout userAgreementLayout;

  /**
   * Private, so instances come only from bind, after every argument has been found in the tree.
   */
  private GoodsProductDescriptionFragmentBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView buyButton, @NonNull android.widget.ProgressBar buyButtonProgress, @NonNull android.widget.CheckBox checkBox, @NonNull android.widget.TextView description, @NonNull android.widget.ImageView imageView, @NonNull android.widget.TextView name, @NonNull android.widget.Button purchaseAsGiftButton, @NonNull android.widget.TextView userAgreement, @NonNull android.widget.LinearLayout userAgreementLayout) {
    this.rootView = rootView;
    this.buyButton = buyButton;
    this.buyButtonProgress = buyButtonProgress;
    this.checkBox = checkBox;
    this.description = description;
    this.imageView = imageView;
    this.name = name;
    this.purchaseAsGiftButton = purchaseAsGiftButton;
    this.userAgreement = userAgreement;
    this.userAgreementLayout = userAgreementLayout;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsProductDescriptionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsProductDescriptionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the
    // parent's type while still returning the layout's own root, which is the view bind expects as
    // rootView.
    View root = inflater.inflate(R.layout.goods_product_description_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsProductDescriptionFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this labeled block to the shared error path, leaving id set
    // to the view that was not found; for example, if buyButton and buyButtonProgress are found
    // but checkBox is not, id holds R.id.checkBox and the remaining six views are never searched.
    missingId: {
      id = R.id.buyButton;
      android.widget.TextView buyButton = ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.buyButtonProgress;
      android.widget.ProgressBar buyButtonProgress = ViewBindings.findChildViewById(rootView, id);
      if (buyButtonProgress == null) {
        break missingId;
      }

      id = R.id.checkBox;
      android.widget.CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.description;
      android.widget.TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.imageView;
      android.widget.ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.name;
      android.widget.TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.purchaseAsGiftButton;
      android.widget.Button purchaseAsGiftButton = ViewBindings.findChildViewById(rootView, id);
      if (purchaseAsGiftButton == null) {
        break missingId;
      }

      id = R.id.userAgreement;
      android.widget.TextView userAgreement = ViewBindings.findChildViewById(rootView, id);
      if (userAgreement == null) {
        break missingId;
      }

      id = R.id.userAgreementLayout;
      android.widget.LinearLayout userAgreementLayout = ViewBindings.findChildViewById(rootView, id);
      if (userAgreementLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; otherwise a
      // ClassCastException is thrown here.
      return new GoodsProductDescriptionFragmentBinding((android.widget.LinearLayout) rootView, buyButton, buyButtonProgress, checkBox, description, imageView, name, purchaseAsGiftButton, userAgreement, userAgreementLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
