/*
 * Drives the app's push handling under Robolectric with a local backend. pushMessage builds a
 * RemoteMessage from a bundle in the shape FCM delivers. The messaging service is created by
 * Robolectric and given that message or a new token. The tests then inspect the posted
 * notification, local broadcasts, the backend's stored tokens and the fragment the main screen
 * opens. openFromPush imitates a tap on a system-shown push by launching the splash with the data
 * as extras and following the activity it starts. Each test calls startApp first.
 */
package bramerex.ru.zalvitix.fcm

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import backend.Backend
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.app.menu.view.BottomNavigationBarActivity
import bramerex.ru.zalvitix.modules.chat.chat_room.view.ChatRoomFragment
import bramerex.ru.zalvitix.modules.messages.view.NotificationDescriptionFragment
import bramerex.ru.zalvitix.modules.team.coach.view.CoachFragment
import bramerex.ru.zalvitix.test.AppTestRunner
import bramerex.ru.zalvitix.test.idle
import bramerex.ru.zalvitix.app.splash.view.SplashActivity
import bramerex.ru.zalvitix.test.waitFor
import bramerex.ru.zalvitix.test.startApp

/** A message as FCM hands it to the app: a notification part (title, body) and a data part. */
fun pushMessage(title: String, body: String, data: Map<String, String>): RemoteMessage = RemoteMessage(Bundle().apply {
    putString("from", "1234567890")
    putString("google.message_id", "0:1:abc")
    putLong("google.sent_time", 1_765_400_000_000L)
    putString("gcm.n.e", "1")
    putString("gcm.n.title", title)
    putString("gcm.n.body", body)
    // Each data entry becomes a plain string in the same bundle, so a data key equal to one of the
    // keys above would replace that value.
    data.forEach { (key, value) -> putString(key, value) }
})

@RunWith(AppTestRunner::class)
class PushTest {

    private val backend = Backend().start()

    @After
    fun stopBackend() = backend.stop()

    /**
     * The main screen as a tap on a push shown by the system opens it: the launcher activity (the
     * splash) with the push's data as extras, after an earlier start of the app.
     */
    private fun openFromPush(data: Map<String, String>): BottomNavigationBarActivity {
        val tap = Intent(RuntimeEnvironment.getApplication(), SplashActivity::class.java)
        data.forEach { (k, v) -> tap.putExtra(k, v) }
        val splash = Robolectric.buildActivity(SplashActivity::class.java, tap).setup().get()
        // generateSequence keeps taking started activities until none is left and skips any that
        // is not the main screen. The wait repeats this until the splash has started the main
        // screen, and the found intent is kept for the launch below.
        var intent: Intent? = null
        waitFor("the splash to open the main screen") {
            generateSequence { shadowOf(splash).nextStartedActivity }
                .firstOrNull { it.component?.className == BottomNavigationBarActivity::class.java.name }?.also { intent = it } != null
        }
        val activity = Robolectric.buildActivity(BottomNavigationBarActivity::class.java, intent).setup().get()
        idle(2)
        return activity
    }

    @Test
    fun aChatPushIsPostedAndReachesTheMainScreenAndItsTapOpensTheRoom() {
        val app = RuntimeEnvironment.getApplication()
        startApp(backend)
        // The receiver is filtered on the chat action, so only chat broadcasts are collected here;
        // the test later expects exactly one.
        val broadcasts = mutableListOf<Intent>()
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent) { broadcasts.add(intent) }
        }, IntentFilter(ZalviTixApp.CHAT_NOTIFICATION))

        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(pushMessage("Игорь Петров", "Жду вас в 18:00",
            mapOf("click_action" to ZalviTixApp.CHAT_NOTIFICATION, "room_id" to "7")))
        // Running the main looper executes what onMessageReceived posted, so the notification and
        // the broadcast exist before they are asserted.
        shadowOf(Looper.getMainLooper()).idle()

        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Игорь Петров", shadowOf(posted).contentTitle)
        assertEquals("Жду вас в 18:00", shadowOf(posted).contentText)
        // savedIntent is the intent wrapped in the notification's PendingIntent. The same intent
        // then starts the main screen, as a tap on the notification would.
        val tap = shadowOf(posted.contentIntent).savedIntent
        assertEquals(ZalviTixApp.CHAT_NOTIFICATION, tap.action)
        assertEquals("7", tap.getStringExtra(ZalviTixApp.MESSAGE_ROOM_ID))
        assertEquals("Игорь Петров", broadcasts.single().getStringExtra("SENDER_NAME"))

        // the tap opens the main screen, which opens the chat rooms
        val main = Robolectric.buildActivity(BottomNavigationBarActivity::class.java, tap).setup().get()
        waitFor("the chat rooms") { main.supportFragmentManager.fragments.any { it is ChatRoomFragment } }
    }

    @Test
    fun aNewPushTokenIsRegisteredAtTheBackend() {
        startApp(backend)
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        // The test checks that this token reaches the backend's push_tokens with the service name
        // fcm and becomes the token manager's deviceId.
        service.onNewToken("fcm-token-42")
        // The test waits until the backend holds exactly one token instead of asserting at once,
        // which gives the registration time to arrive.
        waitFor("the token") { backend.data.getAsJsonArray("push_tokens").size() == 1 }

        val saved = backend.data.getAsJsonArray("push_tokens")[0].asJsonObject
        assertEquals("fcm-token-42", saved["push_token"].asString)
        assertEquals("fcm", saved["push_service"].asString)
        assertEquals("fcm-token-42", FcmTokenManager.instance.deviceId)
    }

    @Test
    fun theClickActionOfAPushOpensItsScreen() {
        startApp(backend)
        val chat = openFromPush(mapOf("click_action" to ZalviTixApp.CHAT_NOTIFICATION, "room_id" to "7"))
        assertEquals(ZalviTixApp.CHAT_NOTIFICATION, chat.intent.action)
        assertEquals("7", chat.intent.getStringExtra(ZalviTixApp.MESSAGE_ROOM_ID))
        waitFor("the chat rooms") { chat.supportFragmentManager.fragments.any { it is ChatRoomFragment } }

        // A base push carries its title and body as data, and the main screen is expected to show
        // them in the notification description fragment.
        val base = openFromPush(mapOf("click_action" to ZalviTixApp.BASE_NOTIFICATION,
            "message_title" to "Клуб закрыт 1 января", "message_body" to "1 января клуб не работает."))
        waitFor("the notification") { base.supportFragmentManager.fragments.any { it is NotificationDescriptionFragment } }

        // a coach's rate request opens the coach with the rating
        val rateIntent = Intent(ZalviTixApp.TRAINER_RATE_NOTIFICATION).putExtra("trainer_id", "3")
            .setClass(RuntimeEnvironment.getApplication(), BottomNavigationBarActivity::class.java)
        val rate = Robolectric.buildActivity(BottomNavigationBarActivity::class.java, rateIntent).setup().get()
        waitFor("the coach") { rate.supportFragmentManager.fragments.any { it is CoachFragment } }
    }
}
