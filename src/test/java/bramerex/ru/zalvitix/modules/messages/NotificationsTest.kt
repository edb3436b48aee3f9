package bramerex.ru.zalvitix.modules.messages

import backend.Backend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.fcm.FcmTokenManager
import bramerex.ru.zalvitix.modules.messages.view.NotificationDescriptionFragment
import bramerex.ru.zalvitix.modules.messages.view.NotificationsFragment
import bramerex.ru.zalvitix.modules.schedule.timetable.view.TimeTableFragment
import bramerex.ru.zalvitix.test.AppTestRunner
import bramerex.ru.zalvitix.test.click
import bramerex.ru.zalvitix.test.idle
import bramerex.ru.zalvitix.network.ServiceFactory
import bramerex.ru.zalvitix.ui.ToolbarIconView
import android.content.Intent
import bramerex.ru.zalvitix.test.startApp
import bramerex.ru.zalvitix.test.texts
import bramerex.ru.zalvitix.test.waitFor
import bramerex.ru.zalvitix.test.logIn
import bramerex.ru.zalvitix.test.openHome

@RunWith(AppTestRunner::class)
class NotificationsTest {

    private val backend = Backend().start()

    @After
    fun stopBackend() = backend.stop()

    private fun readBy(id: Int) = backend.data.getAsJsonArray("notifications").map { it.asJsonObject }
        .first { it["id"].asInt == id }.getAsJsonArray("read_by").map { it.asString }

    @Test
    fun theBellListsTheClubsNotificationsAndOpeningOneReadsItAndOffersItsModule() {
        // Not logged in, so reading is recorded against the device.
        val activity = startApp(backend)
        activity.openHome()
        activity.findViewById<android.view.View>(R.id.navbar_notifications).performClick()
        waitFor("the notifications") { activity.texts().contains("Новое расписание") }

        // the club's notifications for all, newest first; not another club's, not a client's own
        val shown = activity.texts()
        // Newest first.
        assertTrue(shown.indexOf("Новое расписание") < shown.indexOf("Клуб закрыт 1 января"))
        assertFalse(shown.contains("Бассейн на ремонте"))
        assertFalse(shown.contains("Ваша карта продлена"))

        activity.click("Новое расписание")
        waitFor("the description") { activity.supportFragmentManager.fragments.any { it is NotificationDescriptionFragment } }
        // The read mark is awaited in the backend, since the app sends it after the description
        // opens.
        waitFor("the read mark") { readBy(1).isNotEmpty() }
        // Without a login, the reader is this device's id.
        assertEquals(listOf("device:" + FcmTokenManager.instance.deviceId), readBy(1))

        // the text names the timetable: its button opens it
        val proceed = activity.getString(R.string.proceed_to_schedule_string)
        waitFor("the button") { activity.texts().contains(proceed) }
        // Timetable screens that are already open are counted first, so only a newly added one
        // passes the wait.
        val timetables = activity.supportFragmentManager.fragments.count { it is TimeTableFragment }
        activity.click(proceed)
        waitFor("the timetable") { activity.supportFragmentManager.fragments.count { it is TimeTableFragment } > timetables }
    }

    @Test
    fun readingANotificationLowersTheUnreadCountAndItsLinkOpens() {
        val activity = logIn(backend)
        activity.openHome()
        val bell = activity.findViewById<ToolbarIconView>(R.id.navbar_notifications)
        // "3": the club's two notifications and the client's own one are all unread.
        waitFor("the badge") { texts(bell) == listOf("3") } // the club's two and the client's own

        bell.performClick()
        waitFor("the notifications") { activity.texts().contains("Ваша карта продлена") }
        activity.click("Ваша карта продлена")
        // Logged in, the reader is recorded by the client's id.
        waitFor("the read mark") { readBy(2) == listOf("client:1001") }
        // The count is asked from the backend directly, not read from the badge.
        val count = ServiceFactory.getNotificationsApiService().getUnreadNotificationsCount().blockingFirst()
        // Three unread minus the one just read.
        assertEquals(2, count.count)

        // its text has a link: the button opens it
        val proceed = activity.getString(R.string.proceed_to_link)
        waitFor("the button") { activity.texts().contains(proceed) }
        activity.click(proceed)
        // The link opens in another app through ACTION_VIEW, not inside this one.
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://club-backend.example/cards", opened.dataString)

        // back on the home screen the bell counts one less
        activity.onBackPressed()
        // idle after each back lets the pop finish before the next one.
        idle()
        activity.onBackPressed()
        idle()
        activity.openHome()
        // Waits, since the badge gets its count from the backend after Home shows.
        waitFor("the badge lowered") { texts(activity.findViewById<ToolbarIconView>(R.id.navbar_notifications)) == listOf("2") }
    }
}
