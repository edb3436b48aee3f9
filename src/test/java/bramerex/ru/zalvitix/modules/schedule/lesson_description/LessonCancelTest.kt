/*
 * Checks cancelling a booking from the lesson details against the local Backend. Each test opens
 * an already booked lesson, confirms the cancel through the alert dialog, then checks the
 * Backend's lesson ids, the buttons shown and the dialog message. One test expects the cancel to
 * succeed and the count of places to rise by one. The other expects the server to refuse a cancel
 * too close to the lesson and the booking to stay.
 */
package bramerex.ru.zalvitix.modules.schedule.lesson_description

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import backend.Backend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.menu.view.BottomNavigationBarActivity
import bramerex.ru.zalvitix.modules.schedule.lessonIds
import bramerex.ru.zalvitix.modules.schedule.openLesson
import bramerex.ru.zalvitix.test.AppTestRunner
import bramerex.ru.zalvitix.test.logIn
import bramerex.ru.zalvitix.test.texts
import bramerex.ru.zalvitix.test.waitFor

/** Cancelling a group booking from the lesson's details (the shipped config's design, OLD). */
@RunWith(AppTestRunner::class)
@Config(shadows = [ShadowGifInfoHandle::class])
class LessonCancelTest {

    private val backend = Backend().start()

    @After
    fun stop() = backend.stop()

    @Test
    fun cancellingABookingInTimeFreesThePlace() {
        val activity = logIn(backend)
        openLesson(activity, days = 2, name = "Пилатес")
        // The wait for the cancel button makes sure the lesson is shown as booked before the count
        // of 11 is read.
        waitFor("the booked state") { activity.findViewById<View>(R.id.cancelButton)?.isShown == true }
        waitFor("the places left") { placesLeft(activity) == "11" }

        cancelAndConfirm(activity)

        // Once 1001 is gone from c4's ids in the Backend, the server has taken the cancel. One
        // freed place then moves the count from 11 to 12.
        waitFor("the cancel") { 1001 !in lessonIds(backend, "c4") }
        waitFor("the sign-up button back") { LessonDescriptionSettings.ENROLL_LESSON in activity.texts() }
        waitFor("the place freed") { placesLeft(activity) == "12" }
        assertEquals(activity.getString(R.string.schedule_lesson_descr_alert_msg_cancel_success), dialogMessage())
    }

    @Test
    fun theServerRefusingACancelTooCloseToTheLessonKeepsTheBooking() {
        val activity = logIn(backend)
        openLesson(activity, days = 1, name = "Аэробика")
        waitFor("the booked state") { activity.findViewById<View>(R.id.cancelButton)?.isShown == true }

        cancelAndConfirm(activity)

        // The refusal text arrives as the dialog message. c3 must still hold only 1001, and the
        // cancel button must stay shown.
        waitFor("the refusal") { "не позднее чем за 48 ч" in dialogMessage() }
        assertEquals(listOf(1001), lessonIds(backend, "c3"))
        assertTrue(activity.findViewById<View>(R.id.cancelButton).isShown)
    }

    /**
     * Clicks cancel, waits until the latest dialog is a showing AlertDialog, then presses its
     * positive button. Without the wait, the press could find no dialog or an earlier one.
     */
    private fun cancelAndConfirm(activity: BottomNavigationBarActivity) {
        activity.findViewById<View>(R.id.cancelButton).performClick()
        waitFor("the question") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    /**
     * Returns null while the availability view is missing or hidden, so a wait on its text passes
     * only once it is on screen.
     */
    private fun placesLeft(activity: BottomNavigationBarActivity) =
        activity.findViewById<TextView>(R.id.lessonDescriptionAvailability)?.takeIf { it.isShown }?.text?.toString()

    private fun dialogMessage(): String =
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(android.R.id.message)?.text?.toString() ?: ""
}
