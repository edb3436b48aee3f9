/*
 * Checks that tapping a story on the home screen opens its description and that the description's
 * button launches the story's link. The app is started against a local Backend and driven through
 * the shared test helpers. The test waits for the home screen, taps the story's title and waits
 * for a StoryDescriptionFragment to be added. It then checks the shown texts and the intent the
 * button starts.
 */
package bramerex.ru.zalvitix.modules.stories_description

import android.content.Intent
import backend.Backend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

import bramerex.ru.zalvitix.modules.stories_description.view.StoryDescriptionFragment
import bramerex.ru.zalvitix.test.AppTestRunner
import bramerex.ru.zalvitix.test.click
import bramerex.ru.zalvitix.test.startApp
import bramerex.ru.zalvitix.test.texts
import bramerex.ru.zalvitix.test.waitFor
import bramerex.ru.zalvitix.test.openHome
import bramerex.ru.zalvitix.test.waitForText

@RunWith(AppTestRunner::class)
class StoriesTest {

    /**
     * JUnit makes a new instance for each test, so each test gets its own backend, started here
     * and stopped in stop().
     */
    private val backend = Backend().start()

    @After
    fun stop() = backend.stop()

    @Test
    fun aStoryOpensItsDescriptionAndShowMoreItsLink() {
        val activity = startApp(backend)
        activity.openHome()
        activity.waitForText("Приведи друга")

        activity.click("Приведи друга")
        // The description fragment is added asynchronously after the tap, so the test polls for it
        // before reading texts.
        waitFor("the story") { activity.supportFragmentManager.fragments.any { it is StoryDescriptionFragment } }
        assertTrue(activity.texts().containsAll(listOf("Приведи друга", "Месяц в подарок за каждого друга.")))

        activity.click("Узнать больше")
        // Robolectric records started activities instead of launching them, so the intent the
        // button fired can be read back here.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("https://club-backend.example/promo/friend", started.dataString)
    }
}
