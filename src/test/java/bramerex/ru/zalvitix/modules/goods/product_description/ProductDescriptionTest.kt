package bramerex.ru.zalvitix.modules.goods.product_description

import backend.Backend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

import bramerex.ru.zalvitix.modules.goods.openTheYearMembership
import bramerex.ru.zalvitix.test.AppTestRunner
import bramerex.ru.zalvitix.test.startApp
import bramerex.ru.zalvitix.test.texts

@RunWith(AppTestRunner::class)
class ProductDescriptionTest {

    private val backend = Backend().start()

    @After
    fun stop() = backend.stop()

    @Test
    fun aProductOfASubCategoryShowsItsDescriptionAndPrice() {
        val activity = startApp(backend, clubId = 1)
        activity.openTheYearMembership()

        val texts = activity.texts()
        assertTrue(texts.toString(), "Абонемент на год" in texts)
        assertTrue(texts.toString(), "Тренажёрный зал без ограничений 365 дней" in texts)
        assertEquals(texts.toString(), 1, texts.count { it.contains("30 000 ₽") && it.contains("Product description buy button") })
    }
}
