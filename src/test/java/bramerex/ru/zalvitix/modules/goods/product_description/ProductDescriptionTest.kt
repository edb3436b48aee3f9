/*
 * Starts the app for club 1 against a local backend, opens the year membership and checks the
 * product screen's title, description and buy button text. The second test turns price_types on in
 * the backend's settings before the app starts and checks that the parsed config set
 * PaymentSettings.PRICE_TYPES. It then waits for the price on the button. @After stops the backend
 * and turns that static flag off again.
 */
package bramerex.ru.zalvitix.modules.goods.product_description

import backend.Backend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

import bramerex.ru.zalvitix.modules.goods.openTheYearMembership
import bramerex.ru.zalvitix.modules.payment.PaymentSettings
import bramerex.ru.zalvitix.test.AppTestRunner
import bramerex.ru.zalvitix.test.startApp
import bramerex.ru.zalvitix.test.texts
import bramerex.ru.zalvitix.test.waitFor

@RunWith(AppTestRunner::class)
class ProductDescriptionTest {

    private val backend = Backend().start()

    @After
    fun stop() {
        backend.stop()
        // the parsed config keeps the flag in a static field, which outlives this test's app
        PaymentSettings.PRICE_TYPES = false
    }

    @Test
    fun aProductOfASubCategoryShowsItsDescriptionAndPrice() {
        val activity = startApp(backend, clubId = 1)
        activity.openTheYearMembership()

        val texts = activity.texts()
        assertTrue(texts.toString(), "Абонемент на год" in texts)
        assertTrue(texts.toString(), "Тренажёрный зал без ограничений 365 дней" in texts)
        // Exactly one text must hold both the price and the button's label. A count of 0 (price
        // not on the button) or 2 fails the test.
        assertEquals(texts.toString(), 1, texts.count { it.contains("30 000 ₽") && it.contains("Product description buy button") })
    }

    /** With price types on, the buy button shows the price once the employees' prices have come. */
    @Test
    fun withPriceTypesTheBuyButtonStillShowsThePrice() {
        // The backend's data is edited before startApp, so the settings the app loads already
        // carry price_types.
        backend.data.getAsJsonObject("settings").getAsJsonObject("payment").addProperty("price_types", true)
        val activity = startApp(backend, clubId = 1)
        assertTrue(PaymentSettings.PRICE_TYPES)
        activity.openTheYearMembership()

        // waitFor retries until the check passes, so a price that lands after the screen has
        // opened still counts.
        waitFor("the price") { activity.texts().any { it.contains("30 000 ₽") && it.contains("Product description buy button") } }
    }
}
