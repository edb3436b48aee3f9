/*
 * Starts the app, opens the home screen and switches the club through the club block's change
 * button, then checks that the home screen shows the other club's content and that FkClub's
 * selected club is 2. A text that belongs only to the first club's home screen must be gone, which
 * shows the content was replaced and not added to.
 */
package bramerex.ru.zalvitix.blocks.more_club_block

import android.widget.TextView
import backend.Backend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.fk_club.FkClub
import bramerex.ru.zalvitix.test.allFragments
import bramerex.ru.zalvitix.test.layOutWindow
import bramerex.ru.zalvitix.test.openHome
import bramerex.ru.zalvitix.screens.new_more.select_club_screen.view.SelectClubScreen
import bramerex.ru.zalvitix.test.AppTestRunner
import bramerex.ru.zalvitix.test.find
import bramerex.ru.zalvitix.test.startApp
import bramerex.ru.zalvitix.test.texts
import bramerex.ru.zalvitix.test.waitFor


@RunWith(AppTestRunner::class)
class ClubBlockTest {

    private val backend = Backend().start()

    @After
    fun stop() = backend.stop()

    @Test
    fun theClubBlockChangesTheClubAndTheHomeScreenFollows() {
        val activity = startApp(backend)
        activity.openHome()
        waitFor("the home screen") { activity.texts().contains("Приведи друга") }

        activity.findViewById<android.view.View>(R.id.changeContainer).performClick()
        var choice: SelectClubScreen? = null
        waitFor("the club choice") {
            choice = activity.allFragments().filterIsInstance<SelectClubScreen>().firstOrNull()
            // The club choice counts as open only once its view, laid out in a window, shows the
            // second club's name.
            choice?.view?.let { layOutWindow(it) }?.let { texts(it).contains("ZalviTix Север") } == true
        }
        val north = find(choice!!.requireView()) { it is TextView && it.text.toString() == "ZalviTix Север" }!!
        var target = north
        // The name's TextView may not take clicks, so the click goes to its nearest clickable
        // ancestor.
        while (!target.isClickable && target.parent is android.view.View) target = target.parent as android.view.View
        target.performClick()

        waitFor("the other club's home screen") { activity.texts().containsAll(listOf("пр. Мира, 100", "Утренние тренировки")) }
        assertEquals(2, FkClub.selectedClubId)
        assertFalse(activity.texts().contains("Приведи друга"))
    }
}
