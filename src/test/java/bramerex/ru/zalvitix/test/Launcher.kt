package bramerex.ru.zalvitix.test

import android.content.Context
import android.content.Intent
import android.os.Looper
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

import bramerex.ru.zalvitix.app.splash.view.SplashActivity

/**
 * Starts the app from its launcher activity with the debug backend URL pointing at [backendUrl],
 * and returns the activity the splash opens (its requests run on Rx threads, so this waits).
 */
fun launch(backendUrl: String): Intent? {
    RuntimeEnvironment.getApplication().getSharedPreferences("debug_backend_url", Context.MODE_PRIVATE)
        .edit().putString("changed_backend_url", backendUrl).commit()
    val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
    val deadline = System.currentTimeMillis() + 20_000
    var started = shadowOf(splash).nextStartedActivity
    while (started == null && System.currentTimeMillis() < deadline) {
        Thread.sleep(50)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        started = shadowOf(splash).nextStartedActivity
    }
    return started
}
