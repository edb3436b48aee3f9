package bramerex.ru.zalvitix.modules.profile.deposit

import android.view.View
import android.webkit.WebView
import android.widget.EditText
import backend.Backend
import com.google.gson.JsonParser
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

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
class DepositsTest {

    private val backend = Backend().start()

    @After
    fun stop() = backend.stop()

    private fun BottomNavigationBarActivity.openDeposit(name: String) {
        tapRow(R.id.recyclerView) { (it as? Deposit)?.name == name }
        waitFor("the deposit screen") { supportFragmentManager.fragments.any { it is DepositFragment2 && it.isResumed } }
    }

    private fun deposit(id: String) = backend.data.getAsJsonArray("deposits").map { it.asJsonObject }.single { it["id"].asString == id }

    @Test
    fun theDepositsBlockShowsTheBalancesAndADepositItsTransactions() {
        val activity = logIn(backend)
        activity.openHome()
        waitFor("the deposits") { "1500.0 ₽" in activity.texts() }
        assertTrue(activity.texts().toString(), activity.texts().any { it.startsWith("300.0 ") })

        activity.openDeposit("Лицевой счёт")
        waitFor("the transactions") { "Пополнение" in activity.texts() }
        val texts = activity.texts()
        assertTrue(texts.toString(), "Бутылка воды" in texts)
        assertTrue(texts.toString(), "+2000.00" in texts || "+2000,00" in texts)
        assertEquals(texts.toString(), 1, texts.count { it == "Бутылка воды" })
    }

    @Test
    fun toppingUpADepositOnThePaymentFormRaisesItsBalance() {
        val activity = logIn(backend)
        activity.openHome()
        waitFor("the deposits") { "1500.0 ₽" in activity.texts() }
        activity.openDeposit("Лицевой счёт")
        waitFor("the transactions") { "Пополнение" in activity.texts() }

        // the top-up button asks for the sum, then shows the card form for it
        activity.findViewById<View>(R.id.btnReplenishAccount).performClick()
        waitFor("the sum form") { activity.supportFragmentManager.fragments.any { it is PaymentFragment && it.isResumed } }
        idle()
        val payment = activity.supportFragmentManager.fragments.filterIsInstance<PaymentFragment>().single().requireView()
        payment.findViewById<EditText>(R.id.amountEditText).setText("700")
        payment.findViewById<View>(R.id.submitButton).performClick()
        val web = find(activity.layOut()) { it is WebView } as WebView
        waitFor("the card form") { shadowOf(web).lastLoadDataWithBaseURL != null }
        val order = backend.data.getAsJsonArray("payments").single().asJsonObject
        assertEquals("d1", order["deposit_id"].asString)
        assertEquals(700.0, order["amount"].asDouble, 0.001)

        // the user pays on the form and comes back from it
        val pay = Regex("id=\"pay\" href=\"([^\"]+)\"").find(shadowOf(web).lastLoadDataWithBaseURL.data)!!.groupValues[1]
        val next = JsonParser.parseString(URL(pay).readText()).asJsonObject["redirect"].asString
        shadowOf(web).webViewClient.onPageStarted(web, next, null)
        waitFor("the return from the form") { activity.supportFragmentManager.fragments.none { it is PaymentFragment && it.isResumed } }

        assertEquals(2200.0, deposit("d1")["balance"].asDouble, 0.001)
        assertEquals(700.0, deposit("d1").getAsJsonArray("transactions").last().asJsonObject["cost"].asDouble, 0.001)
    }
}
