/*
 * Checks that the home screen shows a logged-in client a survey dialog with a slider. The test
 * sets the slider to 9 and confirms the dialog. It then checks that the backend stored one result
 * carrying the client, the survey and that mark.
 */
package bramerex.ru.zalvitix.screens.new_more

import android.app.Dialog
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import backend.Backend
import com.google.android.material.slider.Slider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog

import bramerex.ru.zalvitix.test.AppTestRunner
import bramerex.ru.zalvitix.test.find
import bramerex.ru.zalvitix.test.logIn
import bramerex.ru.zalvitix.test.waitFor
import bramerex.ru.zalvitix.test.openHome

@RunWith(AppTestRunner::class)
class HomeScreenSurveyTest {

    private val backend = Backend().start()

    @After
    fun stop() = backend.stop()

    @Test
    fun theHomeScreenAsksALoggedInClientTheSurveyAndSendsTheMark() {
        val activity = logIn(backend)

        activity.openHome()
        var dialog: Dialog? = null
        waitFor("the survey") {
            // The survey dialog is taken to be the most recent showing dialog that has a Slider
            // anywhere in its window. Dialogs without a window give null and are skipped.
            dialog = ShadowDialog.getShownDialogs().lastOrNull { d ->
                d.isShowing && d.window?.decorView?.let { find(it) { v -> v is Slider } } != null
            }
            dialog != null
        }
        val window = dialog!!.window!!.decorView
        // The question text has to match exactly, because the whole TextView text is compared.
        assertTrue(find(window) { it is TextView && it.text.toString() == "Насколько вероятно, что вы порекомендуете клуб друзьям?" } != null)
        (find(window) { it is Slider } as Slider).value = 9f
        (dialog as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        // The wait needs exactly one result. If two were stored, the condition would never hold
        // and the wait would time out.
        waitFor("the mark") { backend.data.getAsJsonArray("enps_results").size() == 1 }
        val result = backend.data.getAsJsonArray("enps_results")[0].asJsonObject
        assertEquals(1001, result["client_id"].asInt)
        assertEquals(31, result["survey_id"].asInt)
        // The stored rate is the 9f set on the slider, read back as an integer.
        assertEquals(9, result["rate"].asInt)
    }
}
