/*
 * Tests the home screen's now-in-club block in the logged-in app. It waits for the block to show a
 * count, clicks the count's row to open the clients screen, and checks who is listed there. It
 * then opens one member's community profile and, from there, the chat. Each step waits on the test
 * backend's replies, and the test ends by checking the chat room the backend recorded.
 */
package bramerex.ru.zalvitix.screens.clients_screen

import android.view.View
import backend.Backend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.blocks.now_in_club_block.view.NowInClubBlock
import bramerex.ru.zalvitix.modules.chat.chat.view.ChatFragment
import bramerex.ru.zalvitix.modules.chat.opened
import bramerex.ru.zalvitix.modules.chat.shownView
import bramerex.ru.zalvitix.screens.client_community_screen.ClientCommunityScreen
import bramerex.ru.zalvitix.test.AppTestRunner
import bramerex.ru.zalvitix.test.click
import bramerex.ru.zalvitix.test.logIn
import bramerex.ru.zalvitix.test.openHome
import bramerex.ru.zalvitix.test.texts
import bramerex.ru.zalvitix.test.waitFor

@RunWith(AppTestRunner::class)
class ClientsScreenTest {

    private val backend = Backend().start()

    @After
    fun stopBackend() = backend.stop()

    @Test
    fun theNowInClubBlockListsWhoIsInTheClubAndOpensAMembersProfileAndChat() {
        val activity = logIn(backend)
        activity.openHome()
        var block: NowInClubBlock? = null
        // The lambda stores the view it finds in the outer variable, so the click below reaches
        // the same block. `== true` turns a missing block into false, and the wait goes on until
        // the block shows the count 2.
        waitFor("the count of the club's members in the club") {
            block = activity.shownView<NowInClubBlock>()
            block?.let { texts(it).contains("2") } == true
        }

        (block!!.findViewById<View>(R.id.in_club_count).parent as View).performClick()
        // Both conditions are needed because the clients screen can be open before its list has
        // loaded.
        waitFor("who is in the club") { activity.opened<ClientsScreen>() != null && activity.texts().contains("Мария Смирнова") }
        val shown = activity.texts()
        assertTrue(shown.contains("Олег Кузнецов"))
        assertTrue(shown.none { it.contains("Орлова") || it.contains("Волков") }) // not in the club, another club

        activity.click("Мария Смирнова")
        // The profile counts as loaded only when its texts are shown, not merely when the screen
        // is open.
        waitFor("her profile") {
            activity.opened<ClientCommunityScreen>() != null &&
                activity.texts().containsAll(listOf("Готовлюсь к полумарафону", "Пилатес"))
        }

        // The button is looked up from the whole activity, so it has to be in the profile that is
        // shown.
        activity.findViewById<View>(R.id.chatButton).performClick()
        waitFor("the chat with her") { activity.opened<ChatFragment>() != null }
        // single() throws when no room matches or when more than one does, so this also checks
        // that exactly one room was created with that companion.
        val room = backend.data.getAsJsonArray("chat_rooms").map { it.asJsonObject }
            .single { it.getAsJsonObject("companion")["crm_id"].asString == "2001" }
        assertEquals("1001", room["client"].asString)
    }
}
