/*
 * Checks paying for a shop product from a deposit. checkOut writes the membership-payment setting
 * into backend.data, logs in and walks to the checkout screen, and payFromDeposit confirms the
 * deposit dialog. The tests then read balances and purchases back from the same backend.data, so
 * the Backend's records are asserted and not only the screen. stop() shuts the Backend and puts
 * the shared PaymentSettings flag back to false for the next test.
 */
package bramerex.ru.zalvitix.modules.payment.pre_payment

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import backend.Backend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.menu.view.BottomNavigationBarActivity
import bramerex.ru.zalvitix.modules.goods.dialogTexts
import bramerex.ru.zalvitix.modules.goods.shopRows
import bramerex.ru.zalvitix.modules.goods.tapShopRow
import bramerex.ru.zalvitix.modules.goods.product_description.view.GoodsProductFragment
import bramerex.ru.zalvitix.modules.payment.PaymentSettings
import bramerex.ru.zalvitix.modules.payment.pre_payment.view.PrePaymentFragment
import bramerex.ru.zalvitix.test.AppTestRunner
import bramerex.ru.zalvitix.test.idle
import bramerex.ru.zalvitix.test.logIn
import bramerex.ru.zalvitix.test.texts
import bramerex.ru.zalvitix.test.waitFor
import bramerex.ru.zalvitix.test.openTab

/** Checking out a product of the shop and paying for it from the deposit. */
@RunWith(AppTestRunner::class)
class CheckoutTest {

    private val backend = Backend().start()

    @After
    fun stop() {
        backend.stop()
        // PaymentSettings.ALLOW_MEMBERSHIP_FROM_DEPOSIT_PAYMENT belongs to an object shared across
        // tests; resetting it keeps a value left by one test from reaching the next.
        PaymentSettings.ALLOW_MEMBERSHIP_FROM_DEPOSIT_PAYMENT = false
    }

    /**
     * Finds a deposit by id in the Backend's JSON, and first throws if none matches. The object
     * returned is the one inside backend.data, so addProperty on it changes what the Backend
     * serves.
     */
    private fun deposit(id: String) = backend.data.getAsJsonArray("deposits").map { it.asJsonObject }.first { it["id"].asString == id }

    /** Logs in, opens [product] in the shop and presses "buy": the checkout screen. */
    private fun checkOut(product: String, allowMembership: Boolean = true): BottomNavigationBarActivity {
        // Written before logIn, so the setting is in place for every request the app makes
        // afterwards.
        backend.data.getAsJsonObject("settings").getAsJsonObject("payment").addProperty("allow_membership_deposit_payment", allowMembership)
        val activity = logIn(backend)
        activity.openTab("Магазин")
        waitFor("the goods") { activity.shopRows().isNotEmpty() }
        activity.tapShopRow(product)
        waitFor("the product") { activity.supportFragmentManager.fragments.any { it is GoodsProductFragment && it.isResumed } }
        activity.findViewById<View>(R.id.buyButton).performClick()
        waitFor("the checkout") { activity.supportFragmentManager.fragments.any { it is PrePaymentFragment && it.isResumed } }
        // Waits for the deposit's name to appear, so payFromDeposit has a deposit to pay from.
        waitFor("the deposits") { "Лицевой счёт" in activity.texts() }
        return activity
    }

    /** Presses "pay from the deposit" and pays from the deposit the dialog offers first. */
    private fun payFromDeposit(activity: BottomNavigationBarActivity) {
        activity.findViewById<View>(R.id.depositPay).performClick()
        // Lets the click's work run, so the confirmation dialog exists before getLatestDialog
        // reads it.
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    @Test
    fun payingFromTheDepositBuysTheProductAndLowersTheDeposit() {
        val activity = checkOut("Бутылка воды")
        val texts = activity.texts()
        assertTrue(texts.toString(), "Бутылка воды" in texts)
        // 100.0 ₽ is the product's price and 1500.0 ₽ the balance of deposit d1, both shown on the
        // checkout.
        assertTrue(texts.toString(), "100.0 ₽" in texts)
        assertTrue(texts.toString(), "1500.0 ₽" in texts)

        payFromDeposit(activity)
        waitFor("the payment") { "Payment alert message payment is successfull" in dialogTexts() }

        // 1500 − 100 = 1400: exactly the product's price was taken from d1.
        assertEquals(1400.0, deposit("d1")["balance"].asDouble, 0.001)
        val purchase = backend.data.getAsJsonArray("purchases").single().asJsonObject
        assertEquals("301", purchase["service_id"].asString)
        assertEquals("deposit", purchase["paid_by"].asString)
    }

    /** With the default config (memberships not paid from the deposit) a product is still paid from it. */
    @Test
    fun withMembershipsNotPaidFromTheDepositAProductStillIs() {
        val activity = checkOut("Бутылка воды", allowMembership = false)
        // The deposit button is still offered when memberships may not be paid from a deposit,
        // since the product is not a membership.
        assertTrue(activity.findViewById<View>(R.id.depositPay).isShown)

        payFromDeposit(activity)
        waitFor("the payment") { "Payment alert message payment is successfull" in dialogTexts() }
        assertEquals(1400.0, deposit("d1")["balance"].asDouble, 0.001)
    }

    @Test
    fun aDepositSmallerThanThePriceIsRefusedAndTheErrorShown() {
        // Set before checkOut, so the app sees a balance of 50, less than the price of 100.
        deposit("d1").addProperty("balance", 50)
        val activity = checkOut("Бутылка воды")

        payFromDeposit(activity)
        waitFor("the refusal") { "Payment Insufficient funds on the account" in dialogTexts() }

        // The refused payment leaves the balance at 50 and records no purchase.
        assertEquals(50.0, deposit("d1")["balance"].asDouble, 0.001)
        assertEquals(0, backend.data.getAsJsonArray("purchases").size())
    }
}
