/*
 * Builds the bottom tab bar from SideMenuSettings items and serves as the SideMenuView of a
 * SideMenuPresenter made by MenuAssembler. initBottomNavigationBar must run first: it creates the
 * presenter, requests unread messages, fills and styles the menu, and hands tab selections to the
 * presenter. updateView turns the activity's chat and appointment indicators on or off from
 * presenter badge data, and back presses go to the presenter.
 */
package bramerex.ru.zalvitix.app.menu.view

import android.content.Context
import android.content.res.ColorStateList
import android.view.HapticFeedbackConstants
import androidx.core.content.ContextCompat
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.FragmentNavigator
import bramerex.ru.zalvitix.app.MainActivity
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.app.menu.MenuAssembler
import bramerex.ru.zalvitix.app.menu.MoreSettings
import bramerex.ru.zalvitix.app.menu.SideMenuSettings
import bramerex.ru.zalvitix.app.menu.presenter.MenuItem
import bramerex.ru.zalvitix.app.menu.presenter.SideMenuPresenter
import bramerex.ru.zalvitix.fk_club.FkClub
import bramerex.ru.zalvitix.util.UIUtils

class BottomNavigationBar(
    private val activity: MainActivity,
    private val navigator: FragmentNavigator
) : SideMenuView {

    /**
     * Set only in initPresenter, so any use before initBottomNavigationBar throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: SideMenuPresenter
    /**
     * Looked up at construction, so the activity's layout must already contain
     * R.id.bottomNavigationBar.
     */
    val bottomNavigationBar: BottomNavigationView =
        activity.findViewById(R.id.bottomNavigationBar)

    fun initBottomNavigationBar() {
        // Has to come before the next line, which needs the lateinit presenter.
        initPresenter()
        presenter.requestUnreadMessages()

        val presenterItems = ArrayList<MenuItem>()
        // Copies the configured items, so inserting the More entry leaves SideMenuSettings.items
        // unchanged.
        presenterItems.addAll(SideMenuSettings.items)

        //create MORE tab item if there are more items than the tab bar shows
        if (presenterItems.size > Settings.TAB_BAR_ITEMS_COUNT) {
            val moreTitle = MoreSettings.MORE_TITLE.value
            // The More entry is inserted at index MORE_TAB_NUMBER and shifts later items right;
            // its type is 11 when MORE_TAB_TYPE is "common", otherwise 111.
            presenterItems.add(
                Settings.MORE_TAB_NUMBER, MenuItem(
                    moreTitle, R.drawable.more, if (Settings.MORE_TAB_TYPE ==
                        "common"
                    ) 11
                    else 111, "", MoreSettings.NAMES_LIST
                )
            )
        }

        for (i in presenterItems.withIndex()) {

            val menu = bottomNavigationBar.menu
            // Each item's type becomes its menu id, and the selection listener passes that id to
            // the presenter; the title uses the name for FkClub.appLanguage and falls back to the
            // plain name.
            menu.add(
                0,
                i.value.type,
                0,
                i.value.namesList[FkClub.appLanguage] ?: i.value.name
            ).setIcon(i.value.image)

            // Breaks after index TAB_BAR_ITEMS_COUNT is added, so at most TAB_BAR_ITEMS_COUNT + 1
            // tabs appear; for example, with a count of 4 and 8 items, indices 0 to 4 are shown.
            if (i.index == Settings.TAB_BAR_ITEMS_COUNT) break
        }

        initBarUI()

        bottomNavigationBar.setOnNavigationItemSelectedListener { item ->
            bottomNavigationBar.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
            // When the bar is disabled, returning false leaves the tapped item unselected and
            // skips the presenter, though the haptic tap still fires.
            return@setOnNavigationItemSelectedListener if (Settings.IS_BOTTOM_NAVIGATION_BAR_ENABLED) {
                if (item.itemId == 15 || item.itemId == 70) {
                    activity.hideChatIndicator()
                }

                presenter.menuItemSelected(item.itemId)
                true
            } else false
        }

        // Only non-client builds fetch trainer appointments; this matches the appointment
        // indicator logic in updateView.
        if (!Settings.IS_CLIENT_APPLICATION) presenter.requestTrainerAppointments()
    }

    private fun createColorStateList(): ColorStateList {
        // States are matched in order: unchecked items get the system darker gray and the checked
        // item gets TAB_BAR_SELECTED_ITEM_COLOR, for both icons and labels.
        return ColorStateList(
            arrayOf(
                intArrayOf(-android.R.attr.state_checked),
                intArrayOf(android.R.attr.state_checked)
            ), intArrayOf(
                ContextCompat.getColor(activity as Context, android.R.color.darker_gray),
                Settings.TAB_BAR_SELECTED_ITEM_COLOR
            )
        )
    }

    private fun applyColorStateList() {
        val colorStateList = createColorStateList()
        bottomNavigationBar.itemIconTintList = colorStateList
        bottomNavigationBar.itemTextColor = colorStateList
    }

    private fun initBarUI() {
        val menuView = bottomNavigationBar.getChildAt(0) as BottomNavigationMenuView
        val largeLabels = Settings.BIG_TAB_BAR_ICONS
        val smallLabels = Settings.BIG_TAB_BAR_ICONS
        val checkable = Settings.BIG_TAB_BAR_ICONS

        for (i in 0 until menuView.childCount) {
        }
        UIUtils.disableShiftMode(bottomNavigationBar)
        applyColorStateList()
    }

    fun onBackPressed() {
        presenter.pressedBack()
    }

    private fun initPresenter() {
        presenter = MenuAssembler().assemble(this, navigator)
    }

    /**
     * The club, eNPS and counter callbacks of SideMenuView have empty bodies here, so those events
     * change nothing in the tab bar.
     */
    override fun openClubRules(rulesUrl: String) {
    }

    override fun showClub(name: String) {
    }

    override fun updateView() {
        if (presenter.getChatBadgeData() == null)
            activity.hideChatIndicator() else activity.showChatIndicator()
        if (!Settings.IS_CLIENT_APPLICATION) {
            // The badge text must parse as an integer, or toInt throws; zero or a missing badge
            // hides the indicator, and any other number shows it.
            presenter.getAppointmentsBadgeData()?.let {
                if (it.text.toInt() != 0) {
                    activity.showAppointmentsIndicator()
                } else {
                    activity.hideAppointmentsIndicator()
                }
            } ?: activity.hideAppointmentsIndicator()
        }
    }

    override fun showEnpsTest(testId: Int, title: String, description: String) {}
    override fun updateNotificationCount(count: Int) {}
    override fun updateOnlineCount(count: Int) {}
}
