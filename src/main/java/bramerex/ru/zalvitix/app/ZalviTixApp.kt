/*
 * Sets up the application process: onCreate stores the application context in companion fields,
 * applies the language check, starts Sentry and mirrors authentication changes into the widget
 * DataStore. initKitFramework runs later with the club list: it initializes Realm, writes changed
 * clubs to DB and chooses a selected club id. It then copies the stored clubs and that id into
 * FkClub and ClubSettings, starts analytics and FCM token sending, and gives FkClub the backend
 * URL and saved token cookie. The companion holds intent action and extra key strings, context
 * references and helpers for local broadcasts.
 */
package bramerex.ru.zalvitix.app

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Process
import androidx.appcompat.app.AppCompatDelegate
import androidx.datastore.preferences.core.edit
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.multidex.MultiDex
import io.realm.Realm
import io.sentry.android.core.SentryAndroid
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import bramerex.ru.zalvitix.app.analytics.AnalyticsManager
import bramerex.ru.zalvitix.app.club.Club
import bramerex.ru.zalvitix.app.club.ClubSettings
import bramerex.ru.zalvitix.app.club.ClubsChecker
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.dataFromKmm.club_data.ClubData
import bramerex.ru.zalvitix.db.DB
import bramerex.ru.zalvitix.fcm.FcmTokenManager
import bramerex.ru.zalvitix.fk_club.FkClub
import bramerex.ru.zalvitix.network.interceptors.CookieManager
import bramerex.ru.zalvitix.user.User
import bramerex.ru.zalvitix.user.UserManager
import bramerex.ru.zalvitix.util.checkAppLanguage
import bramerex.ru.zalvitix.widgets.visits_widget.WidgetPrefs
import bramerex.ru.zalvitix.widgets.visits_widget.getSettingsDataStore

open class ZalviTixApp : Application() {

    /**
     * MultiDex.install is called after super.attachBaseContext, so the base context is attached
     * before secondary dex files are loaded.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()
        // appContext is lateinit, and isNightMode, sendBroadcast and notificationReceived read it,
        // so it is assigned first in onCreate.
        appContext = applicationContext
        PACKAGE_NAME = appContext.packageName
        checkAppLanguage()

        SentryAndroid.init(this) // initialize Sentry

        // Each authentication change reported by User is written to the widget settings, so the
        // visits widget can read the current login state.
        User.getInstance().onAuthChanged = { isAuthenticated ->
            saveIsEnabled(isAuthenticated)
        }
    }

    /**
     * The write runs in a new coroutine on Dispatchers.IO, so the caller is not blocked, and no
     * caller waits for the DataStore edit to finish.
     */
    private fun saveIsEnabled(value: Boolean) {
        CoroutineScope(Dispatchers.IO).launch {
            val settingsDataStore = applicationContext.getSettingsDataStore()
            settingsDataStore.edit { settings ->
                settings[WidgetPrefs.IS_AUTHENTICATED] = value
            }
        }
    }

    /**
     * Realm.init runs before the null check, so Realm is initialized even when no club list is
     * given and the rest of the setup is skipped.
     */
    fun initKitFramework(selectedClubs: List<Club>?) {
        Realm.init(this)

        if (selectedClubs == null) return

        UserManager.getInstance().initialize()

        val db: DB = DB.getInstance()

        val oldClubs: List<Club> = db.loadOldClubs()
        // DB is rewritten only when the stored clubs differ from the given list, as decided by
        // ClubsChecker.
        if (!ClubsChecker.checkEquals(oldClubs, selectedClubs)) {
            //clubs is updated - we should update DB
            val selectedClub = db.selectedClubOrNull

            var newSelectedClubId: Int
            // With no stored clubs, the default id is tried first. Otherwise the previously
            // selected club is kept, or the first given club is used when nothing was selected.
            if (oldClubs.isEmpty()) {
                newSelectedClubId = Settings.DEFAULT_SELECTED_CLUB_ID
            } else {
                newSelectedClubId = if (selectedClub?.club != null) {
                    selectedClub.club!!.id
                } else {
                    selectedClubs[0]!!.id
                }
            }

            var selectedClubFound = false
            var defaultClubFound = false

            for (selectedClubTmp in selectedClubs) {
                if (selectedClubTmp!!.id == newSelectedClubId) selectedClubFound = true
                if (selectedClubTmp.id == Settings.DEFAULT_SELECTED_CLUB_ID) defaultClubFound = true
            }

            // The chosen id must exist in the new list. For example, if club 2 was selected and
            // the new list holds ids 3 and 5, the default id is used when it is 3 or 5, otherwise
            // the first club, 3.
            if (!selectedClubFound) newSelectedClubId =
                (if (defaultClubFound) Settings.DEFAULT_SELECTED_CLUB_ID else selectedClubs[0]!!.id)

            db.persistClubs(selectedClubs, newSelectedClubId)
        }

        // Clubs are read back from DB after any persist, so FkClub gets the stored list even when
        // nothing changed.
        val clubsDBTmp = db.loadClubs()
        val clubsToFK = ArrayList<ClubData>()
        for (clubDBTmp in clubsDBTmp) {
            clubsToFK.add(
                ClubData(
                    clubDBTmp.id,
                    clubDBTmp.name,
                    clubDBTmp.address,
                    clubDBTmp.phoneNumberFormatted,
                    clubDBTmp.vkNewsDomain,
                    clubDBTmp.instagramDomain,
                    clubDBTmp.website,
                    clubDBTmp.workTime,
                    clubDBTmp.displayText,
                    clubDBTmp.latitude,
                    clubDBTmp.longitude,
                    clubDBTmp.contactsLineImage,
                    clubDBTmp.ofertaUrl,
                    clubDBTmp.postHeader
                )
            )
        }

        FkClub.clubs = clubsToFK
        FkClub.selectedClubId = db.selectedClubId
        ClubSettings.selectedClubId = db.selectedClubId

        val analyticsManager = AnalyticsManager(appContext)
        analyticsManager.initialize(this)
        // The analytics profile is keyed by the selected club's name, or an empty string when that
        // name is null.
        val uniqueUserIdentifier = db.selectedClub.club.name ?: ""
        analyticsManager.createUserProfileInstance(uniqueUserIdentifier)

        FcmTokenManager.getInstance().send()

        val tmp = CookieManager(this)
        val cookie = tmp.loadToken()
        // FkClub is given the backend URL before the cookie token loaded by CookieManager is set
        // on it.
        FkClub.initialize(Settings.BACKEND_URL)
        FkClub.setTokenCookie(cookie)
    }

