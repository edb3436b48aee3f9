/*
 * Wraps the contacts_fragment layout, whose LinearLayout root holds a ViewPager field named
 * clubsViewPager. inflate creates the layout and passes its root to bind, which finds the pager by
 * id and throws a NullPointerException naming the id if it is absent.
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

public final class ContactsFragmentBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final androidx.viewpager.widget.ViewPager clubsViewPager;

  private ContactsFragmentBinding(@NonNull android.widget.LinearLayout rootView, @NonNull androidx.viewpager.widget.ViewPager clubsViewPager) {
    this.rootView = rootView;
    this.clubsViewPager = clubsViewPager;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    // Returns the root as a LinearLayout, which is the type bind cast it to.
    return rootView;
  }

  @NonNull
  public static ContactsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view by hand, so bind gets the inflated root rather
    // than the parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.contacts_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactsFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With only one lookup, the block exits early only when clubsViewPager is missing.
    missingId: {
      id = R.id.clubsViewPager;
      androidx.viewpager.widget.ViewPager clubsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (clubsViewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ContactsFragmentBinding((android.widget.LinearLayout) rootView, clubsViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
