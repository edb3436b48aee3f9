/*
 * Binds the time_shower_view layout: a LinearLayout root with twenty radio buttons, button2
 * through button21, three plain buttons named day, evening and morning, and a studioId text view.
 * bind fetches each child by ID in a fixed order, stops at the first lookup that returns null and
 * reports that ID. Otherwise it passes all of them to the private constructor in the order of its
 * parameters. The root itself also fills buttonBgBorder, so a caller either gets every field
 * non-null or no holder at all.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.zalvitix.R;

public final class TimeShowerViewBinding implements ViewBinding {
  /**
   * Same object as buttonBgBorder; both come from the root passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The radio button fields run in the string order of their names, so button10 to button19 come
   * before button2; the constructor and bind keep that same order.
   */
  @NonNull
  public final RadioButton button10;

  @NonNull
  public final RadioButton button11;

  @NonNull
  public final RadioButton button12;

  @NonNull
  public final RadioButton button13;

  @NonNull
  public final RadioButton button14;

  @NonNull
  public final RadioButton button15;

  @NonNull
  public final RadioButton button16;

  @NonNull
  public final RadioButton button17;

  @NonNull
  public final RadioButton button18;

  @NonNull
  public final RadioButton button19;

  @NonNull
  public final RadioButton button2;

  @NonNull
  public final RadioButton button20;

  @NonNull
  public final RadioButton button21;

  @NonNull
  public final RadioButton button3;

  @NonNull
  public final RadioButton button4;

  @NonNull
  public final RadioButton button5;

  @NonNull
  public final RadioButton button6;

  @NonNull
  public final RadioButton button7;

  @NonNull
  public final RadioButton button8;

  @NonNull
  public final RadioButton button9;

  /**
   * Not a child: this is the root LinearLayout itself, cast in bind.
   */
  @NonNull
  public final LinearLayout buttonBgBorder;

  @NonNull
  public final Button day;

  @NonNull
  public final Button evening;

  @NonNull
  public final Button morning;

  @NonNull
  public final TextView studioId;

  /**
   * Every argument is stored as is; the order must match the call in bind, and since all twenty
   * radio buttons share one type, swapping two arguments would still compile but bind the wrong
   * buttons.
   */
  private TimeShowerViewBinding(@NonNull LinearLayout rootView, @NonNull RadioButton button10,
      @NonNull RadioButton button11, @NonNull RadioButton button12, @NonNull RadioButton button13,
      @NonNull RadioButton button14, @NonNull RadioButton button15, @NonNull RadioButton button16,
      @NonNull RadioButton button17, @NonNull RadioButton button18, @NonNull RadioButton button19,
      @NonNull RadioButton button2, @NonNull RadioButton button20, @NonNull RadioButton button21,
      @NonNull RadioButton button3, @NonNull RadioButton button4, @NonNull RadioButton button5,
      @NonNull RadioButton button6, @NonNull RadioButton button7, @NonNull RadioButton button8,
      @NonNull RadioButton button9, @NonNull LinearLayout buttonBgBorder, @NonNull Button day,
      @NonNull Button evening, @NonNull Button morning, @NonNull TextView studioId) {
    this.rootView = rootView;
    this.button10 = button10;
    this.button11 = button11;
    this.button12 = button12;
    this.button13 = button13;
    this.button14 = button14;
    this.button15 = button15;
    this.button16 = button16;
    this.button17 = button17;
    this.button18 = button18;
    this.button19 = button19;
    this.button2 = button2;
    this.button20 = button20;
    this.button21 = button21;
    this.button3 = button3;
    this.button4 = button4;
    this.button5 = button5;
    this.button6 = button6;
    this.button7 = button7;
    this.button8 = button8;
    this.button9 = button9;
    this.buttonBgBorder = buttonBgBorder;
    this.day = day;
    this.evening = evening;
    this.morning = morning;
    this.studioId = studioId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeShowerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeShowerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attaching is left to addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.time_shower_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeShowerViewBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it holds the ID of the view that was not
    // found.
    int id;
    // Lookups run in the order shown, and when several views are missing only the first in this
    // order is reported; with button2 and button15 both absent, the exception names button15,
    // since button15 is checked earlier.
    missingId: {
      id = R.id.button10;
      RadioButton button10 = ViewBindings.findChildViewById(rootView, id);
      if (button10 == null) {
        break missingId;
      }

      id = R.id.button11;
      RadioButton button11 = ViewBindings.findChildViewById(rootView, id);
      if (button11 == null) {
        break missingId;
      }

      id = R.id.button12;
      RadioButton button12 = ViewBindings.findChildViewById(rootView, id);
      if (button12 == null) {
        break missingId;
      }

      id = R.id.button13;
      RadioButton button13 = ViewBindings.findChildViewById(rootView, id);
      if (button13 == null) {
        break missingId;
      }

      id = R.id.button14;
      RadioButton button14 = ViewBindings.findChildViewById(rootView, id);
      if (button14 == null) {
        break missingId;
      }

      id = R.id.button15;
      RadioButton button15 = ViewBindings.findChildViewById(rootView, id);
      if (button15 == null) {
        break missingId;
      }

      id = R.id.button16;
      RadioButton button16 = ViewBindings.findChildViewById(rootView, id);
      if (button16 == null) {
        break missingId;
      }

      id = R.id.button17;
      RadioButton button17 = ViewBindings.findChildViewById(rootView, id);
      if (button17 == null) {
        break missingId;
      }

      id = R.id.button18;
      RadioButton button18 = ViewBindings.findChildViewById(rootView, id);
      if (button18 == null) {
        break missingId;
      }

      id = R.id.button19;
      RadioButton button19 = ViewBindings.findChildViewById(rootView, id);
      if (button19 == null) {
        break missingId;
      }

      // button2 is checked only after button19, following the string order of the names rather
      // than the numeric order.
      id = R.id.button2;
      RadioButton button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.button20;
      RadioButton button20 = ViewBindings.findChildViewById(rootView, id);
      if (button20 == null) {
        break missingId;
      }

      id = R.id.button21;
      RadioButton button21 = ViewBindings.findChildViewById(rootView, id);
      if (button21 == null) {
        break missingId;
      }

      id = R.id.button3;
      RadioButton button3 = ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.button4;
      RadioButton button4 = ViewBindings.findChildViewById(rootView, id);
      if (button4 == null) {
        break missingId;
      }

      id = R.id.button5;
      RadioButton button5 = ViewBindings.findChildViewById(rootView, id);
      if (button5 == null) {
        break missingId;
      }

      id = R.id.button6;
      RadioButton button6 = ViewBindings.findChildViewById(rootView, id);
      if (button6 == null) {
        break missingId;
      }

      id = R.id.button7;
      RadioButton button7 = ViewBindings.findChildViewById(rootView, id);
      if (button7 == null) {
        break missingId;
      }

      id = R.id.button8;
      RadioButton button8 = ViewBindings.findChildViewById(rootView, id);
      if (button8 == null) {
        break missingId;
      }

      id = R.id.button9;
      RadioButton button9 = ViewBindings.findChildViewById(rootView, id);
      if (button9 == null) {
        break missingId;
      }

      // Cast rather than looked up; a root that is not a LinearLayout throws ClassCastException
      // here, before day, evening, morning and studio_id are checked.
      LinearLayout buttonBgBorder = (LinearLayout) rootView;

      id = R.id.day;
      Button day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.evening;
      Button evening = ViewBindings.findChildViewById(rootView, id);
      if (evening == null) {
        break missingId;
      }

      id = R.id.morning;
      Button morning = ViewBindings.findChildViewById(rootView, id);
      if (morning == null) {
        break missingId;
      }

      // The last check; reaching the return below means all twenty-four lookups succeeded.
      id = R.id.studio_id;
      TextView studioId = ViewBindings.findChildViewById(rootView, id);
      if (studioId == null) {
        break missingId;
      }

      // The argument order mirrors the constructor's parameter list exactly, with buttonBgBorder
      // passed between button9 and day.
      return new TimeShowerViewBinding((LinearLayout) rootView, button10, button11, button12,
          button13, button14, button15, button16, button17, button18, button19, button2, button20,
          button21, button3, button4, button5, button6, button7, button8, button9, buttonBgBorder,
          day, evening, morning, studioId);
    }
    // getResourceName returns the package-qualified name, e.g. bramerex.ru.zalvitix:id/button10,
    // which the exception message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
