package bramerex.ru.zalvitix.app.menu

import android.os.Looper
import backend.Backend
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

import bramerex.ru.zalvitix.R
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

        val menu = activity.findViewById<BottomNavigationView>(R.id.bottomNavigationBar).menu
        val titles = (0 until menu.size()).map { menu.getItem(it).title.toString() }
        assertEquals(listOf("Расписание", "Команда", "Магазин", "Акции", "Ещё"), titles)
    }

    @Test
    fun aTabClickOpensItsModule() {
        val activity = startApp(backend)

        val tabs = activity.findViewById<BottomNavigationView>(R.id.bottomNavigationBar)
        tabs.selectedItemId = tabs.menu.getItem(1).itemId
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(activity.supportFragmentManager.fragments.any { it is TeamFragment })
    }
}
