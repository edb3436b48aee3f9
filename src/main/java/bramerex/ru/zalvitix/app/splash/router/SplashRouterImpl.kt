/*
 * Starts the screen that follows the splash. That is either the bottom-navigation screen, carrying
 * data copied from a notification intent, or the club picker. The notification click action in the
 * incoming extras decides which values are copied across.
 */
package bramerex.ru.zalvitix.app.splash.router

import android.app.Activity
import android.content.Intent

import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.app.menu.view.BottomNavigationBarActivity
import bramerex.ru.zalvitix.modules.selectclub.SelectClubActivity

class SplashRouterImpl(private val activity: Activity) : SplashRouter {

    override fun openMainApp(intent: Intent) {
        val notificationClickAction: String? = intent.extras?.getString(ZalviTixApp.NOTIFICATION_CLICK_ACTION)

        val mainAppIntent =
            Intent(activity, BottomNavigationBarActivity::class.java).apply {
                // The click action becomes the new intent's action, so the receiving screen can
                // branch on it; it stays null when none was sent.
                action = notificationClickAction

                when (notificationClickAction) {
                    ZalviTixApp.CHAT_NOTIFICATION -> {
                        // A chat notification forwards only the room id.
                        putExtra(ZalviTixApp.MESSAGE_ROOM_ID, intent.extras?.getString(ZalviTixApp.MESSAGE_ROOM_ID))
                    }

                    // Without a click action no extras are copied.
                    null -> {}

                    else -> {
                        // Any other action forwards the title, the body and the sent time taken
                        // from "google.sent_time".
                        putExtra(ZalviTixApp.NOTIFICATION_TITLE, intent.extras?.getString(ZalviTixApp.NOTIFICATION_TITLE))
                        putExtra(ZalviTixApp.NOTIFICATION_BODY, intent.extras?.getString(ZalviTixApp.NOTIFICATION_BODY))
                        putExtra(ZalviTixApp.NOTIFICATION_TIME, intent.extras?.getLong("google.sent_time"))
                    }
                }
            }

        activity.startActivity(mainAppIntent)
    }

    override fun openSelectClub() {
        val selectClubIntent = Intent(activity, SelectClubActivity::class.java)
        activity.startActivity(selectClubIntent)
    }

}
