/*
 * Wraps the recorded_clients_view layout in typed fields. inflate() builds the view tree from the
 * layout resource and hands its root to bind(). bind() looks up each required child by id in a
 * fixed order and calls the private constructor only when every lookup succeeded. The first absent
 * view stops the lookups, and its resource name goes into a NullPointerException, so a returned
 * binding has every field filled.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import bramerex.ru.zalvitix.R;

public final class RecordedClientsViewBinding implements ViewBinding {
  /**
   * This is the view bind() was given. The public field root refers to the same object, so
   * getRoot() and root are interchangeable.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView clientImage1;

  @NonNull
  public final ImageView clientImage2;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout imageContainer;

  @NonNull
  public final TextView lessonRecordedCount;

  @NonNull
  public final TextView lessonVacantCount;

  @NonNull
  public final ConstraintLayout noEntryView;

  @NonNull
  public final ConstraintLayout normalView;

  @NonNull
  public final CircularProgressIndicator progressBar3;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView textView2;

  /**
   * Only bind() calls this, after all lookups passed. It stores references to views owned by the
   * inflated tree.
   */
  private RecordedClientsViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow,
      @NonNull ImageView clientImage1, @NonNull ImageView clientImage2,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout imageContainer,
      @NonNull TextView lessonRecordedCount, @NonNull TextView lessonVacantCount,
      @NonNull ConstraintLayout noEntryView, @NonNull ConstraintLayout normalView,
      @NonNull CircularProgressIndicator progressBar3, @NonNull ConstraintLayout root,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.clientImage1 = clientImage1;
    this.clientImage2 = clientImage2;
    this.constraintLayout = constraintLayout;
    this.imageContainer = imageContainer;
    this.lessonRecordedCount = lessonRecordedCount;
    this.lessonVacantCount = lessonVacantCount;
    this.noEntryView = noEntryView;
    this.normalView = normalView;
    this.progressBar3 = progressBar3;
    this.root = root;
    this.textView2 = textView2;
  }

  /**
   * Returns the same root the binding was built from, typed as the layout's ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a detached tree with no parent, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static RecordedClientsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordedClientsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it. Passing true
    // here would make inflate() return the parent instead of the layout root, and bind() would
    // then search the wrong view.
    View root = inflater.inflate(R.layout.recorded_clients_view, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout and a ConstraintLayout, or the cast further down
   * throws ClassCastException once the lookups before it have passed.
   */
  @NonNull
  public static RecordedClientsViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Views are checked in this order, so when several are absent only the first one is named in
    // the error, for example arrow before clientImage1.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.clientImage1;
      ImageView clientImage1 = ViewBindings.findChildViewById(rootView, id);
      if (clientImage1 == null) {
        break missingId;
      }

      id = R.id.clientImage2;
      ImageView clientImage2 = ViewBindings.findChildViewById(rootView, id);
      if (clientImage2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.image_container;
      ConstraintLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.lessonRecordedCount;
      TextView lessonRecordedCount = ViewBindings.findChildViewById(rootView, id);
      if (lessonRecordedCount == null) {
        break missingId;
      }

      id = R.id.lessonVacantCount;
      TextView lessonVacantCount = ViewBindings.findChildViewById(rootView, id);
      if (lessonVacantCount == null) {
        break missingId;
      }

      id = R.id.no_entry_view;
      ConstraintLayout noEntryView = ViewBindings.findChildViewById(rootView, id);
      if (noEntryView == null) {
        break missingId;
      }

      id = R.id.normal_view;
      ConstraintLayout normalView = ViewBindings.findChildViewById(rootView, id);
      if (normalView == null) {
        break missingId;
      }

      id = R.id.progressBar3;
      CircularProgressIndicator progressBar3 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar3 == null) {
        break missingId;
      }

      // The root needs no lookup: it is the argument cast directly. This cast runs only after the
      // ten lookups above it succeed.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      return new RecordedClientsViewBinding((ConstraintLayout) rootView, arrow, clientImage1,
          clientImage2, constraintLayout, imageContainer, lessonRecordedCount, lessonVacantCount,
          noEntryView, normalView, progressBar3, root, textView2);
    }
    // getResourceName returns the full package:type/entry form, so a missing clientImage2 gives a
    // message ending in id/clientImage2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
