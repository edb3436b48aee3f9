/*
 * Starts the app without logging in and opens the tab at index 3. It then checks that
 * PromotionsFragment3 shows the club's promotions and leaves out a text that must not be among
 * them.
 */
package bramerex.ru.zalvitix.modules.promotions

import backend.Backend
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

import bramerex.ru.zalvitix.modules.promotions.view.PromotionsFragment3
import bramerex.ru.zalvitix.test.AppTestRunner
import bramerex.ru.zalvitix.test.startApp
import bramerex.ru.zalvitix.test.texts
import bramerex.ru.zalvitix.test.waitFor
import bramerex.ru.zalvitix.test.openTab

@RunWith(AppTestRunner::class)
class PromotionsTest {

    private val backend = Backend().start()

    @After
    fun stop() = backend.stop()

    @Test
    fun thePromotionsTabShowsTheClubsPromotions() {
        val activity = startApp(backend)

        // Tabs are picked by index. Index 3 must be the one showing PromotionsFragment3, as the
        // check below requires.
        activity.openTab(3)
        // Waits on one promotion's title, since the list loads asynchronously.
        waitFor("the promotions") { activity.texts().contains("Приведи друга") }

        assertTrue(activity.supportFragmentManager.fragments.any { it is PromotionsFragment3 })
        val texts = activity.texts()
        assertTrue(texts.containsAll(listOf("Скидка 20% на годовую карту", "Месяц в подарок за каждого друга.")))
        assertFalse(texts.contains("Утренние тренировки"))
    }
}
