/*
 * Turns the verify_by_call_fragment layout into one object of typed, non-null references: a
 * ConstraintLayout root plus 27 descendants of card, button, text, image, progress bar and plain
 * view types. Each inflate overload builds the tree, adds it to parent only if asked, and passes
 * the root to bind. bind looks up the children in alphabetical order of their ids, stops at the
 * first missing one and throws a NullPointerException that names it. When all are found, bind
 * hands every view, and the root twice, to the private constructor.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import bramerex.ru.zalvitix.R;

public final class VerifyByCallFragmentBinding implements ViewBinding {
  /**
   * Same instance as the public root field; getRoot returns it with the ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView bigCallCard;

  @NonNull
  public final MaterialButton btnCall;

  @NonNull
  public final TextView callNumberInCard;

  @NonNull
  public final TextView callThisNumberLabel;

  @NonNull
  public final ConstraintLayout callWaitingContainer;

  @NonNull
  public final ConstraintLayout changeMethodBtn;

  @NonNull
  public final TextView changeMethodTv;

  @NonNull
  public final TextView chooseAnotherHelperText;

  @NonNull
  public final TextView footerNote;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView iconBgWhite;

  @NonNull
  public final MaterialCardView infoCard;

  @NonNull
  public final MaterialCardView infoCardBorder;

  @NonNull
  public final ConstraintLayout infoContainer;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final ImageView infoIconCall;

  @NonNull
  public final TextView infoText;

  /**
   * Declared as a plain View, so only View members can be used without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ImageView phoneCircleIcon;

  @NonNull
  public final TextView phoneNumberTv;

  /**
   * Not looked up by id: bind fills it by casting rootView, so it is the object that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView timerTv;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final MaterialCardView waitingCallTextCardBg;

  @NonNull
  public final MaterialCardView waitingCallTextCardStroke;

  @NonNull
  public final TextView waitingCallTextView;

  @NonNull
  public final ProgressBar waitingProgressBar;

  /**
   * Only bind calls this private constructor. It stores each reference without checks and relies
   * on bind having rejected every null first.
   */
  private VerifyByCallFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView bigCallCard, @NonNull MaterialButton btnCall,
      @NonNull TextView callNumberInCard, @NonNull TextView callThisNumberLabel,
      @NonNull ConstraintLayout callWaitingContainer, @NonNull ConstraintLayout changeMethodBtn,
      @NonNull TextView changeMethodTv, @NonNull TextView chooseAnotherHelperText,
      @NonNull TextView footerNote, @NonNull ImageView icon, @NonNull ImageView iconBgWhite,
      @NonNull MaterialCardView infoCard, @NonNull MaterialCardView infoCardBorder,
      @NonNull ConstraintLayout infoContainer, @NonNull ImageView infoIcon,
      @NonNull ImageView infoIconCall, @NonNull TextView infoText, @NonNull View line,
      @NonNull ImageView phoneCircleIcon, @NonNull TextView phoneNumberTv,
      @NonNull ConstraintLayout root, @NonNull TextView timerTv, @NonNull TextView title,
      @NonNull TextView versionText, @NonNull MaterialCardView waitingCallTextCardBg,
      @NonNull MaterialCardView waitingCallTextCardStroke, @NonNull TextView waitingCallTextView,
      @NonNull ProgressBar waitingProgressBar) {
    this.rootView = rootView;
    this.bigCallCard = bigCallCard;
    this.btnCall = btnCall;
    this.callNumberInCard = callNumberInCard;
    this.callThisNumberLabel = callThisNumberLabel;
    this.callWaitingContainer = callWaitingContainer;
    this.changeMethodBtn = changeMethodBtn;
    this.changeMethodTv = changeMethodTv;
    this.chooseAnotherHelperText = chooseAnotherHelperText;
    this.footerNote = footerNote;
    this.icon = icon;
    this.iconBgWhite = iconBgWhite;
    this.infoCard = infoCard;
    this.infoCardBorder = infoCardBorder;
    this.infoContainer = infoContainer;
    this.infoIcon = infoIcon;
    this.infoIconCall = infoIconCall;
    this.infoText = infoText;
    this.line = line;
    this.phoneCircleIcon = phoneCircleIcon;
    this.phoneNumberTv = phoneNumberTv;
    this.root = root;
    this.timerTv = timerTv;
    this.title = title;
    this.versionText = versionText;
    this.waitingCallTextCardBg = waitingCallTextCardBg;
    this.waitingCallTextCardStroke = waitingCallTextCardStroke;
    this.waitingCallTextView = waitingCallTextView;
    this.waitingProgressBar = waitingProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerifyByCallFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params, so whoever
    // later adds getRoot to a container supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifyByCallFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that the inflater returns the inflated root, not parent,
    // which bind needs; any attaching happens next through addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.verify_by_call_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerifyByCallFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single exit for every failed lookup. Each step records its id
    // first, so after a break, id names the first missing view and the views after it are never
    // searched.
    missingId: {
      id = R.id.big_call_card;
      // findChildViewById searches beneath rootView, not rootView itself, and returns null when no
      // descendant has the id; the result is cast to the declared type, so a view of another class
      // with this id throws ClassCastException.
      CardView bigCallCard = ViewBindings.findChildViewById(rootView, id);
      if (bigCallCard == null) {
        break missingId;
      }

      id = R.id.btn_call;
      MaterialButton btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.call_number_in_card;
      TextView callNumberInCard = ViewBindings.findChildViewById(rootView, id);
      if (callNumberInCard == null) {
        break missingId;
      }

      id = R.id.call_this_number_label;
      TextView callThisNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (callThisNumberLabel == null) {
        break missingId;
      }

      id = R.id.call_waiting_container;
      ConstraintLayout callWaitingContainer = ViewBindings.findChildViewById(rootView, id);
      if (callWaitingContainer == null) {
        break missingId;
      }

      id = R.id.change_method_btn;
      ConstraintLayout changeMethodBtn = ViewBindings.findChildViewById(rootView, id);
      if (changeMethodBtn == null) {
        break missingId;
      }

      id = R.id.change_method_tv;
      TextView changeMethodTv = ViewBindings.findChildViewById(rootView, id);
      if (changeMethodTv == null) {
        break missingId;
      }

      id = R.id.choose_another_helper_text;
      TextView chooseAnotherHelperText = ViewBindings.findChildViewById(rootView, id);
      if (chooseAnotherHelperText == null) {
        break missingId;
      }

      id = R.id.footer_note;
      TextView footerNote = ViewBindings.findChildViewById(rootView, id);
      if (footerNote == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon_bg_white;
      ImageView iconBgWhite = ViewBindings.findChildViewById(rootView, id);
      if (iconBgWhite == null) {
        break missingId;
      }

      id = R.id.info_card;
      MaterialCardView infoCard = ViewBindings.findChildViewById(rootView, id);
      if (infoCard == null) {
        break missingId;
      }

      id = R.id.info_card_border;
      MaterialCardView infoCardBorder = ViewBindings.findChildViewById(rootView, id);
      if (infoCardBorder == null) {
        break missingId;
      }

      id = R.id.info_container;
      ConstraintLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.info_icon;
      ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.info_icon_call;
      ImageView infoIconCall = ViewBindings.findChildViewById(rootView, id);
      if (infoIconCall == null) {
        break missingId;
      }

      id = R.id.info_text;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.phone_circle_icon;
      ImageView phoneCircleIcon = ViewBindings.findChildViewById(rootView, id);
      if (phoneCircleIcon == null) {
        break missingId;
      }

      id = R.id.phone_number_tv;
      TextView phoneNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberTv == null) {
        break missingId;
      }

      // The cast sits where root falls in the alphabetical order of ids. A root that is not a
      // ConstraintLayout throws ClassCastException here, before timer_tv and the later lookups
      // run.
      ConstraintLayout root2 = (ConstraintLayout) rootView;

      id = R.id.timer_tv;
      TextView timerTv = ViewBindings.findChildViewById(rootView, id);
      if (timerTv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.version_text;
      TextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      id = R.id.waiting_call_text_card_bg;
      MaterialCardView waitingCallTextCardBg = ViewBindings.findChildViewById(rootView, id);
      if (waitingCallTextCardBg == null) {
        break missingId;
      }

      id = R.id.waiting_call_text_card_stroke;
      MaterialCardView waitingCallTextCardStroke = ViewBindings.findChildViewById(rootView, id);
      if (waitingCallTextCardStroke == null) {
        break missingId;
      }

      id = R.id.waiting_call_text_view;
      TextView waitingCallTextView = ViewBindings.findChildViewById(rootView, id);
      if (waitingCallTextView == null) {
        break missingId;
      }

      id = R.id.waiting_progress_bar;
      ProgressBar waitingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (waitingProgressBar == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Many of them are TextView,
      // ImageView or MaterialCardView, so swapping two of the same type still compiles but wires
      // the wrong view to a field. rootView is cast again here, so the private rootView and the
      // public root end up as one object.
      return new VerifyByCallFragmentBinding((ConstraintLayout) rootView, bigCallCard, btnCall,
          callNumberInCard, callThisNumberLabel, callWaitingContainer, changeMethodBtn,
          changeMethodTv, chooseAnotherHelperText, footerNote, icon, iconBgWhite, infoCard,
          infoCardBorder, infoContainer, infoIcon, infoIconCall, infoText, line, phoneCircleIcon,
          phoneNumberTv, root2, timerTv, title, versionText, waitingCallTextCardBg,
          waitingCallTextCardStroke, waitingCallTextView, waitingProgressBar);
    }
    // getResourceName returns the full package:type/entry form. For example, a missing timer_tv is
    // reported as "Missing required view with ID: <app package>:id/timer_tv". If id has no
    // resource entry at all, getResourceName throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
