/*
 * Checks the My trainings list against the Backend's timetable. After login the test opens the
 * list from the timetable screen and checks which lessons appear. It then opens a personal
 * appointment and cancels it through the confirmation dialog. The cancel is checked twice: first
 * in the Backend's personal_lessons array, then in the list no longer showing the appointment.
 */
package bramerex.ru.zalvitix.modules.scheduled_lessons

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import backend.Backend
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.test.AppTestRunner
import bramerex.ru.zalvitix.test.click
import bramerex.ru.zalvitix.test.logIn
import bramerex.ru.zalvitix.test.texts
import bramerex.ru.zalvitix.test.waitFor

@RunWith(AppTestRunner::class)
class PlannedTrainingsTest {

    private val backend = Backend().start()

    @After
    fun stop() = backend.stop()

    @Test
    fun myTrainingsListsTheBookedLessonsAndCancellingOneRemovesIt() {
        val activity = logIn(backend)
        waitFor("the timetable") { activity.getString(R.string.my_trainings_button_title) in activity.texts() }

        activity.click(activity.getString(R.string.my_trainings_button_title))
        // The wait covers one group lesson and one personal appointment; the other booked lessons
        // are checked after it. Стретчинг must be absent because it is not booked.
        waitFor("the planned trainings") { activity.texts().containsAll(listOf("Аэробика", "Персональная тренировка")) }
        val texts = activity.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("Пилатес", "Степ-аэробика", "Игорь")))
        assertTrue("not booked", "Стретчинг" !in texts)

        activity.click("Персональная тренировка")
        waitFor("the appointment") { activity.getString(R.string.cancel_lesson_record) in activity.texts() }
        activity.click(activity.getString(R.string.cancel_lesson_record))
        waitFor("the dialog") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // An empty personal_lessons array means the server removed the appointment. The list must
        // then still show Аэробика but no longer the personal training.
        waitFor("the cancel") { backend.data.getAsJsonObject("timetable").getAsJsonArray("personal_lessons").size() == 0 }
        waitFor("the list without it") { "Аэробика" in activity.texts() && "Персональная тренировка" !in activity.texts() }
    }
}
