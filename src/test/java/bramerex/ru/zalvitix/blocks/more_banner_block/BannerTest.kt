package bramerex.ru.zalvitix.blocks.more_banner_block

import android.widget.ImageView
import backend.Backend
import com.denzcoskun.imageslider.ImageSlider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

import bramerex.ru.zalvitix.test.AppTestRunner
import bramerex.ru.zalvitix.test.find
import bramerex.ru.zalvitix.test.layOut
import bramerex.ru.zalvitix.test.startApp
import bramerex.ru.zalvitix.test.waitFor
import bramerex.ru.zalvitix.test.openHome
import bramerex.ru.zalvitix.test.waitForText

@RunWith(AppTestRunner::class)
class BannerTest {

    private val backend = Backend().start()

    @After
    fun stop() = backend.stop()

    @Test
    fun aBannerOfTheHomeScreenOpensItsLink() {
        val activity = startApp(backend)
        activity.openHome()
        activity.waitForText("ZalviTix Центр")

        var slide: ImageView? = null
        waitFor("the club's banners") {
            val slider = find(activity.layOut()) { it is ImageSlider && it.isShown }
            slide = slider?.let { find(it) { v -> v is ImageView && v.isShown } } as ImageView?
            slide != null
        }
        slide!!.performClick()

        assertEquals("https://club-backend.example/new-year", shadowOf(activity).nextStartedActivity.dataString)
    }
}
