/*
 * Binds the item_media layout, whose FrameLayout root has a JzvdStd video player, an image view
 * and a WebView below it, giving callers direct references to all three. inflate builds the tree
 * and passes it to bind. bind looks up the three children in turn and throws a
 * NullPointerException naming the first one missing; otherwise the private constructor stores
 * them. Nothing here decides which of the three is shown.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.jzvd.JzvdStd;

import bramerex.ru.zalvitix.R;

public final class ItemMediaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as the player class from the cn.jzvd library, so a view with this id of another type
   * makes the assignment in bind fail with ClassCastException.
   */
  @NonNull
  public final JzvdStd contentVideo;

  @NonNull
  public final ImageView ivImageMedia;

  @NonNull
  public final WebView webViewVideo;

  private ItemMediaBinding(@NonNull FrameLayout rootView, @NonNull JzvdStd contentVideo,
      @NonNull ImageView ivImageMedia, @NonNull WebView webViewVideo) {
    this.rootView = rootView;
    this.contentVideo = contentVideo;
    this.ivImageMedia = ivImageMedia;
    this.webViewVideo = webViewVideo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; only the addView below does, so the root is added to
    // parent at most once.
    View root = inflater.inflate(R.layout.item_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMediaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.contentVideo;
      JzvdStd contentVideo = ViewBindings.findChildViewById(rootView, id);
      if (contentVideo == null) {
        break missingId;
      }

      id = R.id.ivImageMedia;
      ImageView ivImageMedia = ViewBindings.findChildViewById(rootView, id);
      if (ivImageMedia == null) {
        break missingId;
      }

      id = R.id.webViewVideo;
      WebView webViewVideo = ViewBindings.findChildViewById(rootView, id);
      if (webViewVideo == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all three lookups succeed, so a missing child
      // is reported before any wrong root type.
      return new ItemMediaBinding((FrameLayout) rootView, contentVideo, ivImageMedia, webViewVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
