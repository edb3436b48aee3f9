package bramerex.ru.zalvitix.modules.schedule.lesson_description

import android.content.res.AssetFileDescriptor
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The GIF decoder of android-gif-drawable is a native (bionic) library that the JVM host can't load;
 * under Robolectric its handle decodes nothing: a 1×1 image whose native calls return defaults.
 */
@Implements(className = "pl.droidsonroids.gif.GifInfoHandle", isInAndroidSdk = false)
class ShadowGifInfoHandle {

    @Implementation
    fun __constructor__(descriptor: AssetFileDescriptor) {
        // nothing is decoded; the descriptor stays with the resources that opened it
    }

    @Implementation
    fun getWidth(): Int = 1

    @Implementation
    fun getHeight(): Int = 1

    companion object {
        @JvmStatic
        @Implementation
        fun __staticInitializer__() {
        }
    }
}
