/*
 * Gives code direct access to the EditText inside the search_view layout. Either inflate overload
 * builds the view tree and passes its root to bind, which finds the required child and creates the
 * binding. bind can also be called on a tree that was inflated elsewhere, provided its root is a
 * LinearLayout with an edit_text view beneath it.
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

public final class SearchViewBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.EditText editText;

  private SearchViewBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.EditText editText) {
    this.rootView = rootView;
    this.editText = editText;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater build layout params from
    // parent without adding the view. The add happens just below, so parent must be non-null
    // whenever attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A null lookup breaks out of this labelled block to the throw, and id still holds the id that
    // was not found.
    missingId: {
      id = R.id.edit_text;
      android.widget.EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new SearchViewBinding((android.widget.LinearLayout) rootView, editText);
    }
    // getResourceName turns the numeric id into a name such as package:id/edit_text for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
