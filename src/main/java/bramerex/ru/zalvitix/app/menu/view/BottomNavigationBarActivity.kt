/*
 * Hosts the main screen behind a bottom tab bar. It builds the bar through BottomNavigationBar,
 * picks and opens the first tab, then runs startup checks for notification permission, automatic
 * time, network and a stopped-app flag. Chat and trainer-appointment local broadcasts reach a
 * receiver registered in onCreate and removed in onDestroy; it adds badge views to the matching
 * tabs and refreshes notification-related fragments. The badge methods find a tab's view by
 * position, so menu item i must be drawn by child i of the bar's menu view.
 */
package bramerex.ru.zalvitix.app.menu.view

import android.Manifest
import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.os.PersistableBundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.WorkManager

import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView

import io.reactivex.subjects.PublishSubject

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.app.MainActivity
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.app.menu.SideMenuSettings
import bramerex.ru.zalvitix.base.FKDialog
import bramerex.ru.zalvitix.modules.messages.model.NotificationsStorage
import bramerex.ru.zalvitix.modules.web_view_screen.view.WebViewScreenFragment
import bramerex.ru.zalvitix.screens.new_more.NewMoreScreen
import bramerex.ru.zalvitix.widgets.visits_widget.VisitsWidgetWorkManager

open class BottomNavigationBarActivity : MainActivity() {

    /**
     * Set only in createMenu; every method here that reads it throws
     * UninitializedPropertyAccessException if createMenu has not run yet.
     */
    lateinit var navigationBar: BottomNavigationBar

    /**
     * Looked up once, on first access, so the layout from getLayoutResource must already be set as
     * the content view.
     */
    val bottomNavigationBar: BottomNavigationView by lazy {
        findViewById(R.id.bottomNavigationBar)
    }

    /**
     * As a PublishSubject it hands a subscriber only the strings emitted after that subscriber
     * joined; nothing is replayed.
     */
    val eventsSubject: PublishSubject<String> = PublishSubject.create()