    fun setFcmToken(token: String?, isHmsToken: Boolean) {
        if (token == null) return
        FcmTokenManager.getInstance().save(token, isHmsToken)
    }

    /**
     * Returns true only when the current process name equals the package name. This is false for
     * named secondary processes and also when the name lookup finds nothing.
     */
    protected fun isMainProcess(): Boolean {
        val packageName = packageName
        val processName = defaultProcessName

        return packageName == processName
    }

    @get:SuppressLint("NewApi")
    private val defaultProcessName: String
        get() {
            var processName = ""
            val pid = Process.myPid()

            val manager = getSystemService(ACTIVITY_SERVICE) as? ActivityManager
            if (manager != null) {
                for (processInfo in manager.runningAppProcesses) {
                    if (processInfo.pid == pid) {
                        processName = processInfo.processName
                        break
                    }
                }
            }
            return processName
        }

    companion object {
        val SENDER_NAME: String = "SENDER_NAME"
        var CHAT_NOTIFICATION: String = "android.intent.action.CHAT_NOTIFICATION"
        var BASE_NOTIFICATION: String = "android.intent.action.BASE_NOTIFICATION"
        var TRAINER_RATE_NOTIFICATION: String =
            "android.intent.action.TRAINER_RATE_NOTIFICATION"
        var TRAINER_NEW_APPOINTMENT_NOTIFICATION: String =
            "android.intent.action.TRAINER_NEW_APPOINTMENT_NOTIFICATION"

        var NOTIFICATION_CLICK_ACTION: String = "click_action"

        var MESSAGE_ROOM_ID: String = "room_id"
        var NOTIFICATION_TITLE: String = "message_title"
        var NOTIFICATION_BODY: String = "message_body"
        var NOTIFICATION_TIME: String = "notification_time"

        lateinit var activityContext: Context
        var currentActivity: Activity? = null

        var PACKAGE_NAME: String? = null

        var APP_PREFERENCES: String = "APP_PREFERENCES"

        lateinit var appContext: Context

        /**
         * For example, a uiMode of 0x21 masked with UI_MODE_NIGHT_MASK (0x30) gives 0x20, which is
         * UI_MODE_NIGHT_YES. The default night mode set through AppCompatDelegate can also make
         * the result true.
         */
        val isNightMode: Boolean
            /**
             *  если настройка Темной Темы 'В соотвествии с системой' или принудительно выставлена,
             *  то в этом случае выставится флаг ресурса UI_MODE_NIGHT_YES
             *  @see checkAppLanguage
             *  Если настроена Светлая тема, то UI_MODE_NIGHT_NO
             */
            get() = appContext.resources.configuration.uiMode and
                    Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES ||
                    AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES


        @Deprecated("Change to rx instead")
        fun sendBroadcast(intent: Intent) {
            // LocalBroadcastManager delivers the intent only to receivers registered inside this
            // process.
            LocalBroadcastManager.getInstance(appContext)
                .sendBroadcast(intent)
        }

        /**
         * Sends an intent with no extras whose action is the given string, such as
         * CHAT_NOTIFICATION, to receivers registered in this process.
         */
        fun notificationReceived(notificationAction: String) {
            LocalBroadcastManager.getInstance(appContext)
                .sendBroadcast(Intent(notificationAction))
        }
    }
}
