/*
 * Replaces the fourth menu item in the backend's settings with the notebook before login. The test
 * then opens that tab, waits for NotebookProgressFragment and checks the coach's notes with their
 * goals and the coach's name. Tapping the "Кардио" note must open
 * NotebookProgressDescriptionFragment with that note's text and recommendation and without the
 * other note.
 */
package bramerex.ru.zalvitix.modules.notebook_progress

import backend.Backend
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

import bramerex.ru.zalvitix.modules.notebook_progress.description.view.NotebookProgressDescriptionFragment
import bramerex.ru.zalvitix.modules.notebook_progress.view.NotebookProgressFragment
import bramerex.ru.zalvitix.test.AppTestRunner
import bramerex.ru.zalvitix.test.ClientArea
import bramerex.ru.zalvitix.test.click
import bramerex.ru.zalvitix.test.waitFor
import bramerex.ru.zalvitix.test.logIn
import bramerex.ru.zalvitix.test.openTab

@RunWith(AppTestRunner::class)
class NotebookProgressTest {

    private val backend = Backend().start()

    @After
    fun stopBackend() = backend.stop()

    @Test
    fun theNotebookListsTheCoachesNotesAndOpensOne() {
        // the notebook is the club's fourth tab (menu type 33)
        ClientArea.settings(backend).getAsJsonArray("menu_items").set(3, ClientArea.menuItem(33, "Дневник", "menu_news"))
        // The menu is changed before logIn, so the app receives the notebook as the "Дневник" tab.
        val activity = logIn(backend)

        activity.openTab("Дневник")
        val notebook = ClientArea.waitForScreen(activity, NotebookProgressFragment::class.java)
        // The notes load after the screen opens, so the test waits for "Кардио" before reading the
        // rest.
        waitFor("the notes") { ClientArea.screenTexts(notebook).contains("Кардио") }
        val notes = ClientArea.screenTexts(notebook)
        assertTrue(notes.containsAll(listOf("Силовая тренировка", "Сила", "Кардио", "Выносливость", "Олег Смирнов")))

        activity.click("Кардио")
        val description = ClientArea.waitForScreen(activity, NotebookProgressDescriptionFragment::class.java)
        // The description screen can be found before its texts are filled, hence this second wait.
        waitFor("the note") { ClientArea.screenTexts(description).contains("Кардио") }
        val texts = ClientArea.screenTexts(description)
        assertTrue(texts.contains("Интервальный бег 30 минут"))
        assertTrue(texts.contains("Рекомендации: Пульс не выше 150"))
        // The title of the other note must not be on the description screen.
        assertFalse(texts.contains("Силовая тренировка"))
    }
}
