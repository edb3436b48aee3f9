package bramerex.ru.zalvitix.start

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import backend.Backend
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

import bramerex.ru.zalvitix.test.AppTestRunner
import bramerex.ru.zalvitix.test.chooseClub
import bramerex.ru.zalvitix.test.idle
import bramerex.ru.zalvitix.test.layOut
import bramerex.ru.zalvitix.test.texts

/**
 * The start command (README): runs the app as Android would, under Robolectric — the manifest's
 * application, then its launcher activity — with the backend stand-in, which the debug backend URL
 * setting points it at; follows the activities it opens, prints the texts of the screen it ends on
 * and writes that screen's picture to target/start/screen.png.
 * `-Dclub=ID`: start as a user who chose that club on an earlier start.
 * Not a test (surefire runs it only when named): `mvn -B test -Dtest=StartApp -Dclub=1`.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val backend = Backend().start()
        try {
            val app = RuntimeEnvironment.getApplication()
            // commit() writes synchronously, so the URL is stored before the app reads it.
            app.getSharedPreferences("debug_backend_url", Context.MODE_PRIVATE).edit()
                .putString("changed_backend_url", backend.url).commit()
            // A missing or non-numeric club property starts the app without a chosen club.
            System.getProperty("club")?.toIntOrNull()?.let { chooseClub(it) }

            val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            // The launcher may resolve to an activity-alias; targetActivity then names the real
            // class, and is null for a plain activity.
            val alias = app.packageManager.resolveActivity(launcher, 0)!!.activityInfo
            var activity = show(alias.targetActivity ?: alias.name, launcher)
            // Follows at most 20 activity starts, idling about a second of looper time before each
            // check.
            repeat(20) {
                idle()
                val next = shadowOf(activity).nextStartedActivity
                // An intent without a component is not followed.
                next?.component?.let { activity = show(it.className, next) }
            }

            println("== screen: ${activity.javaClass.name}")
            activity.texts().forEach { println(it) }
            val root = activity.layOut()
            // NATIVE graphics mode makes the drawing produce real pixels; layOut gives the root a
            // nonzero size, which createBitmap needs.
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val file = File("target/start/screen.png").apply { parentFile!!.mkdirs() }
            // PNG is lossless, so the quality of 100 has no effect.
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("== picture: ${file.absolutePath}")
        } finally {
            // The backend is stopped even if the start fails.
            backend.stop()
        }
    }

    private fun show(className: String, intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(className) as Class<Activity>
        // setup() takes the activity through create, start and resume.
        return Robolectric.buildActivity(type, intent).setup().get()
    }
}
