/*
 * Wraps the component_select_club_fragment_picker layout, whose root is a LinearLayout, and
 * exposes its tabList RecyclerView and tabMap view. Both inflate overloads inflate without
 * attaching and end in bind. bind finds each child by id and throws with the resource name of the
 * first one that is absent. The binding holds plain view references only, with no variable or
 * rebinding step.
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

public final class ComponentSelectClubFragmentPickerBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView tabList;

  @NonNull
  public final android.view.View tabMap;

  private ComponentSelectClubFragmentPickerBinding(@NonNull android.widget.LinearLayout rootView, @NonNull androidx.recyclerview.widget.RecyclerView tabList, @NonNull android.view.View tabMap) {
    this.rootView = rootView;
    this.tabList = tabList;
    this.tabMap = tabMap;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentSelectClubFragmentPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentSelectClubFragmentPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so bind always receives the layout's own root; with true, inflate
    // would return the parent instead.
    View root = inflater.inflate(R.layout.component_select_club_fragment_picker, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which then requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentSelectClubFragmentPickerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id in id before checking, so a break leaves id naming the child that
    // was not found.
    missingId: {
      id = R.id.tabList;
      androidx.recyclerview.widget.RecyclerView tabList = ViewBindings.findChildViewById(rootView, id);
      if (tabList == null) {
        break missingId;
      }

      id = R.id.tabMap;
      android.view.View tabMap = ViewBindings.findChildViewById(rootView, id);
      if (tabMap == null) {
        break missingId;
      }

      // The root view must be a LinearLayout, or this cast fails.
      return new ComponentSelectClubFragmentPickerBinding((android.widget.LinearLayout) rootView, tabList, tabMap);
    }
    // Turns the numeric id into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
