/*
 * Binds the row layout my_family_user_item, with an access text, a bordered CircleImageView and a
 * name text, to typed fields. inflate builds one row and passes its root to bind. bind looks up
 * four children by id and also stores the root itself as familyItemRoot, so the root is reachable
 * both through getRoot and that field. A missing child makes bind throw with its id name.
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

import de.hdodenhof.circleimageview.CircleImageView;

import bramerex.ru.zalvitix.R;

public final class MyFamilyUserItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accessTxt;

  /**
   * The same object as rootView; bind assigns it by cast, not by lookup.
   */
  @NonNull
  public final ConstraintLayout familyItemRoot;

  @NonNull
  public final View imageBorderView;

  @NonNull
  public final CircleImageView userImg;

  @NonNull
  public final TextView userNameTxt;

  private MyFamilyUserItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accessTxt, @NonNull ConstraintLayout familyItemRoot,
      @NonNull View imageBorderView, @NonNull CircleImageView userImg,
      @NonNull TextView userNameTxt) {
    this.rootView = rootView;
    this.accessTxt = accessTxt;
    this.familyItemRoot = familyItemRoot;
    this.imageBorderView = imageBorderView;
    this.userImg = userImg;
    this.userNameTxt = userNameTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyFamilyUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyFamilyUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only sets the row's layout params here; attaching is done below by hand and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.my_family_user_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyFamilyUserItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Four lookups in order: accessTxt, image_border_view, userImg, userNameTxt. For example, with
    // userImg missing, id holds R.id.userImg when the block is left.
    missingId: {
      id = R.id.accessTxt;
      TextView accessTxt = ViewBindings.findChildViewById(rootView, id);
      if (accessTxt == null) {
        break missingId;
      }

      // The root is not searched for by id; it is cast directly and so never causes a missing-view
      // break, only a ClassCastException if it is not a ConstraintLayout.
      ConstraintLayout familyItemRoot = (ConstraintLayout) rootView;

      id = R.id.image_border_view;
      View imageBorderView = ViewBindings.findChildViewById(rootView, id);
      if (imageBorderView == null) {
        break missingId;
      }

      id = R.id.userImg;
      // The result is assigned as a CircleImageView; another view class under userImg throws
      // ClassCastException here.
      CircleImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      id = R.id.userNameTxt;
      TextView userNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (userNameTxt == null) {
        break missingId;
      }

      // familyItemRoot and the first argument are the same view, passed twice so both the private
      // root and the public field are set.
      return new MyFamilyUserItemBinding((ConstraintLayout) rootView, accessTxt, familyItemRoot,
          imageBorderView, userImg, userNameTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
