/*
 * Drives the card-payment path end to end against a local Backend. openPaymentForm goes from the
 * shop to the product, the checkout and card pay, and stops once PaymentFragment's WebView has
 * been given HTML. Each test then acts on links found in that HTML and asserts on backend.data,
 * the JSON the Backend keeps, so order() and the purchases list show what the app sent. Under
 * Robolectric the WebView does not navigate by itself. A link is therefore followed by passing its
 * URL to the WebView client's onPageStarted, and the test waits for PaymentFragment to stop being
 * resumed.
 */
package bramerex.ru.zalvitix.modules.payment.payment

import android.view.View
import android.webkit.WebView
import backend.Backend
import com.google.gson.JsonParser
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.menu.view.BottomNavigationBarActivity
import bramerex.ru.zalvitix.modules.goods.shopRows
import bramerex.ru.zalvitix.modules.goods.tapShopRow
import bramerex.ru.zalvitix.modules.goods.product_description.view.GoodsProductFragment
import bramerex.ru.zalvitix.modules.payment.payment.view.PaymentFragment
import bramerex.ru.zalvitix.modules.payment.pre_payment.view.PrePaymentFragment
import bramerex.ru.zalvitix.test.AppTestRunner
import bramerex.ru.zalvitix.test.find
import bramerex.ru.zalvitix.test.idle
import bramerex.ru.zalvitix.test.layOut
import bramerex.ru.zalvitix.test.logIn
import bramerex.ru.zalvitix.test.waitFor
import bramerex.ru.zalvitix.test.openTab

/** Paying by card: the stand-in's own payment page in PaymentFragment's web view. */
@RunWith(AppTestRunner::class)
class PaymentFormTest {

    /**
     * A fresh Backend is started for each test instance and stopped in stop(), so data one test
     * changes does not reach the next.
     */
    private val backend = Backend().start()

    @After
    fun stop() = backend.stop()

    /**
     * True while a resumed PaymentFragment is among the activity's fragments; the tests wait for
     * it to turn false to see the app leave the form.
     */
    private fun BottomNavigationBarActivity.paymentShown() =
        supportFragmentManager.fragments.any { it is PaymentFragment && it.isResumed }

    /** Logs in, buys the bottle of water by card: the payment form in the web view. */
    private fun openPaymentForm(activity: BottomNavigationBarActivity): WebView {
        activity.openTab("Магазин")
        waitFor("the goods") { activity.shopRows().isNotEmpty() }
        activity.tapShopRow("Бутылка воды")
        waitFor("the product") { activity.supportFragmentManager.fragments.any { it is GoodsProductFragment && it.isResumed } }
        activity.findViewById<View>(R.id.buyButton).performClick()
        waitFor("the checkout") { activity.supportFragmentManager.fragments.any { it is PrePaymentFragment && it.isResumed } }
        // Lets pending main-looper work finish before the card-pay button is looked up and tapped.
        idle()
        activity.findViewById<View>(R.id.prePaymentCardPay).performClick()
        waitFor("the payment screen") { activity.paymentShown() }
        // The first WebView in the laid-out window; the cast throws if there is none.
        val web = find(activity.layOut()) { it is WebView } as WebView
        // Waits until HTML has been handed to the WebView through loadDataWithBaseURL, which is
        // what link() reads.
        waitFor("the payment form") { shadowOf(web).lastLoadDataWithBaseURL != null }
        return web
    }

    /**
     * Pulls the href of the anchor with the given id out of that HTML, e.g. id="pay" gives the pay
     * URL; the !! fails the test when no such anchor exists.
     */
    private fun link(web: WebView, id: String): String =
        Regex("id=\"$id\" href=\"([^\"]+)\"").find(shadowOf(web).lastLoadDataWithBaseURL.data)!!.groupValues[1]

    /**
     * single() fails unless exactly one payment was recorded, so each call also checks that
     * opening the form made one order.
     */
    private fun order() = backend.data.getAsJsonArray("payments").single().asJsonObject

    @Test
    fun payingOnTheCardFormBuysTheProductAndReturnsFromTheForm() {
        val activity = logIn(backend)
        val web = openPaymentForm(activity)
        // The order is for the product's price of 100 and is still new while the form is open.
        assertEquals(100.0, order()["amount"].asDouble, 0.001)
        assertEquals("new", order()["status"].asString)

        // the user pays on the form: the page goes on to where the stand-in sends it
        val next = JsonParser.parseString(URL(link(web, "pay")).readText()).asJsonObject["redirect"].asString
        // Hands that URL to the app's WebViewClient as a page that started loading; the app's
        // reaction to it is what takes it off the form.
        shadowOf(web).webViewClient.onPageStarted(web, next, null)
        waitFor("the return from the form") { !activity.paymentShown() }

        assertEquals("paid", order()["status"].asString)
        val purchase = backend.data.getAsJsonArray("purchases").single().asJsonObject
        assertEquals("301", purchase["service_id"].asString)
        assertEquals("card", purchase["paid_by"].asString)
    }

    @Test
    fun theFailureReturnUrlLeavesTheFormWithoutPaying() {
        val activity = logIn(backend)
        val web = openPaymentForm(activity)

        // Only the cancel link's URL is passed on, without fetching it; the order must stay "new",
        // no purchase is made and the activity keeps running.
        shadowOf(web).webViewClient.onPageStarted(web, link(web, "cancel"), null)
        waitFor("the return from the form") { !activity.paymentShown() }

        assertEquals("new", order()["status"].asString)
        assertEquals(0, backend.data.getAsJsonArray("purchases").size())
        assertFalse(activity.isFinishing)
    }
}
