/*
 * Walks the groups feature against a local backend. A "My_groups" home block is added, the client
 * logs in, and the block's count and the list it opens are checked. The client then joins "Бегуны"
 * with its "+", opens the group, leaves it through the toolbar's popup menu and goes back to the
 * list. The list shows the client's groups above the other-groups header and the rest below it.
 * Joining moves a row above the header, and the header goes away when no other group is left.
 * members reads the backend's stored membership, so each join and leave is also checked on the
 * server side.
 */
package bramerex.ru.zalvitix.modules.groups

import android.view.View
import android.widget.TextView
import backend.Backend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowPopupMenu

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.menu.view.BottomNavigationBarActivity
import bramerex.ru.zalvitix.blocks.more_groups_block.view.MoreGroupsBlock
import bramerex.ru.zalvitix.modules.chat.addHomeBlock
import bramerex.ru.zalvitix.modules.chat.opened
import bramerex.ru.zalvitix.modules.chat.shownView
import bramerex.ru.zalvitix.modules.groups.groups_desc_screen.view.GroupDescriptionFragment
import bramerex.ru.zalvitix.modules.groups.groups_list_screen.view.GroupsListFragment
import bramerex.ru.zalvitix.test.AppTestRunner
import bramerex.ru.zalvitix.test.click
import bramerex.ru.zalvitix.test.find
import bramerex.ru.zalvitix.test.layOut
import bramerex.ru.zalvitix.test.texts
import bramerex.ru.zalvitix.test.waitFor
import bramerex.ru.zalvitix.test.logIn
import bramerex.ru.zalvitix.test.openHome

@RunWith(AppTestRunner::class)
class GroupsTest {

    private val backend = Backend().start()

    @After
    fun stopBackend() = backend.stop()

    /**
     * Finds the group by id in the backend's data. first() throws if no group has that id, and the
     * members come back as strings in stored order.
     */
    private fun members(id: Int) = backend.data.getAsJsonArray("groups").map { it.asJsonObject }
        .first { it["id"].asInt == id }.getAsJsonArray("members").map { it.asString }

    /** The "+" of the list row titled [title]. */
    private fun plusOf(activity: BottomNavigationBarActivity, title: String): View {
        // Starts from the visible TextView whose text equals the title exactly. The !! fails if no
        // such view is shown.
        var row = find(activity.layOut()) { it is TextView && it.isShown && it.text.toString() == title }!!.parent as View
        // Climbs the view tree until an ancestor holds a plus_button, which is taken to be the row
        // of that title.
        while (row.findViewById<View>(R.id.plus_button) == null) row = row.parent as View
        return row.findViewById(R.id.plus_button)
    }

    @Test
    fun theGroupsBlockListsMyGroupsThenTheOthersAndJoiningMovesOneToMine() {
        backend.addHomeBlock("My_groups", "Группы")
        val activity = logIn(backend)
        activity.openHome()
        var block: MoreGroupsBlock? = null
        // shownView stays null until the block is on screen, and the also keeps the block found
        // for the steps below.
        waitFor("the groups block") { activity.shownView<MoreGroupsBlock>()?.also { block = it } != null }
        waitFor("the groups count") { texts(block!!).contains("2") } // the club's groups

        block!!.findViewById<View>(R.id.friends_block_card).performClick()
        val others = activity.getString(R.string.other_groups_header_text)
        // Both conditions are needed: the fragment can exist before its rows, and "Бегуны" is the
        // last row the test relies on.
        waitFor("the groups") { activity.opened<GroupsListFragment>() != null && activity.texts().contains("Бегуны") }
        var shown = activity.texts()
        // indexOf gives the top-to-bottom position in activity.texts(), so the client's "Йога по
        // утрам" must sit above the header and "Бегуны" below it.
        assertTrue(shown.indexOf("Йога по утрам") < shown.indexOf(others))
        assertTrue(shown.indexOf(others) < shown.indexOf("Бегуны"))
        assertFalse(shown.contains("Пловцы Севера")) // another club's

        // the "+" of the group the client is not in
        assertTrue(plusOf(activity, "Бегуны").isShown)
        plusOf(activity, "Бегуны").performClick()
        // Client 1001, the logged-in one, must appear among the members of group 1, "Бегуны", in
        // the backend's data.
        waitFor("the join") { "1001" in members(1) }
        // Once the client has joined, none of the club's groups is left under the header, so its
        // disappearance shows the list was rebuilt.
        waitFor("the groups again") { !activity.texts().contains(others) }
        shown = activity.texts()
        assertTrue(shown.containsAll(listOf("Бегуны", "Йога по утрам")))
        // The "+" is still found in the row but is hidden.
        assertFalse(plusOf(activity, "Бегуны").isShown) // the client is in it now

        // the group: its description and news
        activity.click("Бегуны")
        waitFor("the group") { activity.opened<GroupDescriptionFragment>() != null && activity.texts().contains("Забег в субботу") }
        assertTrue(activity.texts().contains("Бегаем по субботам в парке"))

        // leaving it: the toolbar's menu, its leave item
        val menuIcon = activity.getString(R.string.share_and_leave_content_description)
        // The toolbar's menu icon has no text, so it is found by the content description the app
        // gives it.
        find(activity.layOut()) { it.isShown && it.contentDescription == menuIcon }!!.performClick()
        ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(R.id.leave_group_item, 0)
        waitFor("the leave") { activity.layOut().findViewById<View>(R.id.join_btn).isShown } // the app has the answer
        // Group 1 keeps only its two other members, in their stored order, once 1001 is removed.
        assertEquals(listOf("2001", "2002"), members(1))

        // back in the list, the group among the others, "+" on it again
        activity.onBackPressedDispatcher.onBackPressed()
        // isResumed ensures the back press has finished before the header and the "+" are checked.
        waitFor("the groups with the others") { activity.opened<GroupsListFragment>()?.isResumed == true && activity.texts().contains(others) }
        assertTrue(plusOf(activity, "Бегуны").isShown)
    }
}
