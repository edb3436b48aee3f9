/*
 * Logs in, opens the home screen and checks that the "My club cards" block lists the client's
 * memberships with their end date, then taps one and expects the club cards screen with the cards
 * on sale.
 */
package bramerex.ru.zalvitix.blocks.more_items_collection.club_cards_block

import backend.Backend
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.dataFromKmm.membership.MembershipDetails
import bramerex.ru.zalvitix.modules.goods.tapRow
import bramerex.ru.zalvitix.modules.profile.club_cards.view.ClubCardsFragment
import bramerex.ru.zalvitix.test.AppTestRunner
import bramerex.ru.zalvitix.test.logIn
import bramerex.ru.zalvitix.test.texts
import bramerex.ru.zalvitix.test.waitFor
import bramerex.ru.zalvitix.test.openHome

/** "My club cards" on the home screen, and the club cards screen (type 34) it opens. */
@RunWith(AppTestRunner::class)
class MembershipsTest {

    private val backend = Backend().start()

    @After
    fun stop() = backend.stop()

    @Test
    fun theHomeScreenShowsTheClientsMembershipsAndACardOpensTheClubCards() {
        val activity = logIn(backend)
        activity.openHome()
        waitFor("the memberships") { "Безлимит 12 месяцев" in activity.texts() }
        val texts = activity.texts()
        // The list of texts is the failure message, so a missing name shows what was on screen.
        assertTrue(texts.toString(), "Утренний 3 месяца" in texts)
        assertTrue(texts.toString(), "2027-06-30" in texts)

        // The row is found by its MembershipDetails item's name, not by its position.
        activity.tapRow(R.id.recyclerView) { (it as? MembershipDetails)?.name == "Безлимит 12 месяцев" }
        waitFor("the club cards") { activity.supportFragmentManager.fragments.any { it is ClubCardsFragment && it.isResumed } }
        waitFor("the cards on sale") { "Абонемент на год" in activity.texts() }
        assertTrue(activity.texts().toString(), "Абонемент на месяц" in activity.texts())
    }
}
