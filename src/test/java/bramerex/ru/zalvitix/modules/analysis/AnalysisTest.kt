/*
 * Tests the analyses screen. configure adds an analysis section to the settings with a title, an
 * empty text and field labels. openAnalyses logs in and navigates to the screen. The first test
 * relies on analyses already present in the backend data. The second removes the rows with
 * client_id 1001 first and expects the empty text and an empty list.
 */
package bramerex.ru.zalvitix.modules.analysis

import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

import bramerex.ru.zalvitix.modules.analysis.view.AnalysisFragment
import bramerex.ru.zalvitix.test.AppTestRunner
import bramerex.ru.zalvitix.test.ClientArea
import bramerex.ru.zalvitix.test.find
import bramerex.ru.zalvitix.test.waitFor
import bramerex.ru.zalvitix.test.logIn

@RunWith(AppTestRunner::class)
class AnalysisTest {

    private val backend = Backend().start()

    @After
    fun stopBackend() = backend.stop()

    /**
     * Both tests call this before logIn, so the section is already in the settings when the app
     * starts.
     */
    private fun configure() {
        ClientArea.settings(backend).add("analysis", JsonObject().apply {
            addProperty("title", "Мои анализы")
            addProperty("empty_text", "Анализов пока нет")
            add("titles_list", JsonObject().apply {
                addProperty("name", "Анализ")
                addProperty("date", "Дата")
                addProperty("result", "Результат")
            })
        })
    }

    private fun openAnalyses(): AnalysisFragment {
        val activity = logIn(backend)
        activity.navigator.navigateToAnalysis()
        return ClientArea.waitForScreen(activity, AnalysisFragment::class.java)
    }

    @Test
    fun theAnalysesOfTheClientAreShownUnderTheConfiguredTitle() {
        configure()
        val screen = openAnalyses()

        waitFor("the analyses") { ClientArea.screenTexts(screen).any { it.contains("Биоимпеданс") } }
        val texts = ClientArea.screenTexts(screen)
        assertTrue(texts.contains("Мои анализы"))
        // Each row is one text whose lines are "label: value", using the labels from titles_list.
        // Splitting the text and comparing it as a set checks every line regardless of order.
        fun lines(name: String) = texts.first { it.contains(name) }.split("\n").toSet()
        assertEquals(setOf("Анализ: Общий анализ крови", "Дата: 2026-11-15", "Результат: Гемоглобин 132 г/л"), lines("крови"))
        assertEquals(setOf("Анализ: Биоимпеданс", "Дата: 2026-12-01", "Результат: Жир 24 %"), lines("Биоимпеданс"))
    }

    @Test
    fun withNoAnalysesTheEmptyTextIsShown() {
        configure()
        val analyses = ClientArea.list(backend, "analyses")
        // filter builds a separate list first, so the rows can be removed from analyses without
        // changing the collection being iterated; every row with client_id 1001 is removed.
        analyses.filter { it.asJsonObject["client_id"].asInt == 1001 }.forEach { analyses.remove(it) }
        val screen = openAnalyses()

        waitFor("the empty text") { ClientArea.screenTexts(screen).contains("Анализов пока нет") }
        val list = find(screen.requireView()) { it is RecyclerView } as RecyclerView
        assertEquals(0, list.adapter!!.itemCount)
    }
}
