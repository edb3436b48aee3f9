/*
 * Checks the team module end to end: the coaches listed for the club, the department view, a
 * coach's profile and services, the option to leave out the second name, and the department filter
 * of EmployeesInteractorImpl called directly. Most tests change the backend's settings through
 * config before starting the app, then open the team tab and wait for the expected names.
 * serviceRows reads the titles of the services through each row's data binding. stop() resets
 * TeamStorage and Settings.HIDE_TRAINER_SECOND_NAME, because both outlive a single test.
 */
package bramerex.ru.zalvitix.modules.team

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.google.gson.Gson
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.app.menu.view.BottomNavigationBarActivity
import bramerex.ru.zalvitix.blocks.more_banner_block.model.mapper.BannerMapperImpl
import bramerex.ru.zalvitix.db.DB
import bramerex.ru.zalvitix.file.FileManager
import bramerex.ru.zalvitix.modules.goods.categories_v2.presenter.mapper.ProductItem
import bramerex.ru.zalvitix.modules.team.team.model.interactor.EmployeesInteractorImpl
import bramerex.ru.zalvitix.modules.team.team.model.mapper.EmployeesMapperImpl
import bramerex.ru.zalvitix.modules.team.team.model.storage.TeamStorage
import bramerex.ru.zalvitix.test.AppTestRunner
import bramerex.ru.zalvitix.test.click
import bramerex.ru.zalvitix.test.find
import bramerex.ru.zalvitix.test.layOut
import bramerex.ru.zalvitix.test.startApp
import bramerex.ru.zalvitix.test.texts
import bramerex.ru.zalvitix.test.waitFor
import bramerex.ru.zalvitix.test.openTab

/** The config section [name] the stand-in sends. */
fun Backend.config(name: String): JsonObject = data.getAsJsonObject("settings").getAsJsonObject(name)

@RunWith(AppTestRunner::class)
class TeamTest {

    private val backend = Backend().start()

    @After
    fun stop() {
        backend.stop()
        TeamStorage.instance.clearAll()
        // Settings.HIDE_TRAINER_SECOND_NAME is a static field, so the value set in one test would
        // otherwise carry over into the tests after it.
        Settings.HIDE_TRAINER_SECOND_NAME = false
    }

    @Test
    fun theTeamTabListsTheClubsCoaches() {
        val activity = startApp(backend)
        activity.openTab("Команда")

        waitFor("the team") { activity.texts().contains("Соколова Мария Игоревна") }
        val texts = activity.texts()
        assertTrue(texts.containsAll(listOf("Тренер по йоге", "Петров Иван Сергеевич", "Персональный тренер", "Кузнецова Ольга")))
        // The backend data also holds a coach of another club, and the list must leave that coach
        // out.
        assertFalse("a coach of another club", texts.contains("Смирнов Алексей Павлович"))
    }

    @Test
    fun theTeamByDepartmentsShowsADepartmentsMembers() {
        // This changes the type of the second entry in the settings' menu_items. With that change
        // the test expects the team tab to open on departments rather than on the coach list.
        backend.data.getAsJsonObject("settings").getAsJsonArray("menu_items")[1].asJsonObject.addProperty("type", 20)
        val activity = startApp(backend)
        activity.openTab("Команда")

        waitFor("the departments") { activity.texts().contains("Бассейн") }
        assertTrue(activity.texts().containsAll(listOf("Групповые программы", "Тренажёрный зал")))
        activity.click("Групповые программы")
        waitFor("the department's team") { activity.texts().contains("Соколова Мария Игоревна") }
        assertTrue(activity.texts().contains("Кузнецова Ольга"))
        assertFalse(activity.texts().contains("Петров Иван Сергеевич"))
    }

