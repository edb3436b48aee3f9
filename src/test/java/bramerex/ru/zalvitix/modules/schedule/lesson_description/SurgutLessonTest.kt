/*
 * Runs the lesson screen in the SURGUT design. startSurgut logs in, writes that design into the
 * Backend's settings with a new settings_version, and starts the app again. Each test then opens
 * tomorrow's Стретчинг lesson. One test opens the list of clients booked on it; the other opens
 * the family pull-up and books a family member. Rows of the pull-up are found by laying out its
 * view and walking from a name label up to the row that holds its subscribe button.
 */
package bramerex.ru.zalvitix.modules.schedule.lesson_description

import android.view.View
import android.widget.TextView
import backend.Backend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.menu.view.BottomNavigationBarActivity
import bramerex.ru.zalvitix.modules.schedule.family_subscribe.view.FamilySubscribeFragment
import bramerex.ru.zalvitix.modules.schedule.lesson_description.view.LessonDescriptionFragment2
import bramerex.ru.zalvitix.modules.schedule.lessonIds
import bramerex.ru.zalvitix.modules.schedule.openLesson
import bramerex.ru.zalvitix.screens.group_lesson_clients_screen.view.GroupLessonClientsScreen
import bramerex.ru.zalvitix.test.AppTestRunner
import bramerex.ru.zalvitix.test.allFragments
import bramerex.ru.zalvitix.test.find
import bramerex.ru.zalvitix.test.layOutWindow
import bramerex.ru.zalvitix.test.logIn
import bramerex.ru.zalvitix.test.startApp
import bramerex.ru.zalvitix.test.texts
import bramerex.ru.zalvitix.test.waitFor
import bramerex.ru.zalvitix.ui.DefaultIconButton
import bramerex.ru.zalvitix.ui.RelativeSubscribeButton
import bramerex.ru.zalvitix.user.User

/** The lesson screen the SURGUT design selects: who is coming, booking for a family member. */
@RunWith(AppTestRunner::class)
@Config(shadows = [ShadowGifInfoHandle::class])
class SurgutLessonTest {

    private val backend = Backend().start()

    @After
    fun stop() = backend.stop()

    @Test
    fun theLessonShowsWhoIsComing() {
        val activity = startSurgut()
        openLesson(activity, days = 1, name = "Стретчинг")
        // The wait ends when the clients view is clickable, which the click below needs. The
        // screen in front must then be LessonDescriptionFragment2.
        waitFor("the clients booked") {
            activity.findViewById<View>(R.id.recordedClientsView)?.isClickable == true
        }
        assertTrue(activity.allFragments().any { it is LessonDescriptionFragment2 && it.isResumed })

        activity.findViewById<View>(R.id.recordedClientsView).performClick()

        // Each client's first and last name are shown on two lines, joined by a newline.
        waitFor("who is coming") { "Мария\nСоколова" in activity.texts() }
        assertTrue(activity.allFragments().any { it is GroupLessonClientsScreen })
        // The expected text uses the same string resource filled with 14 and 15, so only the
        // numbers are checked, not the wording.
        assertEquals(activity.getString(R.string.formatted_lesson_vacant_slots_text, 14, 15),
            activity.findViewById<TextView>(R.id.vacant_slots_text).text.toString())
    }

    @Test
    fun aClientBooksAFamilyMemberOnTheLesson() {
        val activity = startSurgut()
        openLesson(activity, days = 1, name = "Стретчинг")
        // The main button must show ENROLL_LESSON_IF_MULTIACCOUNT. Clicking it opens the family
        // pull-up.
        waitFor("the family sign-up") {
            activity.findViewById<DefaultIconButton>(R.id.buttonSignupCancelOrBuy)?.getButtonText() ==
                LessonDescriptionSettings.ENROLL_LESSON_IF_MULTIACCOUNT
        }

        activity.findViewById<DefaultIconButton>(R.id.buttonSignupCancelOrBuy).performClick()
        var pullUp: FamilySubscribeFragment? = null
        // pullUp is looked up again on each poll because the fragment may not exist yet. The wait
        // ends once it is resumed and Миша Иванов's row offers ENROLL_LESSON.
        waitFor("the family, each one's state") {
            pullUp = activity.allFragments().filterIsInstance<FamilySubscribeFragment>().firstOrNull()
            pullUp?.takeIf { it.isResumed }?.let { subscribeButton(it, "Миша Иванов")?.getTitle()?.toString() } == LessonDescriptionSettings.ENROLL_LESSON
        }
        // layOutWindow lays the pull-up view out so its texts can be read. Анна Иванова's row must
        // be listed as well.
        assertTrue(texts(layOutWindow(pullUp!!.requireView())).contains("Анна Иванова"))

        // The click goes to the buttonBackground view inside the row's subscribe button, not to
        // the button itself.
        subscribeButton(pullUp!!, "Миша Иванов")!!.findViewById<View>(R.id.buttonBackground).performClick()

        // The booking adds 1002 after the existing 2001. The row's title then turns to the cancel
        // text.
        waitFor("the booking") { 1002 in lessonIds(backend, "c1") }
        waitFor("the member's booking shown") {
            subscribeButton(pullUp!!, "Миша Иванов")?.getTitle()?.toString() == activity.getString(R.string.relativebutton_text_cancel)
        }
        assertEquals(listOf(2001, 1002), lessonIds(backend, "c1"))
    }

    /** Logged in earlier; the club's config, in a new version, now selects the SURGUT design, and the app starts again. */
    private fun startSurgut(): BottomNavigationBarActivity {
        logIn(backend)
        // The Backend's data is changed after login. The design is set to SURGUT, and
        // settings_version becomes the current time formatted as yyyy-MM-dd HH:mm:ss, so the
        // restarted app gets a version it has not seen.
        backend.data.getAsJsonObject("settings").getAsJsonObject("base_settings").addProperty("design", "SURGUT")
        backend.data.addProperty("settings_version",
            LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")))
        val activity = startApp(backend)
        // The restart must keep the user logged in.
        assertTrue(User.instance.isAuthenticated)
        return activity
    }

    /** The sign-up button on the family member [name]'s row of the pull-up. */
    private fun subscribeButton(pullUp: FamilySubscribeFragment, name: String): RelativeSubscribeButton? {
        // Returns null while no laid-out TextView carries the name, so callers can poll until the
        // row appears.
        val label = find(layOutWindow(pullUp.requireView())) { it is TextView && it.text.toString() == name } ?: return null
        // The row is taken as the label's grandparent. A different nesting in the row layout
        // breaks this lookup.
        val row = (label.parent as View).parent as View
        return find(row) { it is RelativeSubscribeButton } as RelativeSubscribeButton?
    }
}
