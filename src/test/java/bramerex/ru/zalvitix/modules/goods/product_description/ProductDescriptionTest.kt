package bramerex.ru.zalvitix.modules.goods.product_description

import backend.Backend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

import bramerex.ru.zalvitix.modules.goods.shopRows
import bramerex.ru.zalvitix.modules.goods.tapShopRow
import bramerex.ru.zalvitix.modules.goods.product_description.view.GoodsProductFragment
import bramerex.ru.zalvitix.test.AppTestRunner
import bramerex.ru.zalvitix.test.startApp
import bramerex.ru.zalvitix.test.texts
import bramerex.ru.zalvitix.test.waitFor
import bramerex.ru.zalvitix.test.openTab

@RunWith(AppTestRunner::class)
class ProductDescriptionTest {

    private val backend = Backend().start()

    @After
    fun stop() = backend.stop()

    @Test
    fun aProductOfASubCategoryShowsItsDescriptionAndPrice() {
        val activity = startApp(backend, clubId = 1)
        activity.openTab("Магазин")
        waitFor("the goods") { activity.shopRows().isNotEmpty() }

        activity.tapShopRow("Абонементы")
        waitFor("the category") { activity.shopRows() == listOf("Тренажёрный зал") }
        activity.tapShopRow("Тренажёрный зал")
        waitFor("the sub-category") { "Абонемент на год — 30 000" in activity.shopRows() }
        activity.tapShopRow("Абонемент на год")
        waitFor("the product") { activity.supportFragmentManager.fragments.any { it is GoodsProductFragment && it.isResumed } }

        val texts = activity.texts()
        assertTrue(texts.toString(), "Абонемент на год" in texts)
        assertTrue(texts.toString(), "Тренажёрный зал без ограничений 365 дней" in texts)
        assertEquals(texts.toString(), 1, texts.count { it.contains("30 000 ₽") && it.contains("Product description buy button") })
    }
}
