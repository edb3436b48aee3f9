/*
 * Holds typed references to a trainer list layout. Its views include a trainers RecyclerView, a
 * search view and a submit button from the app's own UI classes, and an error label with two
 * images and a text. Both inflate methods end in bind, which resolves the seven child views by ID
 * in order and throws naming the first one it cannot find. The root must be a ConstraintLayout.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.zalvitix.R;
import bramerex.ru.zalvitix.ui.DefaultButton;
import bramerex.ru.zalvitix.ui.SearchView;

public final class ApplyForPersonalLessonTrainersFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView availableTrainersRv;

  @NonNull
  public final SearchView employeesSearchView;

  @NonNull
  public final ConstraintLayout errorLabelConstraint;

  @NonNull
  public final ImageView imageError;

  @NonNull
  public final ImageView imageErrorContainer;

  @NonNull
  public final DefaultButton submitButton;

  @NonNull
  public final TextView textError;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is null.
   */
  private ApplyForPersonalLessonTrainersFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView availableTrainersRv, @NonNull SearchView employeesSearchView,
      @NonNull ConstraintLayout errorLabelConstraint, @NonNull ImageView imageError,
      @NonNull ImageView imageErrorContainer, @NonNull DefaultButton submitButton,
      @NonNull TextView textError) {
    this.rootView = rootView;
    this.availableTrainersRv = availableTrainersRv;
    this.employeesSearchView = employeesSearchView;
    this.errorLabelConstraint = errorLabelConstraint;
    this.imageError = imageError;
    this.imageErrorContainer = imageErrorContainer;
    this.submitButton = submitButton;
    this.textError = textError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplyForPersonalLessonTrainersFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplyForPersonalLessonTrainersFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false still lets it supply the root's layout params;
    // attachToParent true then adds the view by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.apply_for_personal_lesson_trainers_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplyForPersonalLessonTrainersFragmentBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup jumps out of this block with id still set to that lookup's ID, which the
    // error message turns into a resource name.
    missingId: {
      id = R.id.available_trainers_rv;
      RecyclerView availableTrainersRv = ViewBindings.findChildViewById(rootView, id);
      if (availableTrainersRv == null) {
        break missingId;
      }

      id = R.id.employees_search_view;
      // The view under this ID must be the app's SearchView class from its ui package, or the
      // assignment throws ClassCastException.
      SearchView employeesSearchView = ViewBindings.findChildViewById(rootView, id);
      if (employeesSearchView == null) {
        break missingId;
      }

      id = R.id.error_label_constraint;
      ConstraintLayout errorLabelConstraint = ViewBindings.findChildViewById(rootView, id);
      if (errorLabelConstraint == null) {
        break missingId;
      }

      id = R.id.imageError;
      ImageView imageError = ViewBindings.findChildViewById(rootView, id);
      if (imageError == null) {
        break missingId;
      }

      id = R.id.imageErrorContainer;
      ImageView imageErrorContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageErrorContainer == null) {
        break missingId;
      }

      id = R.id.submitButton;
      // Likewise, the submit view must be the app's DefaultButton.
      DefaultButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.textError;
      TextView textError = ViewBindings.findChildViewById(rootView, id);
      if (textError == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new ApplyForPersonalLessonTrainersFragmentBinding((ConstraintLayout) rootView,
          availableTrainersRv, employeesSearchView, errorLabelConstraint, imageError,
          imageErrorContainer, submitButton, textError);
    }
    // getResourceName yields the full name of the missing ID in package:id/name form, for example
    // ending in id/textError when the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
