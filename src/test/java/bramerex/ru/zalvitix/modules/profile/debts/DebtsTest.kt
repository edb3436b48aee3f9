/*
 * Follows the debt alert from the home screen to the debts list and pays all debts in one checkout
 * from the deposit. Before logIn, openDebts writes two settings into backend.data; one of them
 * decides whether the pay-all button is hidden. It then waits for the alert, taps it and waits for
 * the list's DebtItem rows. The pay test reads the results back from backend.data: the debts, the
 * deposit balance and the single payment.
 */
package bramerex.ru.zalvitix.modules.profile.debts

import android.content.DialogInterface
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import backend.Backend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.Before
import org.robolectric.shadows.ShadowDialog

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.menu.view.BottomNavigationBarActivity
import bramerex.ru.zalvitix.blocks.notifications.presenter.items.DebtNotificationItem
import bramerex.ru.zalvitix.modules.goods.dialogTexts
import bramerex.ru.zalvitix.modules.goods.items
import bramerex.ru.zalvitix.modules.goods.rows
import bramerex.ru.zalvitix.modules.goods.tapRow
import bramerex.ru.zalvitix.modules.payment.PaymentSettings
import bramerex.ru.zalvitix.modules.payment.pre_payment.view.PrePaymentFragment
import bramerex.ru.zalvitix.modules.profile.debts.presenter.item.DebtItem
import bramerex.ru.zalvitix.modules.profile.debts.view.DebtsFragment
import bramerex.ru.zalvitix.modules.profile.forgetTheProfileCache
import bramerex.ru.zalvitix.test.AppTestRunner
import bramerex.ru.zalvitix.test.find
import bramerex.ru.zalvitix.test.idle
import bramerex.ru.zalvitix.test.layOut
import bramerex.ru.zalvitix.test.logIn
import bramerex.ru.zalvitix.test.texts
import bramerex.ru.zalvitix.test.waitFor
import bramerex.ru.zalvitix.test.openHome

/** The debts: the home screen's debt alert, the list, and paying all of them at once. */
@RunWith(AppTestRunner::class)
class DebtsTest {

    private val backend = Backend().start()

    @Before
    fun newProcess() = forgetTheProfileCache()

    @After
    fun stop() {
        backend.stop()
        // Puts the shared PaymentSettings flag back to its default so it does not carry into other
        // tests.
        PaymentSettings.ALLOW_MEMBERSHIP_FROM_DEPOSIT_PAYMENT = false
    }

    private fun openDebts(hidePayAll: Boolean): BottomNavigationBarActivity {
        val settings = backend.data.getAsJsonObject("settings")
        // Both settings go into the Backend's data before logIn, so they are there for every
        // request the app makes.
        settings.getAsJsonObject("client_oriented_settings").addProperty("hide_pay_all_debts_button", hidePayAll)
        settings.getAsJsonObject("payment").addProperty("allow_membership_deposit_payment", true)
        val activity = logIn(backend)
        activity.openHome()
        waitFor("the debt alert") { activity.rows(R.id.notifications_list).any { it is DebtNotificationItem } }
        // 2500.0 ₽ is the sum of the two debts, 2000 + 500, as shown on the alert.
        assertTrue(activity.texts().toString(), activity.texts().any { it.contains("2500.0 ₽") })
        activity.tapRow(R.id.notifications_list) { it is DebtNotificationItem }
        waitFor("the debts") { activity.supportFragmentManager.fragments.any { it is DebtsFragment && it.isResumed } }
        waitFor("the debts' rows") { activity.debts().isNotEmpty() }
        return activity
    }

    /**
     * Lays the window out first, then maps the DebtsFragment's RecyclerView items to "name: cost"
     * strings. A missing fragment, view or list gives an empty list, which is why openDebts can
     * wait on isNotEmpty.
     */
    private fun BottomNavigationBarActivity.debts() = layOut().let { _ ->
        supportFragmentManager.fragments.filterIsInstance<DebtsFragment>().firstOrNull()?.view
            ?.let { root -> find(root) { it is androidx.recyclerview.widget.RecyclerView } as? androidx.recyclerview.widget.RecyclerView }
            ?.items().orEmpty().filterIsInstance<DebtItem>().map { "${it.name}: ${it.costText}" }
    }

    /**
     * null when no shown Button has this text, which is how the hidden case is asserted.
     */
    private fun BottomNavigationBarActivity.payAllButton() =
        find(layOut()) { it is Button && it.isShown && it.text == "Profile debts pay all debt" }

    @Test
    fun payingAllDebtsMakesOneOrderAndPaysItFromTheDeposit() {
        // 3000 covers the 2500 total and leaves 500 after payment.
        backend.data.getAsJsonArray("deposits")[0].asJsonObject.addProperty("balance", 3000)
        val activity = openDebts(hidePayAll = false)
        assertEquals(listOf("Персональная тренировка: 2000.0 ₽", "Аренда шкафчика: 500.0 ₽"), activity.debts())
        assertTrue(activity.texts().toString(),
            activity.texts().containsAll(listOf("Персональная тренировка", "2000.0 ₽", "Аренда шкафчика", "500.0 ₽")))
        assertTrue(activity.texts().toString(), "Total: 2500.0 ₽" in activity.texts())

        // The !! fails the test when the button is not shown.
        activity.payAllButton()!!.performClick()
        waitFor("the checkout") { activity.supportFragmentManager.fragments.any { it is PrePaymentFragment && it.isResumed } }
        waitFor("the deposits") { "Лицевой счёт" in activity.texts() }
        activity.findViewById<View>(R.id.depositPay).performClick()
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor("the payment") { "Payment alert message payment is successfull" in dialogTexts() }

        // One order cleared every debt: the debts are empty, 3000 − 2500 = 500 is left, and a
        // single payment is marked paid.
        assertEquals(0, backend.data.getAsJsonArray("debts").size())
        assertEquals(500.0, backend.data.getAsJsonArray("deposits")[0].asJsonObject["balance"].asDouble, 0.001)
        assertEquals("paid", backend.data.getAsJsonArray("payments").single().asJsonObject["status"].asString)
    }

    @Test
    fun thePayAllButtonIsHiddenWhenTheConfigSaysSo() {
        val activity = openDebts(hidePayAll = true)

        assertEquals(null, activity.payAllButton())
    }
}
