/*
 * Hosts the main screen: onCreate checks the stored login against the cookie token, sets up the
 * update manager, toolbar, fragment navigator, poll presenter and side menu, then routes the
 * launching intent to a fragment. handleAction picks the route from the intent action in the
 * client build or from the click_action extra otherwise. Notification routes open their screen 500
 * ms later. isResumed and hasPendingBackPressed let a back press that arrives while paused be
 * replayed on resume. Each onResume asks Play for an immediate update, and onActivityResult
 * completes it under request code 900.
 */
package bramerex.ru.zalvitix.app

import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.ViewGroup
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.gu.toolargetool.sizeTreeFromBundle
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.app.menu.view.SideMenu
import bramerex.ru.zalvitix.app.polls.PollsAssembler
import bramerex.ru.zalvitix.app.polls.presenter.PollsPresenterImpl
import bramerex.ru.zalvitix.db.DB
import bramerex.ru.zalvitix.modules.team.coach.view.CoachFragment
import bramerex.ru.zalvitix.network.interceptors.CookieManager
import bramerex.ru.zalvitix.user.User
import bramerex.ru.zalvitix.user.userFamily.MainUserFamilyInteractor

open class MainActivity : ToolbarActivity() {
    private var rootLayout: ViewGroup? = null
    lateinit var navigator: FragmentNavigator
    private var sideMenu: SideMenu? = null
    /**
     * Set true in onResume and false in onPause; the runnable posted by onBackPressed reads it to
     * act now or defer.
     */
    private var isResumed = false
    /**
     * Set when a back press arrives while paused; onResume replays it once and clears it.
     */
    private var hasPendingBackPressed = false
    /**
     * Built in onCreate; while null, the poll requests in checkPollsAndOpenFirstFragment are
     * skipped.
     */
    private var pollPresenter: PollsPresenterImpl? = null
    private lateinit var updateManager: AppUpdateManager

    companion object {
        /**
         * If the saved bundle holds this key, handleAction treats the launch as a restore and
         * keeps the restored fragments instead of opening the start screen.
         */
        private val FRAGMENTS_STATE_ARG = "android:support:fragments"
        /**
         * 409600 bytes is 400 × 1024.
         */
        private const val BYTES_THRESHOLD = 409600
    }

    private fun handleAction(savedInstanceState: Bundle?) {
        // A missing action or extra becomes an empty string, which falls through to the else
        // branch.
        val action = if (Settings.IS_CLIENT_APPLICATION) intent.action ?: "" else intent.extras?.getString("click_action") ?: ""
        when (action) {
            ZalviTixApp.BASE_NOTIFICATION -> {
                checkPollsAndOpenFirstFragment()
                openNotificationsFragment(intent.extras?.getString(ZalviTixApp.NOTIFICATION_TITLE) ?: "",
                        intent.extras?.getString(ZalviTixApp.NOTIFICATION_BODY) ?: "", intent.extras?.getLong(ZalviTixApp.NOTIFICATION_TIME) ?: -1)
            }
            ZalviTixApp.CHAT_NOTIFICATION -> {
                checkPollsAndOpenFirstFragment()
                openChatFragment(intent.extras?.getString(ZalviTixApp.MESSAGE_ROOM_ID) ?: "")
            }
            // Opens the coach screen at once rather than after a delay, passing an empty id if
            // trainer_id is absent; nothing opens when the intent has no extras.
            ZalviTixApp.TRAINER_RATE_NOTIFICATION -> {
                intent.extras?.let {
                    navigator.changeFragment(CoachFragment.newInstance(
                            it.getString("trainer_id") ?: "", true))
                }
            }
            Intent.ACTION_VIEW -> {
                intent.data?.let {
                    DeepLinkHandler(navigator).checkUri(it)
                }
            }
            else ->
                if (savedInstanceState == null || !savedInstanceState.containsKey(FRAGMENTS_STATE_ARG)) {
                    checkPollsAndOpenFirstFragment()
                    if (Settings.IS_CLIENT_APPLICATION)
                        openClubCardsFragment()
                }
        }
    }

    private fun checkPollsAndOpenFirstFragment() {
        // With polls enabled, the client or admin poll is requested before openFirstFragment runs.
        if (Settings.POLLS_ENABLED) {
            if (Settings.IS_CLIENT_APPLICATION)
                pollPresenter?.getActiveClientPoll()
            else
                pollPresenter?.getActiveAdminPoll()
        }
        openFirstFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before findViewById and initToolbar; getLayoutResource lets a
        // subclass choose it.
        super.setContentView(getLayoutResource())
        checkUserAuthenticatedToken()
        initAppUpdateManager()
        rootLayout = findViewById(R.id.full_frame)
        initToolbar()
        // Must exist before createMenu and handleAction, which both pass or use it.
        navigator = createFragmentNavigator()
        pollPresenter = PollsAssembler().assemble(rootLayout?.context)
        createMenu()
        handleAction(savedInstanceState)
    }

