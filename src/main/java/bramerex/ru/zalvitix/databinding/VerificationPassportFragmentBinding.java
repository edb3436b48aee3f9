/*
 * Binds the passport verification fragment layout under a LinearLayout root. The layout holds a
 * proceed TextView, an address EditText, the photo area and placeholder LinearLayouts, the
 * passport photo and arrow ImageViews, and description and status TextViews. inflate inflates
 * unattached and optionally adds the root to a parent, then passes it to bind. bind resolves all
 * eight children by id in a fixed order and returns a binding only when every child is present.
 * Otherwise it throws a NullPointerException that names the first missing id.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.zalvitix.R;

public final class VerificationPassportFragmentBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  /**
   * btnProceed is typed as a TextView, so only TextView methods are available through this field.
   */
  @NonNull
  public final android.widget.TextView btnProceed;

  /**
   * This EditText reference gives direct access to the entered address through getText.
   */
  @NonNull
  public final android.widget.EditText etPassportAddress;

  /**
   * The photo area and its placeholder are separate views, each resolved and held independently.
   */
  @NonNull
  public final android.widget.LinearLayout flPassportPhotoArea;

  @NonNull
  public final android.widget.LinearLayout flPassportPhotoAreaPlaceholder;

  @NonNull
  public final android.widget.ImageView ivPassportPhoto;

  @NonNull
  public final android.widget.ImageView ivVerificationArrow;

  @NonNull
  public final android.widget.TextView tvDescription;

  @NonNull
  public final android.widget.TextView tvVerificationStatus;

  /**
   * Arguments are assigned one-to-one in declaration order; the eight view fields are final and
   * set only here.
   */
  private VerificationPassportFragmentBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView btnProceed, @NonNull android.widget.EditText etPassportAddress, @NonNull android.widget.LinearLayout flPassportPhotoArea, @NonNull android.widget.LinearLayout flPassportPhotoAreaPlaceholder, @NonNull android.widget.ImageView ivPassportPhoto, @NonNull android.widget.ImageView ivVerificationArrow, @NonNull android.widget.TextView tvDescription, @NonNull android.widget.TextView tvVerificationStatus) {
    this.rootView = rootView;
    this.btnProceed = btnProceed;
    this.etPassportAddress = etPassportAddress;
    this.flPassportPhotoArea = flPassportPhotoArea;
    this.flPassportPhotoAreaPlaceholder = flPassportPhotoAreaPlaceholder;
    this.ivPassportPhoto = ivPassportPhoto;
    this.ivVerificationArrow = ivVerificationArrow;
    this.tvDescription = tvDescription;
    this.tvVerificationStatus = tvVerificationStatus;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    // Returns the LinearLayout that was inflated or passed to bind.
    return rootView;
  }

  @NonNull
  public static VerificationPassportFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerificationPassportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching false during inflation keeps root as the layout's own view. parent needs to be
    // non-null only when attachToParent is true.
    View root = inflater.inflate(R.layout.verification_passport_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerificationPassportFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The lookup order is btnProceed, etPassportAddress, flPassportPhotoArea,
      // flPassportPhotoAreaPlaceholder, ivPassportPhoto, ivVerificationArrow, tvDescription,
      // tvVerificationStatus, and a gap at any step skips the rest. Example: if both the
      // placeholder and tvDescription are missing, the message names the placeholder.
      id = R.id.btnProceed;
      android.widget.TextView btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.etPassportAddress;
      android.widget.EditText etPassportAddress = ViewBindings.findChildViewById(rootView, id);
      if (etPassportAddress == null) {
        break missingId;
      }

      id = R.id.flPassportPhotoArea;
      android.widget.LinearLayout flPassportPhotoArea = ViewBindings.findChildViewById(rootView, id);
      if (flPassportPhotoArea == null) {
        break missingId;
      }

      id = R.id.flPassportPhotoAreaPlaceholder;
      android.widget.LinearLayout flPassportPhotoAreaPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (flPassportPhotoAreaPlaceholder == null) {
        break missingId;
      }

      id = R.id.ivPassportPhoto;
      android.widget.ImageView ivPassportPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPassportPhoto == null) {
        break missingId;
      }

      id = R.id.ivVerificationArrow;
      android.widget.ImageView ivVerificationArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivVerificationArrow == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      android.widget.TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvVerificationStatus;
      android.widget.TextView tvVerificationStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvVerificationStatus == null) {
        break missingId;
      }

      // All eight views exist at this point; the root must be a LinearLayout for the cast to
      // succeed.
      return new VerificationPassportFragmentBinding((android.widget.LinearLayout) rootView, btnProceed, etPassportAddress, flPassportPhotoArea, flPassportPhotoAreaPlaceholder, ivPassportPhoto, ivVerificationArrow, tvDescription, tvVerificationStatus);
    }
    // id holds the id of the first view not found, which is converted to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
