/*
 * Tests the contacts screen reached from the home screen's club block. openContacts waits until
 * both clubs' addresses are shown. chooseOnItsPage pages to one club and turns its switch on. The
 * tests then check the selected club in FkClub and DB, the client's club_id at the backend, and
 * what the timetable lists afterwards. One test enables hide_club_work_time in the config and
 * expects the working hours to be gone.
 */
package bramerex.ru.zalvitix.modules.contacts

import android.view.View
import android.widget.CompoundButton
import androidx.viewpager.widget.ViewPager
import backend.Backend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.app.menu.view.BottomNavigationBarActivity
import bramerex.ru.zalvitix.db.DB
import bramerex.ru.zalvitix.fk_club.FkClub
import bramerex.ru.zalvitix.modules.contacts.view.ClubContactsFragment
import bramerex.ru.zalvitix.modules.contacts.view.ContactsFragment
import bramerex.ru.zalvitix.test.AppTestRunner
import bramerex.ru.zalvitix.test.find
import bramerex.ru.zalvitix.test.idle
import bramerex.ru.zalvitix.test.layOut
import bramerex.ru.zalvitix.test.logIn
import bramerex.ru.zalvitix.test.openHome
import bramerex.ru.zalvitix.test.openTab
import bramerex.ru.zalvitix.test.startApp
import bramerex.ru.zalvitix.test.texts
import bramerex.ru.zalvitix.test.waitFor

@RunWith(AppTestRunner::class)
class ContactsTest {

    private val backend = Backend().start()

    @After
    fun stop() {
        backend.stop()
        // the parsed config keeps the flag in a static field, which outlives this test's app
        Settings.HIDE_CLUB_WORK_TIME = false
    }

    /** From the home screen's club block to the contacts: a page per club. */
    private fun BottomNavigationBarActivity.openContacts(): ContactsFragment {
        openHome()
        waitFor("the home screen") { texts().contains("ZalviTix Центр") }
        findViewById<View>(R.id.contactsContainer).performClick()
        waitFor("the contacts") { supportFragmentManager.fragments.any { it is ContactsFragment } &&
                texts().containsAll(listOf("ул. Ленина, 1", "пр. Мира, 100")) }
        // single() fails if more than one contacts fragment was opened.
        return supportFragmentManager.fragments.filterIsInstance<ContactsFragment>().single()
    }

    /** Swipes to the page of the club at [address] and turns its switch on, as the user's tap does. */
    private fun BottomNavigationBarActivity.chooseOnItsPage(contacts: ContactsFragment, address: String) {
        // the pages stand in the order of the clubs' names, the chosen club's page shown first
        val position = (0 until contacts.presenter.clubsCount).first { contacts.presenter.getClubData(it).address == address }
        (find(layOut()) { it is ViewPager } as ViewPager).currentItem = position
        // Idling runs the work posted by the page change before the child fragments are searched
        // for the page.
        idle()
        val page = contacts.childFragmentManager.fragments.filterIsInstance<ClubContactsFragment>()
            .first { texts(it.requireView()).contains(address) }
        val switch = page.requireView().findViewById<CompoundButton>(R.id.clubSwitch)
        // The switch must start enabled and off because it belongs to a club not yet chosen; a
        // checked switch would mean the wrong page was found.
        assertTrue(switch.isEnabled && !switch.isChecked)
        // isPressed is set before performClick, so the switch is in the state a finger's tap
        // leaves it in when the click arrives.
        switch.isPressed = true
        switch.performClick()
    }

    @Test
    fun theClubBlockOpensTheContactsWhereAnotherClubIsChosen() {
        val activity = startApp(backend)
        val contacts = activity.openContacts()
        assertTrue(activity.texts().containsAll(listOf("ZalviTix Центр", "07:00–23:00", "ZalviTix Север", "06:00–24:00")))

        activity.chooseOnItsPage(contacts, "пр. Мира, 100")
        idle()

        // Both the in-memory FkClub and the DB must hold club 2 after the switch is flipped.
        assertEquals(2, FkClub.selectedClubId)
        assertEquals(2, DB.instance.selectedClubId)

        // the timetable asks for the new club's lessons: today's "Зумба" at 11:00 is club 2's
        activity.openTab("Расписание")
        waitFor("the new club's lessons") { activity.texts().containsAll(listOf("Зумба", "11:00")) }
        assertFalse("Йога" in activity.texts())
    }

    @Test
    fun aClientsClubChangeIsAskedOfTheBackendFirst() {
        val activity = logIn(backend)
        val contacts = activity.openContacts()

        activity.chooseOnItsPage(contacts, "пр. Мира, 100")
        // FkClub is polled until it reads 2, and only then are the local DB and the backend
        // client's club_id checked to agree with it.
        waitFor("the club change") { FkClub.selectedClubId == 2 }

        assertEquals(2, DB.instance.selectedClubId)
        assertEquals(2, backend.data.getAsJsonArray("clients")[0].asJsonObject["club_id"].asInt)
    }

    @Test
    fun theConfigHidesTheClubsWorkTime() {
        backend.data.getAsJsonObject("settings").getAsJsonObject("client_oriented_settings")
            .addProperty("hide_club_work_time", true)
        val activity = startApp(backend)

        activity.openContacts()

        // Both hour strings must be absent as exact texts, so other texts that merely contain
        // digits do not count.
        assertFalse(activity.texts().any { it == "07:00–23:00" || it == "06:00–24:00" })
    }
}
