/*
 * Adds a product banner to the home screen's banners, starts the app and checks the banner slider:
 * the first slide opens its link in an outside activity, and the third, the product banner, opens
 * the product's pull-up with its name. Slides are found by walking the laid-out view tree for the
 * shown ImageSlider and its shown ImageView.
 */
package bramerex.ru.zalvitix.blocks.more_banner_block

import android.widget.ImageView
import androidx.viewpager2.widget.ViewPager2
import backend.Backend
import com.denzcoskun.imageslider.ImageSlider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

import bramerex.ru.zalvitix.modules.goods.product_description.view.GoodsProductFragment
import bramerex.ru.zalvitix.test.AppTestRunner
import bramerex.ru.zalvitix.test.ClientArea
import bramerex.ru.zalvitix.test.find
import bramerex.ru.zalvitix.test.idle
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
    fun aBannerOfTheHomeScreenOpensItsLinkAndAProductBannerItsProduct() {
        // a third banner: the year membership the shop sells (in a sub-category)
        ClientArea.addProductBanner(backend, 24, "main_screen", "")
        val activity = startApp(backend)
        activity.openHome()
        activity.waitForText("ZalviTix Центр")

        var slider: ImageSlider? = null
        fun shownSlide(): ImageView? {
            // Looks the slider up again on each call, so the function also returns the slide
            // showing after a swipe.
            slider = find(activity.layOut()) { it is ImageSlider && it.isShown } as ImageSlider?
            return slider?.let { find(it) { v -> v is ImageView && v.isShown } } as ImageView?
        }
        waitFor("the club's banners") { shownSlide() != null }
        shownSlide()!!.performClick()

        // The click starts an activity whose data is the banner's link.
        assertEquals("https://club-backend.example/new-year", shadowOf(activity).nextStartedActivity.dataString)

        // swiped to the product's banner, a tap opens the product's pull-up
        (find(slider!!) { it is ViewPager2 } as ViewPager2).currentItem = 2
        // The swipe is done by setting ViewPager2's currentItem to index 2, the third slide, and
        // idle lets the page change settle before its slide is clicked.
        idle()
        shownSlide()!!.performClick()
        waitFor("the product's pull-up") { ClientArea.fragment(activity, GoodsProductFragment::class.java)?.isResumed == true }
        val product = ClientArea.fragment(activity, GoodsProductFragment::class.java)!!
        assertTrue(ClientArea.screenTexts(product).contains("Абонемент на год"))
    }
}
