/*
 * Builds GlideRequests for any Context. with() hands Glide the application context when there is
 * one, a lifecycle that starts each listener on registration and never stops it, and a tree node
 * without children. The result is that requests are not tied to an Activity or Fragment.
 */
package bramerex.ru.zalvitix.network.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import java.util.Collections;
import java.util.Set;

/**
 * Entry point of the app's Glide API: request managers that hand out {@link GlideRequest}s.
 * The requests live as long as the application.
 */
public final class GlideApp {

    private GlideApp() {
    }

    @NonNull
    public static GlideRequests with(@NonNull Context context) {
        // Falls back to the given context when it reports no application context.
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // Each call creates a new GlideRequests and lifecycle, while Glide.get returns the shared
        // Glide instance.
        return new GlideRequests(Glide.get(appContext), new ApplicationLifecycle(), new EmptyTreeNode(), appContext);
    }

    private static final class ApplicationLifecycle implements Lifecycle {
        @Override
        public void addListener(@NonNull LifecycleListener listener) {
            // Listeners start as soon as they are registered; no method here ever tells them to
            // stop or be destroyed.
            listener.onStart();
        }

        @Override
        public void removeListener(@NonNull LifecycleListener listener) {
        }
    }

    private static final class EmptyTreeNode implements RequestManagerTreeNode {
        @NonNull
        @Override
        public Set<RequestManager> getDescendants() {
            // There are no child request managers, so any walk over descendants finds nothing.
            return Collections.emptySet();
        }
    }
}
