/*
 * Checks the home screen's deposits, a deposit's screen, and topping up a deposit through the card
 * form against the local Backend. openDeposit taps a deposit row by name and waits for
 * DepositFragment2. swipeCards moves the deposit cards on by one with synthetic touches, so the
 * screen shows the next deposit's transactions. The top-up test fills in the sum and reads the
 * order the Backend recorded. It then follows the pay link's redirect through the WebView client
 * and checks the new balance in backend.data.
 */
package bramerex.ru.zalvitix.modules.profile.deposit

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import backend.Backend
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.modules.goods.tapRow
import bramerex.ru.zalvitix.dataFromKmm.accaunt_data.account_response.Deposit
import bramerex.ru.zalvitix.app.menu.view.BottomNavigationBarActivity
import bramerex.ru.zalvitix.modules.payment.payment.view.PaymentFragment
import bramerex.ru.zalvitix.modules.profile.deposit.view.DepositFragment2
import bramerex.ru.zalvitix.test.AppTestRunner
import bramerex.ru.zalvitix.test.find
import bramerex.ru.zalvitix.test.idle
import bramerex.ru.zalvitix.test.layOut
import bramerex.ru.zalvitix.test.logIn
import bramerex.ru.zalvitix.test.openHome
import bramerex.ru.zalvitix.test.texts
import bramerex.ru.zalvitix.test.waitFor
import bramerex.ru.zalvitix.test.openHome

/** The deposits block on the home screen and a deposit's transactions. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi") // a phone of the size the steps lay the screen out at (1080×1920)
class DepositsTest {

    private val backend = Backend().start()

    @After
    fun stop() = backend.stop()

    private fun BottomNavigationBarActivity.openDeposit(name: String) {
        // Taps the recyclerView row whose item is a Deposit with this name.
        tapRow(R.id.recyclerView) { (it as? Deposit)?.name == name }
        waitFor("the deposit screen") { supportFragmentManager.fragments.any { it is DepositFragment2 && it.isResumed } }
    }

    /** Swipes the deposit cards to the left by most of the screen's width, as a finger does. */
    private fun BottomNavigationBarActivity.swipeCards() {
        val cards = findViewById<View>(R.id.rvBills)
        // Halfway down the card list, so the touches land on the cards.
        val y = cards.height / 2f
        val start = SystemClock.uptimeMillis()
        // Each touch is 20 ms after the last and 100 px further left: x runs from 1000 at step 0
        // to 200 at step 8, an 800 px drag across a 1080 px wide screen.
        fun touch(action: Int, step: Int) = cards.dispatchTouchEvent(MotionEvent.obtain(start, start + step * 20L, action, 1000f - step * 100f, y, 0))
        touch(MotionEvent.ACTION_DOWN, 0)
        (1..8).forEach { touch(MotionEvent.ACTION_MOVE, it) }
        touch(MotionEvent.ACTION_UP, 8)
        idle(2)
    }

    /**
     * single fails when no deposit, or more than one, has the id.
     */
    private fun deposit(id: String) = backend.data.getAsJsonArray("deposits").map { it.asJsonObject }.single { it["id"].asString == id }

    @Test
    fun theDepositsBlockShowsTheBalancesAndADepositItsTransactions() {
        val activity = logIn(backend)
        activity.openHome()
        waitFor("the deposits") { "1500.0 ₽" in activity.texts() }
        // The second deposit's balance must begin with "300.0 "; the text after that is not
        // checked.
        assertTrue(activity.texts().toString(), activity.texts().any { it.startsWith("300.0 ") })

        activity.openDeposit("Лицевой счёт")
        waitFor("the transactions") { "Пополнение" in activity.texts() }
        val texts = activity.texts()
        assertTrue(texts.toString(), "Бутылка воды" in texts)
        // Either decimal separator is accepted, whichever one the locale gives.
        assertTrue(texts.toString(), "+2000.00" in texts || "+2000,00" in texts)
        // The purchase must be listed exactly once.
        assertEquals(texts.toString(), 1, texts.count { it == "Бутылка воды" })
    }

    @Test
    fun toppingUpADepositOnThePaymentFormRaisesItsBalance() {
        // three deposits: the second one is a club's account
        val deposits = backend.data.getAsJsonArray("deposits")
        // The entry at index 1 is taken out and added back after the new one, so d3 becomes the
        // second deposit and the old second one the third.
        val bonuses = deposits.remove(1)
        deposits.add(JsonObject().apply {
            addProperty("id", "d3"); addProperty("client_id", 1001); addProperty("name", "Клубный счёт")
            addProperty("balance", 800); addProperty("bonus", false); addProperty("tin", ""); addProperty("is_refill_blocked", false)
            // Its only transaction, "Аренда шкафчика", is how the test recognises that the second
            // deposit's transactions are shown.
            add("transactions", JsonParser.parseString("""[{"name": "Аренда шкафчика", "date": "2026-11-22 10:00:00", "cost": -200}]"""))
        })
        deposits.add(bonuses)
        val activity = logIn(backend)
        activity.openHome()
        // 1500.0 ₽ is the first deposit's balance.
        waitFor("the deposits") { "1500.0 ₽" in activity.texts() }
        activity.openDeposit("Лицевой счёт")
        waitFor("the transactions") { "Пополнение" in activity.texts() }

        // the cards scrolled to the second deposit show its transactions; the top-up goes to it
        activity.swipeCards()
        waitFor("the second deposit's transactions") { "Аренда шкафчика" in activity.texts() && "Пополнение" !in activity.texts() }

        // the top-up button asks for the sum, then shows the card form for it
        activity.findViewById<View>(R.id.btnReplenishAccount).performClick()
        waitFor("the sum form") { activity.supportFragmentManager.fragments.any { it is PaymentFragment && it.isResumed } }
        idle()
        val payment = activity.supportFragmentManager.fragments.filterIsInstance<PaymentFragment>().single().requireView()
        payment.findViewById<EditText>(R.id.amountEditText).setText("700")
        payment.findViewById<View>(R.id.submitButton).performClick()
        // The card form's WebView, which appears after the sum is submitted.
        val web = find(activity.layOut()) { it is WebView } as WebView
        waitFor("the card form") { shadowOf(web).lastLoadDataWithBaseURL != null }
        val order = backend.data.getAsJsonArray("payments").single().asJsonObject
        // The order goes to d3, the deposit the cards were swiped to, not to the first one.
        assertEquals("d3", order["deposit_id"].asString)
        assertEquals(700.0, order["amount"].asDouble, 0.001)

        // the user pays on the form and comes back from it
        val pay = Regex("id=\"pay\" href=\"([^\"]+)\"").find(shadowOf(web).lastLoadDataWithBaseURL.data)!!.groupValues[1]
        // The pay link is fetched over HTTP, and its JSON gives the next URL in "redirect"; the
        // WebView client is then told that this page started.
        val next = JsonParser.parseString(URL(pay).readText()).asJsonObject["redirect"].asString
        shadowOf(web).webViewClient.onPageStarted(web, next, null)
        waitFor("the return from the form") { activity.supportFragmentManager.fragments.none { it is PaymentFragment && it.isResumed } }

        // 800 + 700 = 1500, and the top-up is the deposit's last transaction, with cost 700.
        assertEquals(1500.0, deposit("d3")["balance"].asDouble, 0.001)
        assertEquals(700.0, deposit("d3").getAsJsonArray("transactions").last().asJsonObject["cost"].asDouble, 0.001)
    }
}
