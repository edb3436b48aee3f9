/*
 * Tests the home screen's ECS block for a logged-in client with a club-entrance account in the
 * backend: entering and leaving by himself, buying a visit, a refused entrance with no visits
 * left, and the plural forms of the visit count. Each test adds the block, logs in, waits until
 * the count of visits left is shown, and then checks both the screens and the backend's accounts,
 * passes and payments.
 */
package bramerex.ru.zalvitix.blocks.more_ecs_block

import android.view.View
import android.widget.TextView
import backend.Backend
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.menu.view.BottomNavigationBarActivity
import bramerex.ru.zalvitix.blocks.more_ecs_block.view.MoreEcsBlock
import bramerex.ru.zalvitix.modules.payment.payment.view.PaymentFragment
import bramerex.ru.zalvitix.screens.new_more.ecs.view.EcsEntranceFragment
import bramerex.ru.zalvitix.test.AppTestRunner
import bramerex.ru.zalvitix.test.ClientArea
import bramerex.ru.zalvitix.test.find
import bramerex.ru.zalvitix.test.idle
import bramerex.ru.zalvitix.test.waitFor
import bramerex.ru.zalvitix.test.logIn
import bramerex.ru.zalvitix.test.openHome
import bramerex.ru.zalvitix.util.FKQuantity

@RunWith(AppTestRunner::class)
class EcsTest {

    private val backend = Backend().start()

    @After
    fun stopBackend() = backend.stop()

    /**
     * The backend's account of client 1001 in club 1, read afresh on each call so it reflects the
     * passes made; the refusal test edits it before login to set the count.
     */
    private fun account(): JsonObject = ClientArea.list(backend, "ecs_accounts").map { it.asJsonObject }
        .first { it["client_id"].asInt == 1001 && it["club_id"].asInt == 1 }

    private fun visitsLeft(block: View) = block.findViewById<TextView>(R.id.visitsCountRemainText).text.toString().trim()

    /** the home screen with the ECS block, once it shows the visits left */
    private fun ecsBlock(): Pair<BottomNavigationBarActivity, View> {
        ClientArea.addHomeBlock(backend, "ECS", "Вход в клуб")
        val activity = logIn(backend)
        activity.openHome()
        val home = ClientArea.homeScreen(activity)
        val block = find(home) { it is MoreEcsBlock }!!
        waitFor("the visits left") { visitsLeft(block).isNotEmpty() }
        return activity to block
    }

    /**
     * Taps the entrance or exit card given by id, submits in the pull-up it opens and waits until
     * the title shows one of the three outcomes: entrance, exit or error.
     */
    private fun pass(activity: BottomNavigationBarActivity, block: View, card: Int): EcsEntranceFragment {
        block.findViewById<View>(card).performClick()
        val pullUp = ClientArea.waitForScreen(activity, EcsEntranceFragment::class.java)
        pullUp.requireView().findViewById<View>(R.id.ecs_submit_entrance).performClick()
        waitFor("the answer") { title(pullUp) in setOf("Вход открыт!", "Выход открыт!", "Ошибка!") }
        return pullUp
    }

    private fun title(pullUp: EcsEntranceFragment) = pullUp.requireView().findViewById<TextView>(R.id.ecs_title).text.toString()

    @Test
    fun theClientChecksInAndOutByHimself() {
        val (activity, block) = ecsBlock()
        // Seeded with two visits; an entrance takes one, so the pull-up then reports one left and
        // the account holds 1.
        assertEquals("2 visits", visitsLeft(block))

        val entrance = pass(activity, block, R.id.entranceCard)
        assertEquals("Вход открыт!", title(entrance))
        assertEquals("У вас осталось 1 посещений", entrance.requireView().findViewById<TextView>(R.id.ecs_desc).text.toString())
        assertEquals(1, account()["available_count"].asInt)
        assertTrue(account()["in_club"].asBoolean)
        // back on the home screen the block shows the visits left
        entrance.requireView().findViewById<View>(R.id.ecs_submit_entrance).performClick()
        waitFor("the new count") { visitsLeft(block) == "1 visit" }

        val exit = pass(activity, block, R.id.exitCard)
        assertEquals("Выход открыт!", title(exit))
        assertFalse(account()["in_club"].asBoolean)
        assertEquals(listOf("entrance", "exit"), ClientArea.list(backend, "ecs_passes").map { it.asJsonObject["kind"].asString })
    }

    @Test
    fun buyingAVisitOpensThePaymentForm() {
        val (activity, block) = ecsBlock()

        block.findViewById<View>(R.id.buyVisitCard).performClick()
        ClientArea.waitForScreen(activity, PaymentFragment::class.java)

        val payment = ClientArea.list(backend, "ecs_payments").single().asJsonObject
        // Opening the payment form leaves exactly one payment in the backend, of 500 for club 1.
        assertEquals(500, payment["amount"].asInt)
        assertEquals(1, payment["club_id"].asInt)
    }

    @Test
    fun theEntranceIsRefusedWithNoVisitsLeft() {
        // With the count set to 0 before login, the entrance fails: the account is unchanged and
        // no pass is recorded.
        account().addProperty("available_count", 0)
        val (activity, block) = ecsBlock()
        assertEquals("0 visits", visitsLeft(block))

        val entrance = pass(activity, block, R.id.entranceCard)
        // idle() gives any late request a chance to run before the backend is checked for passes.
        idle()

        assertEquals("Ошибка!", title(entrance))
        assertEquals("Не удалось открыть вход", entrance.requireView().findViewById<TextView>(R.id.ecs_desc).text.toString())
        assertEquals(0, account()["available_count"].asInt)
        assertFalse(account()["in_club"].asBoolean)
        assertEquals(0, ClientArea.list(backend, "ecs_passes").size())
    }

    @Test
    fun theVisitsLeftTakeTheirPluralForm() {
        ecsBlock()
        val quantity = FKQuantity()
        // The counts hit each plural branch: 1 and 21 end in 1, 2 and 24 in 2 to 4, and 5, 10 and
        // the teens 11 and 14 fall in the rest; the expected strings show 21 taking the singular
        // and 11 and 14 the plural.
        val forms = listOf(1, 21, 2, 24, 5, 11, 14, 10).associateWith {
            quantity.getQuantityString(R.array.visits_quantities, it, it).trim()
        }
        assertEquals(mapOf(1 to "1 visit", 21 to "21 visit", 2 to "2 visits", 24 to "24 visits", 5 to "5 visits",
            11 to "11 visits", 14 to "14 visits", 10 to "10 visits"), forms)
    }
}