    @Test
    fun aCoachsProfileShowsAboutAndWorkHours() {
        val activity = startApp(backend)
        activity.openTab("Команда")
        waitFor("the team") { activity.texts().contains("Петров Иван Сергеевич") }

        activity.click("Петров Иван Сергеевич")
        waitFor("the coach") { activity.texts().contains("Силовой тренинг и функциональная подготовка") }
        assertTrue(activity.texts().containsAll(listOf("Персональный тренер", "Пн–Сб 07:00–15:00")))
    }

    @Test
    fun aCoachsServicesListWhatTheCoachSellsInTheClub() {
        // Turning this team config flag on is what makes the profile's services button lead to the
        // services; it is set before startApp so the app reads it at start.
        backend.config("team").addProperty("client_can_buy_services_from_team_module", true)
        val activity = startApp(backend)
        activity.openTab("Команда")
        waitFor("the team") { activity.texts().contains("Петров Иван Сергеевич") }
        activity.click("Петров Иван Сергеевич")
        waitFor("the coach") { activity.texts().contains("Силовой тренинг и функциональная подготовка") }

        // The button is found by id, because the test has no text to tap it by.
        activity.findViewById<View>(R.id.servicesCardBtn_single).performClick()
        waitFor("the coach's services") { serviceRows(activity).isNotEmpty() }
        assertEquals(listOf("Персональная тренировка 60 минут", "Пакет 10 персональных тренировок"), serviceRows(activity))
    }

    /** The services the shown list of goods holds (its rows show them through their bindings). */
    private fun serviceRows(activity: BottomNavigationBarActivity): List<String> {
        // The list is matched by id and by isShown, so a hidden list with the same id is skipped.
        // If no list is shown yet, the empty result keeps the wait at the call site polling.
        val list = find(activity.layOut()) { it.id == R.id.coachRecyclerView && it.isShown } as? RecyclerView ?: return emptyList()
        // Each row's binding exposes its item only through a generated getItem, so it is called by
        // reflection. Rows without a binding, or whose item is not a ProductItem, are dropped by
        // mapNotNull.
        return (0 until list.childCount).mapNotNull { index ->
            DataBindingUtil.getBinding<ViewDataBinding>(list.getChildAt(index))
                ?.let { it.javaClass.getMethod("getItem").invoke(it) as? ProductItem }?.title
        }
    }

    @Test
    fun theShownNameLeavesOutTheSecondNameWhenTheConfigSaysSo() {
        // With hide_trainer_second_name on, the list is expected to show only the first two parts
        // of the name. The three-part form must then be absent.
        backend.config("client_oriented_settings").addProperty("hide_trainer_second_name", true)
        val activity = startApp(backend)
        activity.openTab("Команда")

        waitFor("the team") { activity.texts().contains("Петров Иван") }
        assertFalse(activity.texts().contains("Петров Иван Сергеевич"))
    }

    @Test
    fun theDepartmentFilterKeepsEveryoneForNoDepartmentAndOnlyMembersForOne() {
        startApp(backend)
        val app = RuntimeEnvironment.getApplication()
        // The interactor is built directly on the app's DB, with real mappers. startApp above has
        // already filled the DB from the backend, so the filter runs on the same data the screens
        // use.
        val interactor = EmployeesInteractorImpl(DB.instance, FileManager(app), Gson(), EmployeesMapperImpl(), BannerMapperImpl())

        // blockingFirst waits for the first list the interactor emits. An empty department name
        // means no filter.
        val everyone = interactor.getEmployees("").blockingFirst().map { it.getFullName() }
        val group = interactor.getEmployees("Групповые программы").blockingFirst().map { it.getFullName() }
        // A department no coach belongs to gives an empty list, not an error.
        val nobody = interactor.getEmployees("Сауна").blockingFirst()

        // The expected lists keep the order of the backend data, so the filter must keep that
        // order as well.
        assertEquals(listOf("Соколова Мария Игоревна", "Петров Иван Сергеевич", "Кузнецова Ольга"), everyone)
        assertEquals(listOf("Соколова Мария Игоревна", "Кузнецова Ольга"), group)
        assertTrue(nobody.isEmpty())
    }
}