    private fun checkUserAuthenticatedToken() {
        val cookieManager = CookieManager(this)
        // An authenticated user with no token is cleared locally and the cleared state is
        // persisted; with a token, the token is saved as a reserve. The family fetch runs in every
        // case.
        if (User.instance.isAuthenticated && cookieManager.isTokenEmpty()) {
            User.instance.clear()
            cookieManager.clear()
            DB.instance.persistUser()
        } else if (User.instance.isAuthenticated && !cookieManager.isTokenEmpty()) {
            cookieManager.saveReserveToken()
        }
        MainUserFamilyInteractor(cookieManager).getUserFamilyAndSaveToCache()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Drop the saved fragment state when the bundle grows too large to be parceled safely
        val bundleInfo = sizeTreeFromBundle(outState)
        // The size covers the whole bundle; at 500000 bytes, above 409600, only the fragment entry
        // is removed and the other entries stay.
        if (bundleInfo.totalSize > BYTES_THRESHOLD) {
            outState.remove(FRAGMENTS_STATE_ARG)
        }
    }

    protected fun openChatFragment(messageRoomId: String = "") {
        // Handler() binds to the calling thread's looper, so navigation runs 500 ms later on that
        // thread, after the first fragment opened just before in handleAction.
        Handler().postDelayed({
            navigator.openChatRooms(messageRoomId)
        }, 500)
    }

    protected fun openNotificationsFragment(notificationTitle: String = "", notificationBody: String = "",
                                            notificationTime: Long = -1) {
        Handler().postDelayed({
            navigator.navigateToMessages(notificationTitle, notificationBody, notificationTime)
        }, 500)
    }

    protected open fun getLayoutResource(): Int {
        return R.layout.activity_main
    }

    protected open fun createMenu() {
        sideMenu = SideMenu(this, navigator)
        sideMenu?.initSideMenu()
    }

    override fun onBackPressed() {
        // A back press arriving while paused is deferred until onResume
        Handler().post {
            if (isResumed) {
                // With one entry left it is popped immediately, so super.onBackPressed then sees
                // an empty back stack and closes the activity rather than just revealing the base
                // screen.
                popBackStackIfLastItemRemained()
                super.onBackPressed()
                sideMenu?.onBackPressed()
            } else hasPendingBackPressed = true
        }
    }

    private fun popBackStackIfLastItemRemained() {
        if (supportFragmentManager.backStackEntryCount == 1) {
            supportFragmentManager.popBackStackImmediate()
        }
    }

    protected open fun createFragmentNavigator(): FragmentNavigator {
        return FragmentNavigator(this, supportFragmentManager)
    }

    private fun initAppUpdateManager() {
        updateManager = AppUpdateManagerFactory.create(this)
    }

    private fun checkForImmediateUpdate() {
        // The info arrives asynchronously, so the update flow can only start from the success
        // listener.
        updateManager.appUpdateInfo
                .addOnSuccessListener { appUpdateInfo ->
                    when {
                        // An update already in progress is resumed without checking allowed types.
                        // A new one starts only if it is available and IMMEDIATE is allowed. Other
                        // states do nothing.
                        appUpdateInfo.updateAvailability() ==
                                UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS ->
                            try {
                                updateManager.startUpdateFlowForResult(appUpdateInfo,
                                        AppUpdateType.IMMEDIATE, this, 900)
                            } catch (e: IntentSender.SendIntentException) {
                                Log.e("AppUpdate", "Resume update failed", e)
                            }
                        appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                                && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE) -> {
                            try {
                                updateManager.startUpdateFlowForResult(appUpdateInfo,
                                        AppUpdateType.IMMEDIATE, this, 900)
                            } catch (e: IntentSender.SendIntentException) {
                                Log.e("AppUpdate", "Start update failed", e)
                            }
                        }
                    }
                }
                .addOnFailureListener { e ->
                    Log.e("AppUpdate", "Update check failed", e)
                }
    }


    fun showNotificationsIndicator() {

    }

    fun hideNotificationsIndicator() {

    }

    open fun showChatIndicator() {

    }

    open fun hideChatIndicator() {

    }

    open fun showAppointmentsIndicator() {

    }

    open fun hideAppointmentsIndicator() {

    }

    /**
     * Called after the poll request in checkPollsAndOpenFirstFragment; the body here is empty, so
     * the screen that opens depends on an override.
     */
    open protected fun openFirstFragment() {

    }

    /**
     * Called only in the client build, on a fresh launch, after openFirstFragment.
     */
    open protected fun openClubCardsFragment() {

    }

    /**
     * Has no effect until createMenu has built the side menu.
     */
    open fun openSideMenu() {
        sideMenu?.open()
    }

    override fun onResume() {
        super.onResume()
        isResumed = true
        // The flag is set first, so the runnable posted by the replayed onBackPressed sees
        // isResumed true and acts instead of deferring again.
        if (hasPendingBackPressed) {
            onBackPressed()
            hasPendingBackPressed = false
        }
        checkForImmediateUpdate()
    }

    override fun onPause() {
        // Cleared before super.onPause, so any back press handled from here on is deferred.
        isResumed = false
        super.onPause()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 900 matches the request code passed to startUpdateFlowForResult; completeUpdate runs
        // only on RESULT_OK.
        if (requestCode == 900 && resultCode == Activity.RESULT_OK) {
            updateManager.completeUpdate()
        }
    }
}
