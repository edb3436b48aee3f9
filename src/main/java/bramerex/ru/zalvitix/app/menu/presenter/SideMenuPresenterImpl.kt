/*
 * Presenter shared by the menus. It routes menu clicks, fetches counters for badges, and shows
 * club rules or an Enps survey when the backend returns one. A click goes through onItemClick,
 * then menuItemSelected(item), then menuItemSelected(type), then openModule; an item with a url
 * opens a web view instead. A module that needs an account, chosen while logged out, is parked in
 * the companion's pendingModuleType, shared by every instance. openPendingModule opens it later,
 * and only if the user is authenticated by then. Counters are kept per instance and turned into
 * BadgeData each time the view asks.
 */
package bramerex.ru.zalvitix.app.menu.presenter

import android.graphics.Color
import android.view.View
import android.widget.AdapterView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import bramerex.ru.zalvitix.app.FragmentNavigator
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.app.menu.SideMenuSettings
import bramerex.ru.zalvitix.app.menu.model.interactor.SideMenuInteractor
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.modules.enps.interactor.EnpsInteractor
import bramerex.ru.zalvitix.modules.web_view_screen.view.WebViewScreenFragment
import bramerex.ru.zalvitix.user.User
import bramerex.ru.zalvitix.util.replaceUrlParams

/**
 * The menu (tab bar, side menu, "More" list): opens the module of a menu item type;
 * a module that needs an account asks an anonymous user to log in first and is opened after the login.
 */
class SideMenuPresenterImpl(interactor: SideMenuInteractor) : SideMenuPresenter(interactor) {

    /**
     * These item type codes get a dedicated navigator call. Every other type goes to
     * navigator.navigate.
     */
    companion object {
        private const val AUDIENCE_CLIENT = "client"
        private const val AUDIENCE_STAFF = "staff"

        private const val MORE_COMMON = 11
        private const val MORE_NEW = 111
        private const val PROFILE = 17
        private const val PRODUCTS = 22
        private const val NOTEBOOK_PROGRESS = 33

        /** the module the user asked for before logging in, from any menu; the tab bar's presenter opens it */
        private var pendingModuleType: Int? = null
    }

    /**
     * Stays null until setNavigator is called; before that, openModule does nothing.
     */
    private var navigator: FragmentNavigator? = null
    /**
     * When this is unset, getEnpsTest and setEnpsTest return without a request.
     */
    private var enpsInteractor: EnpsInteractor? = null

    /**
     * The counters start at 0, so no badge shows before the first successful fetch.
     */
    private var notificationsCount = 0
    private var clientsCount = 0
    private var appointmentsCount = 0

    /**
     * The items are loaded from SideMenuSettings at construction; reload reads them again.
     */
    init {
        setData(SideMenuSettings.items)
    }

    override fun setNavigator(navigator: FragmentNavigator) {
        this.navigator = navigator
    }

