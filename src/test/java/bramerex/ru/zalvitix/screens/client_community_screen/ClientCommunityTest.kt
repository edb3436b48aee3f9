/*
 * Checks the community blocks on the home screen: the friends and subscribers blocks, adding and
 * removing a friend from a client's profile, and hiding the blocks through the community settings.
 * home logs in, opens the home screen and waits for the block of the given view type. follows
 * checks the backend's friendships array for a link from one client id to another. Links are
 * one-way, so each direction is checked separately.
 */
package bramerex.ru.zalvitix.screens.client_community_screen

import android.view.View
import backend.Backend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.menu.view.BottomNavigationBarActivity
import bramerex.ru.zalvitix.blocks.friends_block.view.subscribers.SubscribersBlock
import bramerex.ru.zalvitix.blocks.friends_block.view.subscriptions.FriendsBlock
import bramerex.ru.zalvitix.blocks.now_in_club_block.view.NowInClubBlock
import bramerex.ru.zalvitix.modules.chat.community
import bramerex.ru.zalvitix.modules.chat.opened
import bramerex.ru.zalvitix.modules.chat.shownView
import bramerex.ru.zalvitix.screens.client_community_screen.dto.ClientDtoParcel
import bramerex.ru.zalvitix.screens.clients_screen.ClientsScreen
import bramerex.ru.zalvitix.screens.user_friends_screen.view.UserFriendsScreen
import bramerex.ru.zalvitix.test.AppTestRunner
import bramerex.ru.zalvitix.test.click
import bramerex.ru.zalvitix.test.texts
import bramerex.ru.zalvitix.test.waitFor
import bramerex.ru.zalvitix.test.logIn
import bramerex.ru.zalvitix.test.openHome
import bramerex.ru.zalvitix.test.allFragments

@RunWith(AppTestRunner::class)
class ClientCommunityTest {

    private val backend = Backend().start()

    @After
    fun stopBackend() = backend.stop()

    /**
     * A friendship is stored as a from/to pair of client ids; a link from 1001 to 2003 does not
     * imply the reverse.
     */
    private fun follows(from: String, to: String) = backend.data.getAsJsonArray("friendships")
        .any { it.asJsonObject["from"].asString == from && it.asJsonObject["to"].asString == to }

    /** The home screen of the logged-in client once [T]'s block is shown. */
    private inline fun <reified T : View> home(): Pair<BottomNavigationBarActivity, T> {
        val activity = logIn(backend)
        activity.openHome()
        var block: T? = null
        // The block is stored inside the wait's condition, in the same check that ends the wait.
        // That is why block!! below holds a value.
        waitFor("the block ${T::class.simpleName}") { activity.shownView<T>()?.also { block = it } != null }
        return activity to block!!
    }

    @Test
    fun theFriendsBlockOpensTheClientsFriends() {
        val (activity, block) = home<FriendsBlock>()
        // The count text shows the block has received its data before it is tapped.
        waitFor("the count") { texts(block).contains("1") }

        block.findViewById<View>(R.id.friends_block_card).performClick()
        // Names are shown as first and last name on two lines, hence the "\n" in the expected
        // texts.
        waitFor("the friends") { activity.opened<UserFriendsScreen>() != null && activity.texts().contains("Олег\nКузнецов") }
        assertFalse(activity.texts().contains("Светлана\nОрлова")) // a subscriber, not a friend
    }

    @Test
    fun aSubscriberAddedAsAFriendCanBeRemovedAgain() {
        val (activity, block) = home<SubscribersBlock>()
        waitFor("the count") { texts(block).contains("1") }
        block.findViewById<View>(R.id.friends_block_card).performClick()
        waitFor("the subscribers") { activity.texts().contains("Светлана\nОрлова") }
        activity.click("Светлана\nОрлова")
        waitFor("the profile") { activity.opened<ClientCommunityScreen>() != null }

        val add = activity.findViewById<View>(R.id.addToFriends)
        // On a subscriber's profile the add button is expected to show and the remove button not.
        assertTrue(add.isShown)
        assertFalse(activity.findViewById<View>(R.id.removeFriendship).isShown)
        add.performClick()
        waitFor("the friendship") { follows("1001", "2003") }

        // her profile as a friend: the removal
        activity.navigator.changeFragment(ClientCommunityScreen.newInstance(
            ClientDtoParcel("2003", "Светлана", "Орлова", "", "", "", null, true, true, true)))
        // The profile is opened again with a DTO whose three flags are true; this time the remove
        // button is expected to show. The safe call allows for the view not existing yet.
        waitFor("the friend's profile") { activity.findViewById<View>(R.id.removeFriendship)?.isShown == true }
        activity.findViewById<View>(R.id.removeFriendship).performClick()
        waitFor("the friendship removed") { !follows("1001", "2003") }
        assertTrue(follows("2003", "1001")) // she still follows the client
    }

    @Test
    fun theCommunitySettingsHideTheCommunityBlocks() {
        // All three community features are turned off before logIn, so the home screen is built
        // with them hidden.
        backend.community("friendship_available", false)
        backend.community("subscribers_available", false)
        backend.community("show_clients_in_club", false)
        val (activity, block) = home<NowInClubBlock>()
        waitFor("the count") { texts(block).contains("2") }

        assertNull(activity.shownView<FriendsBlock>())
        assertNull(activity.shownView<SubscribersBlock>())
        (block.findViewById<View>(R.id.in_club_count).parent as View).performClick()
        bramerex.ru.zalvitix.test.idle()
        assertTrue(activity.allFragments().none { it is ClientsScreen })
    }
}
