/*
 * Checks a coach's profile: sending a rating from the profile sheet, and showing the coach's
 * rating only when the team config allows it and the coach has been rated. openCoach drives the
 * team list into a coach's profile. ratings reads back what the backend stored for a coach. Each
 * test logs in first, because rating is done as client 1001. stop() also clears TeamStorage, so a
 * team loaded in one test cannot show up in the next.
 */
package bramerex.ru.zalvitix.modules.team

import android.widget.Button
import android.widget.RatingBar
import backend.Backend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog

import bramerex.ru.zalvitix.app.menu.view.BottomNavigationBarActivity
import bramerex.ru.zalvitix.modules.team.team.model.storage.TeamStorage
import bramerex.ru.zalvitix.test.AppTestRunner
import bramerex.ru.zalvitix.test.click
import bramerex.ru.zalvitix.test.find
import bramerex.ru.zalvitix.test.idle
import bramerex.ru.zalvitix.test.logIn
import bramerex.ru.zalvitix.test.texts
import bramerex.ru.zalvitix.test.waitFor
import bramerex.ru.zalvitix.test.openTab

@RunWith(AppTestRunner::class)
class CoachRatingTest {

    private val backend = Backend().start()

    @After
    fun stop() {
        backend.stop()
        // TeamStorage.instance outlives the test instance, so without clearing it the next test
        // could see this test's team.
        TeamStorage.instance.clearAll()
    }

    /**
     * Pass tab = false when the team list is already on screen, as after going back from a
     * profile; openTab is then skipped. The second wait uses a text only the profile shows, so it
     * ends on the profile and not on the list.
     */
    private fun openCoach(activity: BottomNavigationBarActivity, name: String, shown: String, tab: Boolean = true) {
        if (tab) activity.openTab("Команда")
        waitFor("the team") { activity.texts().contains(name) }
        activity.click(name)
        waitFor("the coach") { activity.texts().contains(shown) }
    }

    /**
     * Maps client_id to rate for one trainer from the backend's trainer_ratings array. If a client
     * appears twice, associate keeps the last entry. Example for t1: the fixture's 2001→5 and
     * 2002→4, plus 1001→3 once this test's rating has arrived.
     */
    private fun ratings(trainerId: String) = backend.data.getAsJsonArray("trainer_ratings").map { it.asJsonObject }
        .filter { it["trainer_id"].asString == trainerId }.associate { it["client_id"].asInt to it["rate"].asInt }

    @Test
    fun aClientRatesACoachFromTheProfile() {
        val activity = logIn(backend)
        openCoach(activity, "Соколова Мария Игоревна", "Хатха-йога и растяжка, 8 лет опыта")
        // 4.5 is the mean of the two stored rates, 5 and 4. The message prints every shown text if
        // the check fails.
        assertTrue(activity.texts().toString(), activity.texts().contains("4.5/5"))

        activity.click("Оценить тренера")
        idle()
        // The rating sheet is a dialog, so its views live in the dialog's window and not in the
        // activity's layout. That is why they are searched from its decor view.
        val sheet = ShadowDialog.getLatestDialog()
        val root = sheet.window!!.decorView
        (find(root) { it is RatingBar } as RatingBar).rating = 3f
        (find(root) { it is Button && it.text.toString() == "Отправить оценку" } as Button).performClick()

        // Waiting on client 1001's entry first makes sure the request has reached the backend. The
        // full map then shows that the other clients' rates were kept.
        waitFor("the rating sent") { ratings("t1")[1001] == 3 }
        assertEquals(mapOf(2001 to 5, 2002 to 4, 1001 to 3), ratings("t1"))
        waitFor("the sheet closed") { !sheet.isShowing }
    }

    @Test
    fun theRatingIsShownOnlyWhenTheConfigSaysSoAndTheCoachHasOne() {
        val activity = logIn(backend)
        // nobody rated Kuznetsova: the rate button, no rating
        openCoach(activity, "Кузнецова Ольга", "Оценить тренера")
        assertTrue(activity.texts().contains("Оценить тренера"))
        // The coach with no ratings shows the rate button but no text ending in "/5".
        assertFalse(activity.texts().any { it.endsWith("/5") })

        // Going back returns to the team list, so the second profile is opened with tab = false.
        activity.onBackPressed()
        waitFor("the team again") { activity.texts().contains("Соколова Мария Игоревна") }
        openCoach(activity, "Соколова Мария Игоревна", "Хатха-йога и растяжка, 8 лет опыта", tab = false)
        assertTrue(activity.texts().contains("4.5/5"))
    }

    @Test
    fun theRatingIsHiddenWhenTheConfigTurnsItOff() {
        // The flag is set before logIn, so the app already reads show_rating as false when it
        // loads its settings. The rate button is still expected to show.
        backend.config("team").addProperty("show_rating", false)
        val activity = logIn(backend)
        openCoach(activity, "Соколова Мария Игоревна", "Хатха-йога и растяжка, 8 лет опыта")

        assertTrue(activity.texts().contains("Оценить тренера"))
        assertFalse(activity.texts().contains("4.5/5"))
    }
}
