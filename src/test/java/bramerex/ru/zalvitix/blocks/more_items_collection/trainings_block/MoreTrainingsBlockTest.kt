/*
 * Tests the home screen's trainings block for a logged-in client. Only booked lessons are listed,
 * and one of them opens its lesson with the cancel button. An approved personal appointment opens
 * without the request title and is cancelled through a confirmation dialog, which empties the
 * backend's personal lessons. openTheBlock scrolls the home list until the block is shown.
 */
package bramerex.ru.zalvitix.blocks.more_items_collection.trainings_block

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.menu.view.BottomNavigationBarActivity
import bramerex.ru.zalvitix.modules.schedule.lesson_description.ShadowGifInfoHandle
import bramerex.ru.zalvitix.test.AppTestRunner
import bramerex.ru.zalvitix.test.click
import bramerex.ru.zalvitix.test.find
import bramerex.ru.zalvitix.test.layOut
import bramerex.ru.zalvitix.test.logIn
import bramerex.ru.zalvitix.test.openHome
import bramerex.ru.zalvitix.test.texts
import bramerex.ru.zalvitix.test.waitFor

@RunWith(AppTestRunner::class)
@Config(shadows = [ShadowGifInfoHandle::class])
class MoreTrainingsBlockTest {

    private val backend = Backend().start()

    @After
    fun stop() = backend.stop()

    @Test
    fun aTrainingInTheHomeBlockOpensItsLesson() {
        val activity = logIn(backend)
        openTheBlock(activity)
        waitFor("the client's booked lessons") { "Аэробика" in activity.texts() }
        // A lesson the client has not booked must stay out of the block.
        assertTrue("not booked", "Стретчинг" !in activity.texts())

        activity.click("Аэробика")

        // The cancel button shows that the lesson opened as one the client has booked.
        waitFor("the lesson, booked") { activity.findViewById<View>(R.id.cancelButton)?.isShown == true }
        assertTrue(activity.texts().toString(), "Степ-аэробика" in activity.texts())
    }

    @Test
    fun anApprovedPersonalAppointmentOpenedFromTheBlockIsCancelled() {
        // The first personal lesson is approved before login, so the app loads it already
        // approved.
        personalLessons()[0].asJsonObject.addProperty("is_approved", true)
        val activity = logIn(backend)
        val block = openTheBlock(activity)
        val list = find(block) { it is RecyclerView } as RecyclerView
        waitFor("the appointment in the block") {
            // Scrolls to the last item on each try, since the appointment may sit below the
            // visible part of the list.
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            "Персональная тренировка" in activity.texts()
        }

        activity.click("Персональная тренировка")
        waitFor("the appointment") { activity.getString(R.string.cancel_lesson_record) in activity.texts() }
        assertTrue("approved", activity.getString(R.string.personal_lesson_description_title_request) !in activity.texts())
        activity.click(activity.getString(R.string.cancel_lesson_record))
        waitFor("the question") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // Confirming the dialog deletes the appointment from the backend, after which a success
        // alert appears.
        waitFor("the cancel") { personalLessons().size() == 0 }
        waitFor("the confirmation") {
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(android.R.id.message)?.text?.toString() ==
                activity.getString(R.string.scheduled_lessons_alert_msg_lesson_success_cancel)
        }
    }

    /** The home screen, scrolled down to the trainings block once its lessons are in. */
    private fun openTheBlock(activity: BottomNavigationBarActivity): View {
        activity.openHome()
        waitFor("the trainings block") {
            // Each failed check scrolls the shown RecyclerView down 400 pixels and returns false,
            // so waitFor keeps retrying until the training name is shown.
            activity.findViewById<View>(R.id.trainingName)?.isShown == true || run {
                (find(activity.layOut()) { it is RecyclerView && it.isShown } as RecyclerView?)?.scrollBy(0, 400)
                false
            }
        }
        // The block view is returned so callers can search inside it.
        return find(activity.layOut()) { it is MoreTrainingsBlock }!!
    }

    private fun personalLessons() = backend.data.getAsJsonObject("timetable").getAsJsonArray("personal_lessons")
}
