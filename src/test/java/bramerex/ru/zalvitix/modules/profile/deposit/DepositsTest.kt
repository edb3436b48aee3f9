package bramerex.ru.zalvitix.modules.profile.deposit

import backend.Backend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.modules.goods.tapRow
import bramerex.ru.zalvitix.dataFromKmm.accaunt_data.account_response.Deposit
import bramerex.ru.zalvitix.modules.profile.deposit.view.DepositFragment2
import bramerex.ru.zalvitix.test.AppTestRunner
import bramerex.ru.zalvitix.test.logIn
import bramerex.ru.zalvitix.test.texts
import bramerex.ru.zalvitix.test.waitFor
import bramerex.ru.zalvitix.test.openHome

/** The deposits block on the home screen and a deposit's transactions. */
@RunWith(AppTestRunner::class)
class DepositsTest {

    private val backend = Backend().start()

    @After
    fun stop() = backend.stop()

    @Test
    fun theDepositsBlockShowsTheBalancesAndADepositItsTransactions() {
        val activity = logIn(backend)
        activity.openHome()
        waitFor("the deposits") { "1500.0 ₽" in activity.texts() }
        assertTrue(activity.texts().toString(), activity.texts().any { it.startsWith("300.0 ") })

        activity.tapRow(R.id.recyclerView) { (it as? Deposit)?.name == "Лицевой счёт" }
        waitFor("the deposit screen") { activity.supportFragmentManager.fragments.any { it is DepositFragment2 && it.isResumed } }
        waitFor("the transactions") { "Пополнение" in activity.texts() }
        val texts = activity.texts()
        assertTrue(texts.toString(), "Бутылка воды" in texts)
        assertTrue(texts.toString(), "+2000.00" in texts || "+2000,00" in texts)
        assertEquals(texts.toString(), 1, texts.count { it == "Бутылка воды" })
    }
}