    override fun setEnpsInteractor(interactor: EnpsInteractor) {
        this.enpsInteractor = interactor
    }

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // A position of -1, or one at or beyond data.size, is dropped instead of throwing.
        if (position < 0 || position >= data.size) return
        menuItemSelected(data[position], position)
    }

    override fun menuItemSelected(item: MenuItem, index: Int) {
        // Url items skip the login check and the type routing. A null name becomes an empty title,
        // and the url goes through replaceUrlParams first.
        if (item.url.isNotEmpty()) {
            navigator?.changeFragment(WebViewScreenFragment.newInstance(item.name ?: "", item.url.replaceUrlParams()))
            return
        }
        menuItemSelected(item.type)
    }

    override fun menuItemSelected(menuItemType: Int) {
        // Example: an anonymous user picks a type listed in AUTHENTICATION_NEEDED_MODULES, so the
        // type is stored and login opens. A second such pick before logging in replaces the stored
        // type.
        if (Settings.AUTHENTICATION_NEEDED_MODULES.contains(menuItemType) && !User.instance.isAuthenticated()) {
            pendingModuleType = menuItemType
            navigator?.navigateToLogin()
            return
        }
        openModule(menuItemType)
    }

    override fun openPendingModule() {
        // The pending type is cleared before the auth check, so it is one-shot. After a failed
        // login it is dropped, not retried.
        val type = pendingModuleType ?: return
        pendingModuleType = null
        if (User.instance.isAuthenticated()) {
            openModule(type)
        }
    }

    private fun openModule(type: Int) {
        val navigator = navigator ?: return
        // Both More codes open the same screen.
        when (type) {
            MORE_COMMON, MORE_NEW -> navigator.navigateToMore()
            PROFILE -> navigator.navigateToAccount()
            PRODUCTS -> navigator.navigateToProductCategories()
            NOTEBOOK_PROGRESS -> navigator.navigateToNotebookProgress()
            else -> navigator.navigate(type)
        }
    }

    /**
     * Going back only redraws the view; no data is fetched.
     */
    override fun pressedBack() {
        getView()?.updateView()
    }

    /**
     * Anonymous users get no requests at all. The rules check runs only when the config requires
     * accepting them.
     */
    override fun requestClientData() {
        if (!User.instance.isAuthenticated()) return
        requestUnreadMessages()
        if (Settings.IS_APPLY_RULES_REQUIRED) {
            requestClubRulesAccepted()
        }
    }

    /**
     * Reload re-reads the menu items in case the config changed, redraws, and refetches the
     * counters. It does not recheck the club rules.
     */
    override fun reload() {
        setData(SideMenuSettings.items)
        getView()?.updateView()
        requestUnreadMessages()
    }

    override fun requestUnreadMessages() {
        // A logged-out user gets the notifications counter reset to 0 and a redraw instead of a
        // request.
        if (!User.instance.isAuthenticated()) {
            notificationsCount = 0
            getView()?.updateView()
            return
        }
        // Each result is stored before the view is told, so badge getters called during updateView
        // already see the new count.
        interactor.getUnreadNotificationsCount()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { ErrorHandler().handle(it) },
                onNext = {
                    notificationsCount = it
                    getView()?.updateNotificationCount(it)
                    getView()?.updateView()
                }
            )
        // Only the staff app also fetches the number of clients in the club.
        if (!Settings.IS_CLIENT_APPLICATION) {
            interactor.getClientsCount()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = { ErrorHandler().handle(it) },
                    onNext = {
                        clientsCount = it
                        getView()?.updateOnlineCount(it)
                        getView()?.updateView()
                    }
                )
        }
    }

    /**
     * No login check is made here, so the caller decides when this runs.
     */
    override fun requestTrainerAppointments() {
        interactor.getNotApprovedAppointmentsCount()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { ErrorHandler().handle(it) },
                onNext = {
                    appointmentsCount = it
                    getView()?.updateView()
                }
            )
    }

    /**
     * Example: a count of 0 gives no badge; a count of 5 gives "5" in white on the primary colour,
     * with the arrow hidden.
     */
    override fun getNotificationsBadgeData(): BadgeData? =
        if (notificationsCount > 0) badge(notificationsCount) else null

    /**
     * The background colour 0 is transparent, so the count is drawn in the primary colour with the
     * arrow still shown.
     */
    override fun getClientsCountBadgeData(): BadgeData? =
        if (clientsCount > 0) BadgeData(clientsCount.toString(), 0, Settings.COLOR_PRIMARY, true) else null

    /**
     * The chat item never shows a badge.
     */
    override fun getChatBadgeData(): BadgeData? = null

    override fun getAppointmentsBadgeData(): BadgeData? =
        if (appointmentsCount > 0) badge(appointmentsCount) else null

    private fun badge(count: Int) = BadgeData(count.toString(), Settings.COLOR_PRIMARY, Color.WHITE, false)

    /**
     * Shows an empty name when the selected club is not in the cached list.
     */
    override fun requestClub() {
        getView()?.showClub(interactor.getSelectedClubName())
    }

    /**
     * The rules open only when accepted is exactly false, so a null value shows nothing. A missing
     * rules link is passed on as an empty string.
     */
    override fun requestClubRulesAccepted() {
        interactor.getClubRules()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { ErrorHandler().handle(it) },
                onNext = { dto ->
                    if (dto.accepted == false) {
                        getView()?.openClubRules(dto.rules ?: "")
                    }
                }
            )
    }

    override fun getEnpsTest() {
        val enps = enpsInteractor ?: return
        // The audience sent is client or staff, depending on the app type.
        enps.getEnpsTest(if (Settings.IS_CLIENT_APPLICATION) AUDIENCE_CLIENT else AUDIENCE_STAFF)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { ErrorHandler().handle(it) },
                onNext = { entities ->
                    if (entities.isNotEmpty() && entities[0].isNotEmpty()) {
                        val entity = entities[0]
                        getView()?.showEnpsTest(entity.id, entity.title, entity.description)
                    }
                }
            )
    }

    override fun setEnpsTest(idSurvey: Int, rate: Int) {
        val enps = enpsInteractor ?: return
        // The result is ignored, and failures only reach ErrorHandler.
        enps.setEnpsTest(idSurvey, rate)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { ErrorHandler().handle(it) },
                onNext = {}
            )
    }
}
