/*
 * Hands out image-loading requests typed as GlideRequest instead of the library's plain request
 * builder, so callers keep the generated option methods while chaining. Nearly every override
 * calls the base RequestManager and narrows its result with a cast. The casts on new requests hold
 * because the base class builds them through as, which here creates a GlideRequest. The
 * options-returning methods return this same manager, cast to GlideRequests. Any default options
 * the manager stores pass through setRequestOptions, which keeps them as GlideOptions.
 */
package bramerex.ru.zalvitix.network.glide;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

/**
 * A {@link RequestManager} that returns {@link GlideRequest}s and always applies options as
 * {@link GlideOptions}.
 */
@SuppressWarnings({
        "unused",
        "WeakerAccess"
}) @SuppressLint("VisibleForTests")
public class GlideRequests extends RequestManager {
    // All four arguments go straight to the base class, which keeps the Glide instance and context
    // that as reads later through the inherited fields.
    public GlideRequests(
            @NonNull Glide glide,
            @NonNull Lifecycle lifecycle,
            @NonNull RequestManagerTreeNode treeNode,
            @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @NonNull
    @Override
    public <ResourceType> GlideRequest<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
        // Each call builds a fresh GlideRequest bound to this manager, so two calls never share a
        // builder and setting options on one leaves the other unchanged.
        return new GlideRequest<>(glide, this, resourceClass, context);
    }

    @SuppressWarnings("RestrictTo")
    @Override
    @NonNull
    public synchronized GlideRequests applyDefaultRequestOptions(@NonNull RequestOptions options) {
        // The base merges these options into the stored defaults and returns this manager, so the
        // cast cannot fail.
        return (GlideRequests) super.applyDefaultRequestOptions(options);
    }

    @CheckResult
    @Override
    @SuppressWarnings("RestrictTo")
    @NonNull
    public synchronized GlideRequests setDefaultRequestOptions(@NonNull RequestOptions options) {
        // Unlike applyDefaultRequestOptions, this replaces the stored defaults instead of merging
        // into them.
        return (GlideRequests) super.setDefaultRequestOptions(options);
    }

    @Override
    @CheckResult
    @SuppressWarnings("RestrictTo")
    @NonNull
    public synchronized GlideRequests clearOnStop() {
        // The base returns this same manager, so the cast only restores the subclass type for
        // chaining.
        return (GlideRequests) super.clearOnStop();
    }

    @SuppressWarnings("RestrictTo")
    @CheckResult
    @Override
    @NonNull
    public GlideRequests addDefaultRequestListener(@NonNull RequestListener<Object> listener) {
        // The cast is needed only to keep chaining on the subclass type.
        return (GlideRequests) super.addDefaultRequestListener(listener);
    }

    @SuppressWarnings("unchecked")
    @CheckResult
    @Override
    @NonNull
    public GlideRequest<Bitmap> asBitmap() {
        // The base builds this request through as(Bitmap.class), which lands in the override
        // above, so the result is already a GlideRequest.
        return (GlideRequest<Bitmap>) super.asBitmap();
    }

    @SuppressWarnings("unchecked")
    @CheckResult
    @Override
    @NonNull
    public GlideRequest<GifDrawable> asGif() {
        return (GlideRequest<GifDrawable>) super.asGif();
    }

    @SuppressWarnings("unchecked")
    @CheckResult
    @Override
    @NonNull
    public GlideRequest<Drawable> asDrawable() {
        return (GlideRequest<Drawable>) super.asDrawable();
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public GlideRequest<Drawable> load(@Nullable Bitmap bitmap) {
        // Each load overload starts a Drawable request in the base class, via asDrawable and
        // therefore as, and then sets the model.
        return (GlideRequest<Drawable>) super.load(bitmap);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public GlideRequest<Drawable> load(@Nullable Drawable drawable) {
        return (GlideRequest<Drawable>) super.load(drawable);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public GlideRequest<Drawable> load(@Nullable String string) {
        return (GlideRequest<Drawable>) super.load(string);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public GlideRequest<Drawable> load(@Nullable Uri uri) {
        return (GlideRequest<Drawable>) super.load(uri);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public GlideRequest<Drawable> load(@Nullable File file) {
        return (GlideRequest<Drawable>) super.load(file);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public GlideRequest<Drawable> load(@RawRes @DrawableRes @Nullable Integer resourceId) {
        // Both annotations are kept, so the id may name a raw resource or a drawable resource.
        return (GlideRequest<Drawable>) super.load(resourceId);
    }

    @CheckResult
    @SuppressWarnings("unchecked")
    @Override
    @Deprecated
    public GlideRequest<Drawable> load(@Nullable URL url) {
        // Stays deprecated to match the base method it overrides.
        return (GlideRequest<Drawable>) super.load(url);
    }

    @CheckResult
    @SuppressWarnings("unchecked")
    @Override
    public GlideRequest<Drawable> load(@Nullable byte[] model) {
        return (GlideRequest<Drawable>) super.load(model);
    }

    @CheckResult
    @SuppressWarnings("unchecked")
    @Override
    public GlideRequest<Drawable> load(@Nullable Object model) {
        // Covers any model type without its own overload.
        return (GlideRequest<Drawable>) super.load(model);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public GlideRequest<File> downloadOnly() {
        // Requests typed as File rather than Drawable take this path, as do download and asFile
        // below.
        return (GlideRequest<File>) super.downloadOnly();
    }

    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public GlideRequest<File> download(@Nullable Object model) {
        return (GlideRequest<File>) super.download(model);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public GlideRequest<File> asFile() {
        return (GlideRequest<File>) super.asFile();
    }

    @Override
    protected void setRequestOptions(@NonNull RequestOptions toSet) {
        // Options that are already GlideOptions are stored as given, so they are not wrapped a
        // second time.
        if (toSet instanceof GlideOptions) {
            super.setRequestOptions(toSet);
        } else {
            // Plain RequestOptions are copied onto a new GlideOptions by apply. A caller passing
            // RequestOptions with a placeholder set therefore ends up with GlideOptions carrying
            // that same placeholder.
            super.setRequestOptions(new GlideOptions().apply(toSet));
        }
    }
}
