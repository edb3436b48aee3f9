/*
 * Starts the app against a local test Backend and checks the bottom tab bar: which menu items
 * become tabs, where the More tab goes, that a tab opens its module, and that a progress shown and
 * hidden at once does not stay on screen. Each test gets its own backend, stopped after the test,
 * and may edit its data before startApp so the app reads the changed settings.
 */
package bramerex.ru.zalvitix.app.menu

import android.os.Looper
import backend.Backend
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.modules.team.team.view.TeamFragment
import bramerex.ru.zalvitix.test.AppTestRunner
import bramerex.ru.zalvitix.test.startApp

@RunWith(AppTestRunner::class)
class MainScreenTest {

    private val backend = Backend().start()

    @After
    fun stopBackend() = backend.stop()

    @Test
    fun theTabBarShowsTheFirstMenuItemsAndAMoreTab() {
        val activity = startApp(backend)

        assertEquals(listOf("Расписание", "Команда", "Магазин", "Акции", "Ещё"), tabTitles(activity))
    }

    @Test
    fun aTabClickOpensItsModule() {
        val activity = startApp(backend)

        val tabs = activity.findViewById<BottomNavigationView>(R.id.bottomNavigationBar)
        // Selects the second tab, then drains the main looper so the fragment transaction it posts
        // has run before the check.
        tabs.selectedItemId = tabs.menu.getItem(1).itemId
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(activity.supportFragmentManager.fragments.any { it is TeamFragment })
    }

    private fun tabTitles(activity: android.app.Activity): List<String> {
        val menu = activity.findViewById<BottomNavigationView>(R.id.bottomNavigationBar).menu
        return (0 until menu.size()).map { menu.getItem(it).title.toString() }
    }

    @Test
    fun theMoreTabStandsAtTheConfiguredPosition() {
        // more_tab_number 1 puts the More tab second, shifting the module tabs after it.
        backend.data.getAsJsonObject("settings").getAsJsonObject("base_settings").addProperty("more_tab_number", 1)

        assertEquals(listOf("Расписание", "Ещё", "Команда", "Магазин", "Акции"), tabTitles(startApp(backend)))
    }

    @Test
    fun noMoreTabWhenTheItemsFitTheTabBar() {
        val items = backend.data.getAsJsonObject("settings").getAsJsonArray("menu_items")
        // With three menu items left, all of them fit the bar and no More tab is added.
        while (items.size() > 3) items.remove(3)

        assertEquals(listOf("Расписание", "Команда", "Магазин"), tabTitles(startApp(backend)))
    }

    /** a progress hidden in the same pass it was shown in is not left on the screen */
    @Test
    fun aProgressHiddenInTheSamePassIsNotLeftShown() {
        val activity = startApp(backend)
        val screen = activity.supportFragmentManager.findFragmentById(R.id.content_frame) as BaseFragment<*>

        screen.showProgressBar()
        screen.hideProgressBar()
        // Idling runs any queued show and hide so the test sees their net result.
        shadowOf(Looper.getMainLooper()).idle()

        assertNull(screen.childFragmentManager.findFragmentByTag("progress_dialog"))
    }
}
