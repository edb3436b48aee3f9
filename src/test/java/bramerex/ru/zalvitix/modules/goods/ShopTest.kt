/*
 * Tests the shop tab through the shop helpers. shopRows turns each shown row into its title or
 * into "name — price", so the tests compare plain strings. The tests cover the top level of club
 * 1's catalogue, the search field narrowing the goods, and a banner added to the backend that
 * opens a product's description.
 */
package bramerex.ru.zalvitix.modules.goods

import android.widget.EditText
import android.widget.ImageView
import backend.Backend
import com.denzcoskun.imageslider.ImageSlider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.modules.goods.product_description.view.GoodsProductFragment
import bramerex.ru.zalvitix.test.AppTestRunner
import bramerex.ru.zalvitix.test.ClientArea
import bramerex.ru.zalvitix.test.find
import bramerex.ru.zalvitix.test.layOut
import bramerex.ru.zalvitix.test.startApp
import bramerex.ru.zalvitix.test.waitFor
import bramerex.ru.zalvitix.test.openTab

@RunWith(AppTestRunner::class)
class ShopTest {

    private val backend = Backend().start()

    @After
    fun stop() = backend.stop()

    @Test
    fun theShopTabShowsTheClubsCategoriesAndGoods() {
        val activity = startApp(backend, clubId = 1)

        activity.openTab("Магазин")
        waitFor("the goods") { activity.shopRows().isNotEmpty() }

        // The whole list is compared, so both the order and the absence of any other row are
        // checked.
        assertEquals(listOf("Абонементы", "Персональные тренировки", "Бутылка воды — 100"), activity.shopRows())
    }

    @Test
    fun theSearchNarrowsTheGoods() {
        val activity = startApp(backend, clubId = 1)
        activity.openTab("Магазин")
        waitFor("the goods") { activity.shopRows().isNotEmpty() }

        val search = find(activity.layOut()) { it.id == R.id.edit_text && it is EditText } as EditText
        search.requestFocus()
        search.setText("абонемент")
        // The wait ends once the product without the word is gone, so the search has run before
        // the results are read.
        waitFor("the search results") { activity.shopRows().none { it == "Бутылка воды — 100" } }

        // the goods whose name has the word (a category whose name has it may show too)
        assertEquals(listOf("Абонемент на месяц — 3 500", "Абонемент на год — 30 000"), activity.shopRows().filter { " — " in it })
        assertTrue(activity.shopRows().none { it == "Персональные тренировки" })
    }

    @Test
    fun theShopsBannerShowsAndOpensItsProduct() {
        ClientArea.addProductBanner(backend, 25, "services_screen", "https://club-backend.example/year")
        val activity = startApp(backend, clubId = 1)
        activity.openTab("Магазин")
        waitFor("the goods") { activity.shopRows().isNotEmpty() }

        var slide: ImageView? = null
        waitFor("the shop's banner") {
            // The slider is accepted only when it is shown with a measured size, and the slide
            // only when it is shown, so the click below lands on a visible image.
            val slider = find(activity.layOut()) { it is ImageSlider && it.isShown && it.width > 0 && it.height > 0 }
            slide = slider?.let { find(it) { v -> v is ImageView && v.isShown } } as ImageView?
            slide != null
        }
        slide!!.performClick()

        // isResumed makes the test wait until the pull-up is active, not just added.
        waitFor("the product's pull-up") { ClientArea.fragment(activity, GoodsProductFragment::class.java)?.isResumed == true }
        assertTrue(ClientArea.screenTexts(ClientArea.fragment(activity, GoodsProductFragment::class.java)!!).contains("Абонемент на год"))
    }
}
