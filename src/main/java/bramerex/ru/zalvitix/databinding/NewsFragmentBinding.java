/*
 * Binds the news_fragment layout, whose root is itself a RecyclerView. inflate creates it and
 * passes the root to bind. bind performs no id lookups and exposes the root both through getRoot
 * and as the rvNews field.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import bramerex.ru.zalvitix.R;

public final class NewsFragmentBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * The same object as rootView; bind takes it by cast, so no lookup can fail.
   */
  @NonNull
  public final RecyclerView rvNews;

  private NewsFragmentBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rvNews) {
    this.rootView = rootView;
    this.rvNews = rvNews;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; the manual addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.news_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsFragmentBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only guard on the argument; a null root
    // throws with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RecyclerView throws ClassCastException at this cast.
    RecyclerView rvNews = (RecyclerView) rootView;

    return new NewsFragmentBinding((RecyclerView) rootView, rvNews);
  }
}
