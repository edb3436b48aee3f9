/*
 * Binds the statistics_diagram_with_text layout by inflating it straight into a caller-supplied
 * parent rather than giving it a root of its own. The parent then serves as the root: bind
 * receives it, looks up the StatisticsDiagram and the AppCompatTextView by id, and getRoot returns
 * the parent. Both children must be present, or bind throws a NullPointerException naming the id
 * it could not find.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.zalvitix.R;
import bramerex.ru.zalvitix.ui.components.views.StatisticsDiagram;

public final class StatisticsDiagramWithTextBinding implements ViewBinding {
  /**
   * Typed as plain View because it holds whatever parent was passed in, so bind does no cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final StatisticsDiagram statisticsDiagram;

  @NonNull
  public final AppCompatTextView textView;

  private StatisticsDiagramWithTextBinding(@NonNull View rootView,
      @NonNull StatisticsDiagram statisticsDiagram, @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.statisticsDiagram = statisticsDiagram;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Only this two-argument inflate exists; a parent is mandatory because the layout's views are
   * added into it.
   */
  @NonNull
  public static StatisticsDiagramWithTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced when the code runs, so a null parent is rejected
    // here with the message parent before inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, and bind is then given
    // parent so the lookups run inside it.
    inflater.inflate(R.layout.statistics_diagram_with_text, parent);
    return bind(parent);
  }

  @NonNull
  public static StatisticsDiagramWithTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.statisticsDiagram;
      StatisticsDiagram statisticsDiagram = ViewBindings.findChildViewById(rootView, id);
      if (statisticsDiagram == null) {
        break missingId;
      }

      id = R.id.textView;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // rootView is stored as given. When bind comes from inflate it is the caller's parent, so
      // getRoot hands back that container.
      return new StatisticsDiagramWithTextBinding(rootView, statisticsDiagram, textView);
    }
    // id names the first of the two lookups that failed, statisticsDiagram first and then
    // textView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
