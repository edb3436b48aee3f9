/*
 * View binding for a layout inflated directly into a caller-supplied parent, so that parent
 * becomes the binding's root. bind looks up the diagram view and then the text view beneath the
 * root. If either lookup fails, it throws with the resource name of the first missing ID.
 */
package bramerex.ru.zalvitix.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.zalvitix.R;
import bramerex.ru.zalvitix.ui.components.views.DiagramView;

public final class DiagramWithTextBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final DiagramView diagramView;

  @NonNull
  public final TextView textView;

  private DiagramWithTextBinding(@NonNull View rootView, @NonNull DiagramView diagramView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.diagramView = diagramView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DiagramWithTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent must be non-null because the layout's views are added to it and it is what bind
    // searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent. That is why bind receives
    // parent itself and not a separately inflated root.
    inflater.inflate(R.layout.diagram_with_text, parent);
    return bind(parent);
  }

  @SuppressLint("MissingInflatedId")
  @NonNull
  public static DiagramWithTextBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the view that
    // was not found, for the code after the block to report.
    missingId: {
      id = R.id.diagramView;
      DiagramView diagramView = ViewBindings.findChildViewById(rootView, id);
      if (diagramView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new DiagramWithTextBinding(rootView, diagramView, textView);
    }
    // getResourceName produces a readable "package:type/entry" name for the error message instead
    // of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
