/*
 * Binds the items_bottom_sheet_fragment layout: a TextView, a RecyclerView and a View, all found
 * below a ConstraintLayout root. Either inflate overload builds the tree and hands the root to
 * bind. bind fetches the children by id in alphabetical order and, at the first one missing,
 * throws a NullPointerException carrying that id's resource name. The fields are filled once in
 * the private constructor and never change.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.zalvitix.R;

public final class ItemsBottomSheetFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemCategory;

  @NonNull
  public final RecyclerView itemsList;

  /**
   * Kept as a View, so a view of any type under id view4 satisfies bind.
   */
  @NonNull
  public final View view4;

  private ItemsBottomSheetFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemCategory, @NonNull RecyclerView itemsList, @NonNull View view4) {
    this.rootView = rootView;
    this.itemCategory = itemCategory;
    this.itemsList = itemsList;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemsBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes get no parent LayoutParams until the
    // caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemsBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.items_bottom_sheet_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemsBottomSheetFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.item_category;
      TextView itemCategory = ViewBindings.findChildViewById(rootView, id);
      if (itemCategory == null) {
        break missingId;
      }

      id = R.id.items_list;
      RecyclerView itemsList = ViewBindings.findChildViewById(rootView, id);
      if (itemsList == null) {
        break missingId;
      }

      id = R.id.view4;
      // A missing view4 makes bind fail exactly as for the other two children, even though any
      // view type is accepted.
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      return new ItemsBottomSheetFragmentBinding((ConstraintLayout) rootView, itemCategory,
          itemsList, view4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
