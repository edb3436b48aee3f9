/*
 * Binds a layout whose root is itself the option ImageButton, so there are no children to look up
 * and getRoot and optionButton return the same object.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bramerex.ru.zalvitix.R;

public final class OptionButtonBinding implements ViewBinding {
  @NonNull
  private final ImageButton rootView;

  @NonNull
  public final ImageButton optionButton;

  private OptionButtonBinding(@NonNull ImageButton rootView, @NonNull ImageButton optionButton) {
    this.rootView = rootView;
    this.optionButton = optionButton;
  }

  @Override
  @NonNull
  public ImageButton getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true with a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.option_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptionButtonBinding bind(@NonNull View rootView) {
    // Checked up front because casting null succeeds in Java and would otherwise yield a binding
    // with null references.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    ImageButton optionButton = (ImageButton) rootView;

    return new OptionButtonBinding((ImageButton) rootView, optionButton);
  }
}