    /**
     * Handles only the two actions added to the filter in onCreate, and only as local broadcasts
     * from this process.
     */
    val broadCastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            var fragment: Fragment?
            when (intent?.action) {
                ZalviTixApp.CHAT_NOTIFICATION -> { showChatIndicator() }

                ZalviTixApp.TRAINER_NEW_APPOINTMENT_NOTIFICATION -> {
                    showAppointmentsIndicator() }
            }
            // Runs for either action, but only when the intent carries a non-null
            // BASE_NOTIFICATION string extra.
            if (intent != null
                    && intent.extras != null
                    && intent.extras!!.getString(ZalviTixApp.BASE_NOTIFICATION) != null) {
                fragment = this@BottomNavigationBarActivity.supportFragmentManager.findFragmentByTag("bramerex.ru.zalvitix.modules.messages.view.NotificationsFragment")
                // The stored notifications are cleared only while that fragment exists but is
                // hidden; a visible one keeps its list.
                if (fragment != null && !fragment.isVisible) {
                    NotificationsStorage.instance.clear()
                }
                fragment = this@BottomNavigationBarActivity.supportFragmentManager.findFragmentByTag("bramerex.ru.zalvitix.screens.new_more.NewMoreScreen")
                // With the else branch, any NewMoreScreen found gets its header refreshed whether
                // it is visible or not.
                if (fragment is NewMoreScreen && !fragment.isVisible) {
                    fragment.updateUpperHeader()
                } else if (fragment != null && fragment.isVisible) {
                    if (fragment is NewMoreScreen)
                        fragment.updateUpperHeader()
                }
            }
        }
    }

    /**
     * Handles any configuration change that reaches it by relaunching the package's launch
     * activity and ending the whole process, so no state of this activity survives.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val i = packageManager
            .getLaunchIntentForPackage(packageName)
        // If the package has no launch intent, i is null and the flag step is skipped.
        i?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(i)
        finish()
        Runtime.getRuntime().exit(0)
    }

    override fun createMenu() {
        // Must run before openFirstFragment and the badge methods, all of which go through
        // navigationBar and its presenter.
        navigationBar = BottomNavigationBar(this, navigator)
        navigationBar.initBottomNavigationBar()
    }

    override fun getLayoutResource(): Int {
        return R.layout.activity_tab_bar
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only these two actions reach broadCastReceiver; it is unregistered in onDestroy.
        val filter = IntentFilter(ZalviTixApp.CHAT_NOTIFICATION)
        filter.addAction(ZalviTixApp.TRAINER_NEW_APPOINTMENT_NOTIFICATION)
        LocalBroadcastManager.getInstance(this).registerReceiver(broadCastReceiver, filter)
        setEmptyToolbarTitle()
    }

    fun startVisitsWorkManager() {
        // Scheduled as unique periodic work under one fixed name; REPLACE means each call swaps
        // out any schedule already stored under that name.
        WorkManager.getInstance(this.applicationContext).enqueueUniquePeriodicWork(
                "VISITS_WORK_NAME",
                ExistingPeriodicWorkPolicy.REPLACE,
                VisitsWidgetWorkManager.makeVisitsRequest())
    }

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadCastReceiver)
        super.onDestroy()
    }

    fun hideNavigationBar() {
        bottomNavigationBar.visibility = View.GONE
    }

    fun showNavigationBar() {
        bottomNavigationBar.visibility = View.VISIBLE
    }

    @SuppressLint("SourceLockedOrientationActivity")
    @TargetApi(11)
    override fun onBackPressed() {
        navigationBar.onBackPressed()
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        if (supportFragmentManager.findFragmentByTag("SmsLoginFragment") == null) {
            super.onBackPressed()
        } else {
            // Pops the back stack down to and including the entry named SmsLoginFragment instead
            // of taking the default back step.
            supportFragmentManager.popBackStack("SmsLoginFragment", POP_BACK_STACK_INCLUSIVE)
        }
    }

    override fun hideAppointmentsIndicator() {
        val menu = navigationBar.bottomNavigationBar.menu
        for (i in 0 until menu.size()) {
            val menuItem = menu.getItem(i)
            // 79 is the appointments menu item type
            if (menuItem.itemId == 79) {
                // The bar's first child is taken as the menu view; if the cast fails, itemView is
                // null and nothing is removed.
                val bottomNavigationMenuView = navigationBar.bottomNavigationBar.getChildAt(0) as? BottomNavigationMenuView
                val itemView : BottomNavigationItemView? = bottomNavigationMenuView?.getChildAt(i) as? BottomNavigationItemView
                itemView?.removeView(itemView.findViewById(R.id.badge))
            }
        }
    }

    override fun showAppointmentsIndicator() {
        val menu = navigationBar.bottomNavigationBar.menu
        for (i in 0 until menu.size()) {
            val menuItem = menu.getItem(i)
            // 79 is the appointments menu item type
            if (menuItem.itemId == 79) {
                val bottomNavigationMenuView = navigationBar.bottomNavigationBar.getChildAt(0) as? BottomNavigationMenuView
                val itemView : BottomNavigationItemView? = bottomNavigationMenuView?.getChildAt(i) as? BottomNavigationItemView
                // Inflated with the menu view as parent only to get layout params; attachToRoot is
                // false, so it is not added here.
                val notificationBadge = LayoutInflater.from(this).inflate(R.layout.badge_layout, bottomNavigationMenuView, false)
                val params = FrameLayout.LayoutParams(notificationBadge.layoutParams)
                params.gravity = Gravity.CENTER_HORIZONTAL
                // The same dimension is used for both the top and the left margin, pushing the
                // badge down and to the right of the horizontal center.
                params.topMargin = resources?.getDimension(R.dimen.chat_badge_size)!!.toInt()
                params.leftMargin = resources?.getDimension(R.dimen.chat_badge_size)!!.toInt()
                val badge = itemView?.findViewById<View>(R.id.badge)
                // Adds a badge only when the item view has none, so repeated notifications never
                // stack badges on one tab.
                if (badge == null) {
                    itemView?.addView(notificationBadge, params)
                }
            }
        }
    }

    override fun showChatIndicator() {
        val chatRoomFragment = supportFragmentManager.findFragmentByTag("bramerex.ru.zalvitix.modules.chat.chat_room.view.ChatRoomFragment")
        // No chat badge is shown while the chat room fragment is visible on screen.
        if (chatRoomFragment == null || !chatRoomFragment.isVisible) {
            val menu = navigationBar.bottomNavigationBar.menu
            for (i in 0 until menu.size()) {
                val menuItem = menu.getItem(i)
                // 15 and 70 are the chat menu item types
                if (menuItem.itemId == 15 ||
                    menuItem.itemId == 70) {
                    val bottomNavigationMenuView = navigationBar.bottomNavigationBar.getChildAt(0) as? BottomNavigationMenuView
                    val itemView : BottomNavigationItemView? = bottomNavigationMenuView?.getChildAt(i) as? BottomNavigationItemView
                    val notificationBadge = LayoutInflater.from(this).inflate(R.layout.badge_layout, bottomNavigationMenuView, false)
                    val params = FrameLayout.LayoutParams(notificationBadge.layoutParams)
                    params.gravity = Gravity.CENTER_HORIZONTAL
                    params.topMargin = resources?.getDimension(R.dimen.chat_badge_size)!!.toInt()
                    params.leftMargin = resources?.getDimension(R.dimen.chat_badge_size)!!.toInt()
                    val badge = itemView?.findViewById<View>(R.id.badge)
                    if (badge == null) {
                        itemView?.addView(notificationBadge, params)
                    }
                }
            }
        }
    }

    override fun hideChatIndicator() {
        val menu = navigationBar.bottomNavigationBar.menu
        for (i in 0 until menu.size()) {
            val menuItem = menu.getItem(i)
            // 15 and 70 are the chat menu item types
            if (menuItem.itemId == 15 ||
                menuItem.itemId == 70) {
                val bottomNavigationMenuView = navigationBar.bottomNavigationBar.getChildAt(0) as? BottomNavigationMenuView
                val itemView : BottomNavigationItemView? = bottomNavigationMenuView?.getChildAt(i) as? BottomNavigationItemView
                // Removes whatever view in that tab has the badge id, undoing showChatIndicator.
                itemView?.removeView(itemView.findViewById(R.id.badge))
            }
        }
    }

    override fun openClubCardsFragment() {
            // Only asks the presenter to fetch client data; any screen change is left to the
            // presenter.
            navigationBar.presenter.requestClientData()
    }

    override fun openSideMenu() { }

    /**
     * Chooses and opens the first tab, then runs the startup checks. At most one settings dialog
     * comes from the time and network checks, and the time check goes first. The stopped-app
     * dialog is checked apart from them.
     */
    override fun openFirstFragment() {
        if (Settings.IS_CLIENT_APPLICATION) {
            openInClient()
        } else {
            var moreType = getAdminFirstFragment()
            if (Settings.MORE_TAB_NUMBER == 0) {
                // With MORE_TAB_NUMBER at 0 the admin build always opens the more tab, whatever
                // getAdminFirstFragment returned.
                moreType = if (Settings.MORE_TAB_TYPE == "common") 11 else 111
            }
            // The same type goes to the presenter to open the screen and to the bar to highlight
            // the tab.
            navigationBar.presenter.menuItemSelected(moreType)
            bottomNavigationBar.selectedItemId = moreType
        }
        requestNotificationPermission()
        if (!isTimeAutomatic()) {
            val message = getString(R.string.time_and_date_is_not_automatic)
            showOpenSettingsDialog("", message)
        } else if (!isNetworkConnected()) {
            val title = getString(R.string.no_internet_connection)
            val message = getString(R.string.no_internet_connection_desc)
            showOpenSettingsDialog(title, message)
        }
        if (Settings.IS_APP_STOPPED) {
            showAppStoppedDialog()
        }
    }

    private fun isTimeAutomatic(): Boolean {
        // A missing AUTO_TIME value reads as 0, so the time counts as not automatic.
        return android.provider.Settings.Global.getInt(contentResolver, android.provider.Settings.Global.AUTO_TIME, 0) == 1
    }

    private fun isNetworkConnected(): Boolean {
        // Returns false if the service is missing or there is no active network.
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        val activeNetwork: NetworkInfo? = connectivityManager?.activeNetworkInfo
        return activeNetwork?.isConnected ?: false
    }

    private fun showOpenSettingsDialog(title: String, message: String) {
        FKDialog.show(this, title, message,
                getString(R.string.settings),
                getString(R.string.btn_continue_content_description),
                DialogInterface.OnClickListener { dialog, id ->
                    if (id == DialogInterface.BUTTON_POSITIVE) {
                        // The dialog's other button only dismisses it.
                        startActivityForResult(Intent(android.provider.Settings.ACTION_SETTINGS), 0)
                    }
                })
    }

    private fun showAppStoppedDialog() {
        // No buttons are added and it is not cancelable, so the user cannot dismiss it with back
        // or an outside tap.
        val builder = AlertDialog.Builder(this)
        builder.setMessage(resources?.getString(R.string.app_closed_alert_text))
        builder.setCancelable(false)
        val alertDialog = builder.create()
        alertDialog.show()
    }

    private fun requestNotificationPermission() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            // The result callback is empty. A refusal is not acted on here, and the next call of
            // this method checks the permission again.
            val requestPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { _ -> }
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                // When the system says a rationale should be shown, the explanation dialog comes
                // first and the request launches only from its positive button.
                if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                    FKDialog.show(
                            this,
                            getString(R.string.permission_explanation_alert_title),
                            getString(R.string.permission_explanation_alert_description),
                            getString(R.string.permission_explanation_alert_positive_btn_txt)
                    ) { _, id ->
                        if (id == DialogInterface.BUTTON_POSITIVE) {
                            requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                        }
                    }
                } else {
                    requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
            }
        } else {
            // Below API 33 there is no runtime notification permission, so only the
            // notifications-enabled setting can be checked.
            checkNotificationPermissionAndOpenSettingsOld()
        }

    }

    private fun checkNotificationPermissionAndOpenSettingsOld() {
        if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            showOpenSettingsDialog(
                getString(R.string.permission_explanation_alert_title),
                getString(R.string.permission_explanation_alert_description)
            )
        }
    }

    /**
     * Example: side menu types [5, 9, 12] with FIRST_OPENED_MENU_ITEM_TYPE 9 give 9. A value of 0
     * or 40 falls back to 5, the first item. An empty item list makes items[0] throw.
     */
    private fun getAdminFirstFragment(): Int {
        val menuItemTypes = SideMenuSettings.items.map {
            it.type
        }
        val firstItemIndex = menuItemTypes.indexOf(Settings.FIRST_OPENED_MENU_ITEM_TYPE)
        return if (firstItemIndex != -1 && Settings.FIRST_OPENED_MENU_ITEM_TYPE != 0) {
            Settings.FIRST_OPENED_MENU_ITEM_TYPE
        } else {
            SideMenuSettings.items[0].type
        }
    }

    private fun openInClient() {
        val moreType = getMoreType()
        val indexOfFirstItem = getIndexOfFirstItem()
        val item = getFirstItem(moreType, indexOfFirstItem)
        // The bar highlights item only if it is the more tab or its side-menu index is at most
        // TAB_BAR_ITEMS_COUNT. Example: count 4, index 6 highlights the more tab. The presenter
        // still opens item either way.
        val menuItemType = if (item == moreType || Settings.TAB_BAR_ITEMS_COUNT >= indexOfFirstItem) item else moreType
        bottomNavigationBar.selectedItemId = menuItemType
        navigationBar.presenter.menuItemSelected(item)

        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.O) {
            showOldAndroidNotificationAlert()
        }
        // Visit-widget work is scheduled from the client path only.
        this.startVisitsWorkManager()
    }

    private fun showOldAndroidNotificationAlert() {
        FKDialog.show(this,
                getString(R.string.oldAndroidAlertTitleText),
                getString(R.string.oldAndroidAlertDescText),
                "",
                getString(R.string.clobal_alert_help_text),
                DialogInterface.OnClickListener { dialog, id ->
                    if (id == DialogInterface.BUTTON_NEGATIVE) {
                        // Only the negative button, labeled with the help text, does anything: it
                        // opens that help page in a web view fragment.
                        navigator.changeFragment(WebViewScreenFragment.newInstance(getString(R.string.clobal_alert_help_text),
                                "https://help.example/"))
                    }
                })
    }

    /**
     * An index of -1, when the configured type is not in the side menu, makes the list access
     * throw. That exception is caught and the more tab type is returned instead.
     */
    private fun getFirstItem(moreType: Int, firstItemIndex: Int): Int {
        try {
            return if (Settings.MORE_TAB_NUMBER == 0) {
                moreType
            } else {
                SideMenuSettings.items[firstItemIndex].type
            }
        } catch (e: Exception) {
            return moreType
        }
    }

    // 11 and 111 are the "more" tab menu item types
    private fun getMoreType() =
        if (Settings.MORE_TAB_TYPE == "common") {
            11
        } else {
            111
        }

    private fun getIndexOfFirstItem(): Int {
        val menuItemTypes = SideMenuSettings.items.map {
            it.type
        }
        // Returns -1 when the configured type is not among the side menu items.
        return menuItemTypes.indexOf(Settings.FIRST_OPENED_MENU_ITEM_TYPE)
    }

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        // Empties what the superclass just wrote to outState, so no state saved through this
        // overload is there on restore.
        outState.clear()
    }
}
