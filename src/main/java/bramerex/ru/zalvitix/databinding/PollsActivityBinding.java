/*
 * Gives typed access to the polls screen layout: a ConstraintLayout root holding a WebView for the
 * poll. inflate creates the layout and passes it to bind, which requires the WebView and throws
 * NullPointerException with its resource name if absent.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.zalvitix.R;

public final class PollsActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView pollWebView;

  private PollsActivityBinding(@NonNull ConstraintLayout rootView, @NonNull WebView pollWebView) {
    this.rootView = rootView;
    this.pollWebView = pollWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PollsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PollsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout params; a true attachToParent with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.polls_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PollsActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.poll_web_view;
      // The lookup returns whatever type is declared, so a view under this id that is not a
      // WebView throws ClassCastException on assignment.
      WebView pollWebView = ViewBindings.findChildViewById(rootView, id);
      if (pollWebView == null) {
        break missingId;
      }

      return new PollsActivityBinding((ConstraintLayout) rootView, pollWebView);
    }
    // Reached only through the break, with id still holding the WebView's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
