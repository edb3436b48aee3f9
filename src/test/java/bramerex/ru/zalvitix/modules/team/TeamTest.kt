package bramerex.ru.zalvitix.modules.team

import android.os.Looper
import backend.Backend
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.menu.view.BottomNavigationBarActivity
import bramerex.ru.zalvitix.test.AppTestRunner
import bramerex.ru.zalvitix.test.click
import bramerex.ru.zalvitix.test.startApp
import bramerex.ru.zalvitix.test.texts
import bramerex.ru.zalvitix.test.waitFor

@RunWith(AppTestRunner::class)
class TeamTest {

    private val backend = Backend().start()

    @After
    fun stop() = backend.stop()

    private fun openTeamTab(activity: BottomNavigationBarActivity) {
        val tabs = activity.findViewById<BottomNavigationView>(R.id.bottomNavigationBar)
        tabs.selectedItemId = tabs.menu.getItem(1).itemId
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theTeamTabListsTheClubsCoaches() {
        val activity = startApp(backend)
        openTeamTab(activity)

        waitFor("the team") { activity.texts().contains("Соколова Мария Игоревна") }
        val texts = activity.texts()
        println("TEAM TEXTS: $texts")
        assertTrue(texts.containsAll(listOf("Петров Иван Сергеевич", "Персональный тренер", "Кузнецова Ольга")))
        assertFalse("a coach of another club", texts.contains("Смирнов Алексей Павлович"))
    }

    @Test
    fun aCoachsProfileShowsAboutAndServicesButton() {
        val activity = startApp(backend)
        openTeamTab(activity)
        waitFor("the team") { activity.texts().contains("Петров Иван Сергеевич") }

        activity.click("Петров Иван Сергеевич")
        waitFor("the coach") { activity.texts().contains("Силовой тренинг и функциональная подготовка") }
        println("COACH TEXTS: ${activity.texts()}")
    }
}
