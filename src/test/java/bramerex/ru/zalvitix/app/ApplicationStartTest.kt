/*
 * Checks, under the app's Robolectric runner, that starting the manifest's application leaves its
 * settings, side menu and club database filled from the bundled config, with the first stored club
 * selected.
 */
package bramerex.ru.zalvitix.app

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import bramerex.ru.zalvitix.test.AppTestRunner
import org.robolectric.RuntimeEnvironment

import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.app.menu.SideMenuSettings
import bramerex.ru.zalvitix.db.DB
import bramerex.ru.zalvitix.fk_club.FkClub
import ru.zaltabex.utkaboss.App

@RunWith(AppTestRunner::class)
class ApplicationStartTest {

    @Test
    fun theManifestsApplicationParsesTheBundledConfigAndStoresTheClubs() {
        assertTrue(RuntimeEnvironment.getApplication() is App)

        assertEquals("https://utkaboss.club-backend.example/", Settings.BACKEND_URL)
        // The side menu holds eight items in exactly this order of module types.
        assertEquals(listOf(3, 2, 16, 5, 7, 10, 21, 4), SideMenuSettings.items.map { it.moduleType })
        assertEquals("Timetable", SideMenuSettings.items[0].namesList["en"])

        val db = DB.instance
        assertEquals(listOf(1, 2), db.loadOldClubs().map { it.id })
        assertEquals("ZalviTix Центр", db.findClubObject(1).name)
        assertEquals(1, db.selectedClubId)
        // FkClub reports the same selected club as the database.
        assertEquals(1, FkClub.selectedClubId)
        // by name
        assertEquals(listOf(2, 1), FkClub.clubs!!.map { it.id })
    }
}
