/*
 * Feeds two transactions of one day into TransactionsUIMapperImpl and checks what comes out. First
 * comes a HeaderItem titled with the day's key, then one TransactionItem per transaction in their
 * order. Income gets a plus sign and spending keeps its minus, both with two decimals. Each sign
 * has its own colour resource.
 */
package bramerex.ru.zalvitix.modules.profile.deposit

import java.util.Date
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.modules.profile.deposit.model.entity.Transaction
import bramerex.ru.zalvitix.modules.profile.deposit.presenter.TransactionsUIMapperImpl
import bramerex.ru.zalvitix.modules.profile.deposit.presenter.item.TransactionItem
import bramerex.ru.zalvitix.test.AppTestRunner
import bramerex.ru.zalvitix.ui.components.items.HeaderItem

/** A deposit's transactions: the day headers, the signed sums with two decimals, the colour of the sign. */
@RunWith(AppTestRunner::class)
class DepositSumFormattingTest {

    /**
     * The default locale at construction, put back after the test.
     */
    private val locale = Locale.getDefault()

    @Before
    fun english() = Locale.setDefault(Locale.US)

    @After
    fun restore() = Locale.setDefault(locale)

    @Test
    fun incomeIsSignedAndSpendingKeepsItsMinus() {
        val day = Date()
        val items = TransactionsUIMapperImpl().map(mapOf("20 November 2026" to listOf(
            Transaction("Пополнение", day, 2000f),
            Transaction("Бутылка воды", day, -100.5f)
        )))

        assertEquals("20 November 2026", (items[0] as HeaderItem).title)
        val rows = items.drop(1).map { it as TransactionItem }
        // 2000f gives "+2000.00" and -100.5f gives "-100.50".
        assertEquals(listOf("+2000.00", "-100.50"), rows.map { it.cost })
        assertEquals(listOf(R.color.transaction_plus, R.color.transaction_minus), rows.map { it.costColor })
    }
}
