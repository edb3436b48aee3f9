/*
 * Opens the news screen from a home service and checks that club 1's posts load in pages. openNews
 * waits until the second page's "Зимнее расписание" is shown, and the four titles must appear in
 * order. NewsStorage is a shared singleton holding the loaded posts, so its size counts what the
 * app fetched. The second test adds three older posts to the backend after both pages have loaded
 * and asks the presenter for more posts. The stored list must stay at four, and none of the new
 * titles may show.
 */
package bramerex.ru.zalvitix.modules.news_new

import backend.Backend
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

import bramerex.ru.zalvitix.modules.news_new.model.NewsStorage
import bramerex.ru.zalvitix.modules.news_new.view.NewsFragment
import bramerex.ru.zalvitix.screens.new_more.addService
import bramerex.ru.zalvitix.test.AppTestRunner
import bramerex.ru.zalvitix.test.click
import bramerex.ru.zalvitix.test.idle
import bramerex.ru.zalvitix.test.startApp
import bramerex.ru.zalvitix.test.texts
import bramerex.ru.zalvitix.test.waitFor
import bramerex.ru.zalvitix.test.openHome
import bramerex.ru.zalvitix.test.waitForText

@RunWith(AppTestRunner::class)
class NewsTest {

    private val backend = Backend().start()

    @After
    fun stop() = backend.stop()

    private fun openNews(): NewsFragment {
        // The service must be added before startApp so the home screen lists "Новости".
        backend.addService("Новости", 10)
        val activity = startApp(backend)
        activity.openHome()
        activity.waitForText("Новости")
        activity.click("Новости")
        // the first page, and the next one once the end of the list shows
        waitFor("the second page of news") { activity.texts().contains("Зимнее расписание") }
        // single() fails unless exactly one NewsFragment is in the fragment manager.
        return activity.supportFragmentManager.fragments.filterIsInstance<NewsFragment>().single()
    }

    @Test
    fun theNewsItemShowsTheClubsPostsPageByPage() {
        val news = openNews()

        val texts = news.requireActivity().texts()
        val titles = listOf("Новый зал единоборств", "Йога по выходным", "Бассейн закрыт на профилактику", "Зимнее расписание")
        // Filtering to the known titles keeps their on-screen order, so the posts must be listed
        // in the order given.
        assertEquals(titles, texts.filter { it in titles })
        assertTrue(texts.contains("Открыли зал на втором этаже."))
        // A post of another club must not be shown.
        assertFalse(texts.contains("Открытие клуба Север"))
        assertEquals(4, NewsStorage.getInstance().newsList.size)
    }

    @Test
    fun theNextPageIsAskedOnlyWhileThereIsOne() {
        val news = openNews()
        // the backend gets an older post (a third page) after the app learnt there were two
        val posts = backend.data.getAsJsonArray("posts")
        repeat(3) { i ->
            posts.add(JsonObject().apply {
                // Ids 100 to 102 with dates 2026-11-01 to 2026-11-03 (i + 1 stays one digit for i
                // below 3), all in club 1.
                addProperty("id", 100 + i); addProperty("club_id", 1); addProperty("date", "2026-11-0${i + 1} 10:00:00")
                addProperty("title", "Старая запись $i"); addProperty("text", ""); add("media", JsonArray())
            })
        }

        // The request is made directly through the presenter instead of by scrolling the list.
        news.presenter.getPosts()
        idle(2)

        // Still four, so the call fetched no third page.
        assertEquals(4, NewsStorage.getInstance().newsList.size)
        assertFalse(news.requireActivity().texts().any { it.startsWith("Старая запись") })
    }
}
