/*
 * Buys a product as a gift end to end, with buy_as_gift and allow_membership_deposit_payment
 * switched on in the backend's settings before login. The test opens the shop and the "Бутылка
 * воды" product, moves to the gift screen, types the recipient's phone, and pays from the deposit.
 * Each screen is awaited as a resumed fragment before the next tap. The single purchase the
 * backend stores must name service 301 and client 1002, the client with the typed phone. @After
 * stops the backend and resets the two static flags the settings turned on.
 */
package bramerex.ru.zalvitix.modules.goods.product_description.service_gift

import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import backend.Backend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.modules.goods.dialogTexts
import bramerex.ru.zalvitix.modules.goods.shopRows
import bramerex.ru.zalvitix.modules.goods.tapShopRow
import bramerex.ru.zalvitix.modules.goods.product_description.service_gift.view.ServiceGiftFragment
import bramerex.ru.zalvitix.modules.goods.product_description.view.GoodsProductFragment
import bramerex.ru.zalvitix.modules.payment.PaymentSettings
import bramerex.ru.zalvitix.modules.payment.pre_payment.view.PrePaymentFragment
import bramerex.ru.zalvitix.test.AppTestRunner
import bramerex.ru.zalvitix.test.idle
import bramerex.ru.zalvitix.test.logIn
import bramerex.ru.zalvitix.test.texts
import bramerex.ru.zalvitix.test.waitFor
import bramerex.ru.zalvitix.test.openTab

/** Buying a product as a gift for the client with the phone the buyer types. */
@RunWith(AppTestRunner::class)
class GiftTest {

    private val backend = Backend().start()

    @After
    fun stop() {
        backend.stop()
        Settings.BUY_AS_GIFT = false
        PaymentSettings.ALLOW_MEMBERSHIP_FROM_DEPOSIT_PAYMENT = false
    }

    @Test
    fun theGiftGoesToTheClientWithTheTypedPhone() {
        val settings = backend.data.getAsJsonObject("settings")
        // Both flags are written into the backend's data before logIn, so the settings the app
        // receives already contain them.
        settings.getAsJsonObject("client_oriented_settings").addProperty("buy_as_gift", true)
        settings.getAsJsonObject("payment").addProperty("allow_membership_deposit_payment", true)
        val activity = logIn(backend)
        activity.openTab("Магазин")
        waitFor("the goods") { activity.shopRows().isNotEmpty() }
        activity.tapShopRow("Бутылка воды")
        // The tap on the row only starts navigation, so the test waits for a resumed
        // GoodsProductFragment before looking for the gift button.
        waitFor("the product") { activity.supportFragmentManager.fragments.any { it is GoodsProductFragment && it.isResumed } }

        activity.findViewById<View>(R.id.purchaseAsGiftButton).performClick()
        waitFor("the gift screen") { activity.supportFragmentManager.fragments.any { it is ServiceGiftFragment && it.isResumed } }
        // The phone is typed in the formatted style shown, and the backend must resolve it to
        // client 1002.
        activity.findViewById<EditText>(R.id.phoneNumberET).setText("+7 (999) 000-00-02")
        activity.findViewById<View>(R.id.buyBtn).performClick()
        waitFor("the checkout") { activity.supportFragmentManager.fragments.any { it is PrePaymentFragment && it.isResumed } }
        // The deposit accounts load after the checkout screen opens, so depositPay is clicked only
        // once "Лицевой счёт" is on screen.
        waitFor("the deposits") { "Лицевой счёт" in activity.texts() }
        activity.findViewById<View>(R.id.depositPay).performClick()
        // idle lets the confirmation dialog appear before getLatestDialog reads it. Its positive
        // button confirms the deposit payment.
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The test waits for the success message so that the backend has stored the purchase
        // before its data is read.
        waitFor("the payment") { "Payment alert message payment is successfull" in dialogTexts() }

        // single() also fails if the flow created more than one purchase.
        val purchase = backend.data.getAsJsonArray("purchases").single().asJsonObject
        assertEquals("301", purchase["service_id"].asString)
        assertEquals(1002, purchase["recipient_id"].asInt)
    }
}
