/*
 * Binds the rent_available_rooms_layout card, whose root is a MaterialCardView. inflate() builds
 * the tree and bind() resolves eight child views by id before the private constructor stores them.
 * The card root is held twice: as rootView for getRoot() and as serviceAvailableTrainerRootCard.
 * If any lookup returns null, no binding is built, and a NullPointerException carries the resource
 * name of that view.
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

import com.google.android.material.card.MaterialCardView;

import bramerex.ru.zalvitix.R;

public final class RentAvailableRoomsLayoutBinding implements ViewBinding {
  /**
   * This is the card the layout is inflated into. The public field serviceAvailableTrainerRootCard
   * refers to the same object.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * This is the RecyclerView from the layout. This binding sets no adapter or layout manager on
   * it, so the caller must do so.
   */
  @NonNull
  public final RecyclerView availableSlotsRv;

  @NonNull
  public final TextView dayTimeDay;

  @NonNull
  public final TextView dayTimeEvening;

  @NonNull
  public final TextView dayTimeMorning;

  @NonNull
  public final TextView noAvailableSlotsText;

  @NonNull
  public final TextView roomDesc;

  @NonNull
  public final TextView roomTitle;

  @NonNull
  public final MaterialCardView serviceAvailableTrainerRootCard;

  @NonNull
  public final ConstraintLayout titleContainer;

  /**
   * Reached only from bind() once all eight lookups succeeded, so no field here is ever null.
   */
  private RentAvailableRoomsLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull RecyclerView availableSlotsRv, @NonNull TextView dayTimeDay,
      @NonNull TextView dayTimeEvening, @NonNull TextView dayTimeMorning,
      @NonNull TextView noAvailableSlotsText, @NonNull TextView roomDesc,
      @NonNull TextView roomTitle,
      @NonNull MaterialCardView serviceAvailableTrainerRootCard,
      @NonNull ConstraintLayout titleContainer) {
    this.rootView = rootView;
    this.availableSlotsRv = availableSlotsRv;
    this.dayTimeDay = dayTimeDay;
    this.dayTimeEvening = dayTimeEvening;
    this.dayTimeMorning = dayTimeMorning;
    this.noAvailableSlotsText = noAvailableSlotsText;
    this.roomDesc = roomDesc;
    this.roomTitle = roomTitle;
    this.serviceAvailableTrainerRootCard = serviceAvailableTrainerRootCard;
    this.titleContainer = titleContainer;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Produces a detached card, so the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static RentAvailableRoomsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RentAvailableRoomsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the next step, because passing true would make inflate() return
    // the parent and bind() would search the wrong tree.
    View root = inflater.inflate(R.layout.rent_available_rooms_layout, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a MaterialCardView. The cast runs only after the seven lookups ahead of it,
   * so for a wrong root type with a missing child the missing id is reported instead.
   */
  @NonNull
  public static RentAvailableRoomsLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups follow this order. If day_time_evening and room_desc are both missing, id still
      // holds day_time_evening when the block is left, so only that name is reported.
      id = R.id.available_slots_rv;
      RecyclerView availableSlotsRv = ViewBindings.findChildViewById(rootView, id);
      if (availableSlotsRv == null) {
        break missingId;
      }

      id = R.id.day_time_day;
      TextView dayTimeDay = ViewBindings.findChildViewById(rootView, id);
      if (dayTimeDay == null) {
        break missingId;
      }

      id = R.id.day_time_evening;
      TextView dayTimeEvening = ViewBindings.findChildViewById(rootView, id);
      if (dayTimeEvening == null) {
        break missingId;
      }

      id = R.id.day_time_morning;
      TextView dayTimeMorning = ViewBindings.findChildViewById(rootView, id);
      if (dayTimeMorning == null) {
        break missingId;
      }

      id = R.id.no_available_slots_text;
      TextView noAvailableSlotsText = ViewBindings.findChildViewById(rootView, id);
      if (noAvailableSlotsText == null) {
        break missingId;
      }

      id = R.id.room_desc;
      TextView roomDesc = ViewBindings.findChildViewById(rootView, id);
      if (roomDesc == null) {
        break missingId;
      }

      id = R.id.room_title;
      TextView roomTitle = ViewBindings.findChildViewById(rootView, id);
      if (roomTitle == null) {
        break missingId;
      }

      // The root needs no lookup: it is cast straight from the argument and later passed twice to
      // the constructor.
      MaterialCardView serviceAvailableTrainerRootCard = (MaterialCardView) rootView;

      id = R.id.title_container;
      ConstraintLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      return new RentAvailableRoomsLayoutBinding((MaterialCardView) rootView, availableSlotsRv,
          dayTimeDay, dayTimeEvening, dayTimeMorning, noAvailableSlotsText, roomDesc, roomTitle,
          serviceAvailableTrainerRootCard, titleContainer);
    }
    // A missing title_container produces a message ending in id/title_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
