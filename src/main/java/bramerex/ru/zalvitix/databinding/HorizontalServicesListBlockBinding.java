/*
 * Binds the views of the horizontal_services_list_block layout to typed fields, so callers can
 * reach them without their own findViewById calls. inflate builds the view tree and hands its root
 * to bind. bind looks up each required child by id and stops at the first one not found, throwing
 * a NullPointerException that names it. Otherwise bind passes the root and every found child to
 * the private constructor. The resulting object only holds these references, and getRoot returns
 * the layout's top ConstraintLayout.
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

public final class HorizontalServicesListBlockBinding implements ViewBinding {
  /**
   * Top view of the bound layout; it is private and read only through getRoot, while each child
   * view below is a public final field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout buttonContainer;

  @NonNull
  public final TextView buyClubCardButton;

  @NonNull
  public final TextView enrollButton;

  @NonNull
  public final ImageView expandArrow;

  @NonNull
  public final ConstraintLayout listExpand;

  @NonNull
  public final ConstraintLayout noCardLayout;

  @NonNull
  public final ConstraintLayout noClubCardsContainer;

  @NonNull
  public final ConstraintLayout noLessonsContainer;

  /**
   * Only the RecyclerView reference is held; nothing in this class sets an adapter or layout
   * manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private, so instances come only from bind, where every argument has already been checked to be
   * non-null; parameters follow the alphabetical order of the field names.
   */
  private HorizontalServicesListBlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buttonContainer, @NonNull TextView buyClubCardButton,
      @NonNull TextView enrollButton, @NonNull ImageView expandArrow,
      @NonNull ConstraintLayout listExpand, @NonNull ConstraintLayout noCardLayout,
      @NonNull ConstraintLayout noClubCardsContainer, @NonNull ConstraintLayout noLessonsContainer,
      @NonNull RecyclerView recyclerView, @NonNull TextView textView12,
      @NonNull TextView textView17, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.buyClubCardButton = buyClubCardButton;
    this.enrollButton = enrollButton;
    this.expandArrow = expandArrow;
    this.listExpand = listExpand;
    this.noCardLayout = noCardLayout;
    this.noClubCardsContainer = noClubCardsContainer;
    this.noLessonsContainer = noLessonsContainer;
    this.recyclerView = recyclerView;
    this.textView12 = textView12;
    this.textView17 = textView17;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontalServicesListBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes get no parent LayoutParams and the
    // caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizontalServicesListBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false still lets the inflater build LayoutParams for the
    // root from parent, while attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.horizontal_services_list_block, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalServicesListBlockBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to the view that was
    // not found, so the code after the block always reports the first missing view in lookup
    // order.
    missingId: {
      // Lookups run in alphabetical order of the field names; if both enroll_button and
      // title_text_view are absent, for example, the exception names enroll_button because the
      // search stops there.
      id = R.id.button_container;
      ConstraintLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.buy_club_card_button;
      TextView buyClubCardButton = ViewBindings.findChildViewById(rootView, id);
      if (buyClubCardButton == null) {
        break missingId;
      }

      id = R.id.enroll_button;
      TextView enrollButton = ViewBindings.findChildViewById(rootView, id);
      if (enrollButton == null) {
        break missingId;
      }

      id = R.id.expand_arrow;
      ImageView expandArrow = ViewBindings.findChildViewById(rootView, id);
      if (expandArrow == null) {
        break missingId;
      }

      id = R.id.list_expand;
      ConstraintLayout listExpand = ViewBindings.findChildViewById(rootView, id);
      if (listExpand == null) {
        break missingId;
      }

      id = R.id.no_card_layout;
      ConstraintLayout noCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (noCardLayout == null) {
        break missingId;
      }

      id = R.id.no_club_cards_container;
      ConstraintLayout noClubCardsContainer = ViewBindings.findChildViewById(rootView, id);
      if (noClubCardsContainer == null) {
        break missingId;
      }

      id = R.id.no_lessons_container;
      ConstraintLayout noLessonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (noLessonsContainer == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type
      // throws ClassCastException, but only after all twelve children were found.
      return new HorizontalServicesListBlockBinding((ConstraintLayout) rootView, buttonContainer,
          buyClubCardButton, enrollButton, expandArrow, listExpand, noCardLayout,
          noClubCardsContainer, noLessonsContainer, recyclerView, textView12, textView17,
          titleTextView);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message ends
    // in a readable id such as id/title_text_view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
