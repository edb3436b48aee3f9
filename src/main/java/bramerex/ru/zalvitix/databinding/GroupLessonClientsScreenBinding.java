/*
 * Wraps the group lesson clients screen layout in an object holding typed references to its twelve
 * named child views and its ConstraintLayout root. Both inflate methods inflate the layout without
 * attaching it, attach it by hand if asked, and pass it to bind. bind finds each child by ID in a
 * fixed order. It returns a binding only when all twelve are present, and otherwise throws naming
 * the first missing ID. SearchView and DefaultIconButton are the app's own ui types, not the
 * platform widgets.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import bramerex.ru.zalvitix.R;
import bramerex.ru.zalvitix.ui.DefaultIconButton;
import bramerex.ru.zalvitix.ui.SearchView;

public final class GroupLessonClientsScreenBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the given view to ConstraintLayout, so the layout's
   * top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DefaultIconButton buttonSignupCancelOrBuy;

  @NonNull
  public final TextView clientsListHeader;

  @NonNull
  public final RecyclerView clientsListView;

  @NonNull
  public final TextView lessonDetails;

  @NonNull
  public final ConstraintLayout lessonInfoBlock;

  @NonNull
  public final TextView lessonName;

  @NonNull
  public final ConstraintLayout lessonParticipants;

  @NonNull
  public final TextView lessonRecords;

  @NonNull
  public final ConstraintLayout lessonVacantBlock;

  @NonNull
  public final LinearProgressIndicator progressBar2;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView vacantSlotsText;

  /**
   * Private, so every instance comes from bind, which passes a constructor argument only after its
   * lookup returned non-null.
   */
  private GroupLessonClientsScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull DefaultIconButton buttonSignupCancelOrBuy, @NonNull TextView clientsListHeader,
      @NonNull RecyclerView clientsListView, @NonNull TextView lessonDetails,
      @NonNull ConstraintLayout lessonInfoBlock, @NonNull TextView lessonName,
      @NonNull ConstraintLayout lessonParticipants, @NonNull TextView lessonRecords,
      @NonNull ConstraintLayout lessonVacantBlock, @NonNull LinearProgressIndicator progressBar2,
      @NonNull SearchView searchView, @NonNull TextView vacantSlotsText) {
    this.rootView = rootView;
    this.buttonSignupCancelOrBuy = buttonSignupCancelOrBuy;
    this.clientsListHeader = clientsListHeader;
    this.clientsListView = clientsListView;
    this.lessonDetails = lessonDetails;
    this.lessonInfoBlock = lessonInfoBlock;
    this.lessonName = lessonName;
    this.lessonParticipants = lessonParticipants;
    this.lessonRecords = lessonRecords;
    this.lessonVacantBlock = lessonVacantBlock;
    this.progressBar2 = progressBar2;
    this.searchView = searchView;
    this.vacantSlotsText = vacantSlotsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the returned root carries no parent layout parameters and is not
   * attached.
   */
  @NonNull
  public static GroupLessonClientsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupLessonClientsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here even when attachToParent is true, so root remains the inflated
    // layout. LayoutInflater would return parent if it attached the view itself.
    View root = inflater.inflate(R.layout.group_lesson_clients_screen, parent, false);
    // Callers that pass true must also pass a non-null parent, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches below rootView for each required ID. If several are absent, only the first in this
   * order is reported: with lesson_name and vacant_slots_text both missing, the message names
   * lesson_name.
   */
  @NonNull
  public static GroupLessonClientsScreenBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view ID so a missing view can be reported by name.
    int id;
    // Any null lookup jumps out of this labeled block to the error path. A normal exit never
    // reaches that path, because the block ends in a return.
    missingId: {
      id = R.id.buttonSignupCancelOrBuy;
      DefaultIconButton buttonSignupCancelOrBuy = ViewBindings.findChildViewById(rootView, id);
      if (buttonSignupCancelOrBuy == null) {
        break missingId;
      }

      id = R.id.clients_list_header;
      TextView clientsListHeader = ViewBindings.findChildViewById(rootView, id);
      if (clientsListHeader == null) {
        break missingId;
      }

      id = R.id.clients_list_view;
      RecyclerView clientsListView = ViewBindings.findChildViewById(rootView, id);
      if (clientsListView == null) {
        break missingId;
      }

      id = R.id.lesson_details;
      TextView lessonDetails = ViewBindings.findChildViewById(rootView, id);
      if (lessonDetails == null) {
        break missingId;
      }

      id = R.id.lesson_info_block;
      ConstraintLayout lessonInfoBlock = ViewBindings.findChildViewById(rootView, id);
      if (lessonInfoBlock == null) {
        break missingId;
      }

      id = R.id.lesson_name;
      TextView lessonName = ViewBindings.findChildViewById(rootView, id);
      if (lessonName == null) {
        break missingId;
      }

      id = R.id.lesson_participants;
      ConstraintLayout lessonParticipants = ViewBindings.findChildViewById(rootView, id);
      if (lessonParticipants == null) {
        break missingId;
      }

      id = R.id.lesson_records;
      TextView lessonRecords = ViewBindings.findChildViewById(rootView, id);
      if (lessonRecords == null) {
        break missingId;
      }

      id = R.id.lesson_vacant_block;
      ConstraintLayout lessonVacantBlock = ViewBindings.findChildViewById(rootView, id);
      if (lessonVacantBlock == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      LinearProgressIndicator progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      // Resolves to the app's own SearchView class, so a layout using the platform SearchView
      // under this ID would not match this field type.
      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.vacant_slots_text;
      TextView vacantSlotsText = ViewBindings.findChildViewById(rootView, id);
      if (vacantSlotsText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a
      // ConstraintLayout, after all twelve lookups have passed.
      return new GroupLessonClientsScreenBinding((ConstraintLayout) rootView,
          buttonSignupCancelOrBuy, clientsListHeader, clientsListView, lessonDetails,
          lessonInfoBlock, lessonName, lessonParticipants, lessonRecords, lessonVacantBlock,
          progressBar2, searchView, vacantSlotsText);
    }
    // Turns the numeric ID into its package:type/name string so the exception names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
