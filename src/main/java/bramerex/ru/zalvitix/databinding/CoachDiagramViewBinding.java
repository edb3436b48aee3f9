/*
 * Binds a diagram layout whose views are inflated straight into an existing parent, exposing the
 * current value text, the DiagramView, the total value text and the training label. Because the
 * layout goes into the parent, the parent itself becomes the root, and bind looks the four
 * children up inside it, throwing if any is missing.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.zalvitix.R;
import bramerex.ru.zalvitix.ui.components.views.DiagramView;

public final class CoachDiagramViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView currentValue;

  @NonNull
  public final DiagramView diagramView;

  @NonNull
  public final TextView totalValue;

  @NonNull
  public final TextView training;

  private CoachDiagramViewBinding(@NonNull View rootView, @NonNull TextView currentValue,
      @NonNull DiagramView diagramView, @NonNull TextView totalValue, @NonNull TextView training) {
    this.rootView = rootView;
    this.currentValue = currentValue;
    this.diagramView = diagramView;
    this.totalValue = totalValue;
    this.training = training;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CoachDiagramViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required, since there is nothing else to inflate into or bind from; a null
    // parent fails here with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so bind then searches parent
    // for the children.
    inflater.inflate(R.layout.coach_diagram_view, parent);
    return bind(parent);
  }

  @NonNull
  public static CoachDiagramViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // id is set before each lookup, so on a break it names the first missing child and the thrown
    // message uses its resource name.
    missingId: {
      id = R.id.currentValue;
      TextView currentValue = ViewBindings.findChildViewById(rootView, id);
      if (currentValue == null) {
        break missingId;
      }

      id = R.id.diagramView;
      DiagramView diagramView = ViewBindings.findChildViewById(rootView, id);
      if (diagramView == null) {
        break missingId;
      }

      id = R.id.totalValue;
      TextView totalValue = ViewBindings.findChildViewById(rootView, id);
      if (totalValue == null) {
        break missingId;
      }

      id = R.id.training;
      TextView training = ViewBindings.findChildViewById(rootView, id);
      if (training == null) {
        break missingId;
      }

      return new CoachDiagramViewBinding(rootView, currentValue, diagramView, totalValue, training);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
