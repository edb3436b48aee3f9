/*
 * Binds the client_indicators_list_item layout: a MaterialCardView root holding a ConstraintLayout
 * background and a title. bind checks the two children by id and uses the root itself for the card
 * reference, throwing with the missing id's name when a child is absent.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import bramerex.ru.zalvitix.R;

/**
 * Fields are final and public, so callers read the views directly and cannot replace them.
 */
public final class ClientIndicatorsListItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout rootBackground;

  /**
   * The same instance as the root; it exists because the card in the layout carries its own id.
   */
  @NonNull
  public final MaterialCardView rootCard;

  @NonNull
  public final TextView title;

  private ClientIndicatorsListItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout rootBackground, @NonNull MaterialCardView rootCard,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.rootBackground = rootBackground;
    this.rootCard = rootCard;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ClientIndicatorsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientIndicatorsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the optional parent only for its layout params; attachment depends on
    // attachToParent.
    View root = inflater.inflate(R.layout.client_indicators_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientIndicatorsListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first lookup to fail leaves the labelled block, and its id is then reported.
      id = R.id.root_background;
      ConstraintLayout rootBackground = ViewBindings.findChildViewById(rootView, id);
      if (rootBackground == null) {
        break missingId;
      }

      // The root is not searched for, since findChildViewById looks only beneath it; a root that
      // is not a MaterialCardView throws ClassCastException here.
      MaterialCardView rootCard = (MaterialCardView) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView fills both the root and rootCard parameters.
      return new ClientIndicatorsListItemBinding((MaterialCardView) rootView, rootBackground,
          rootCard, title);
    }
    // The message names the resource, such as bramerex.ru.zalvitix:id/title when the title view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
