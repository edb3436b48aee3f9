package bramerex.ru.zalvitix.network.glide;

import com.bumptech.glide.request.RequestOptions;

/**
 * The request options applied by {@link GlideRequests}.
 */
public final class GlideOptions extends RequestOptions {
}
