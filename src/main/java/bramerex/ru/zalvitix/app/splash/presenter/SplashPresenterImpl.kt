/*
 * Decides at splash start whether to refresh the remote app configuration, then where to send the
 * user. splashCreate compares the server's config version with the stored one. A different
 * version, or a pending language change, goes through getNewConfig, which applies the new settings
 * and waits before calling createSplash. Errors and unchanged versions go straight to
 * createSplash. createSplash builds the logged-in and logged-out block lists for the More screen
 * into shared storage, then opens club selection, opens the main app, or starts profile requests
 * for signed-in client users, whose membership callback opens the main app.
 */
package bramerex.ru.zalvitix.app.splash.presenter

import android.content.Intent
import android.os.Handler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import bramerex.ru.zalvitix.app.community.CommunitySettings
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.app.splash.model.interactor.SplashInteractor
import bramerex.ru.zalvitix.app.splash.router.SplashRouter
import bramerex.ru.zalvitix.app.splash.view.SplashView
import bramerex.ru.zalvitix.base.BaseItem
import bramerex.ru.zalvitix.blocks.closing_text_block.ClosingTextBlockItem
import bramerex.ru.zalvitix.blocks.club_login_block.ClubLoginBlockItem
import bramerex.ru.zalvitix.blocks.friends_block.view.subscribers.SubscribersBlockItem
import bramerex.ru.zalvitix.blocks.friends_block.view.subscriptions.MoreScreenFriendsBlockItem
import bramerex.ru.zalvitix.blocks.more_banner_block.MoreBannerBlockItem
import bramerex.ru.zalvitix.blocks.more_club_block.view.MoreClubBlockItem
import bramerex.ru.zalvitix.blocks.more_ecs_block.MoreEcsBlockItem
import bramerex.ru.zalvitix.blocks.more_groups_block.MoreGroupsBlockItem
import bramerex.ru.zalvitix.blocks.more_items_collection.club_cards_block.model.interactor.MembershipsBlockInteractor
import bramerex.ru.zalvitix.blocks.more_items_collection.club_cards_block.view.MoreClubCardsBlockItem
import bramerex.ru.zalvitix.blocks.more_items_collection.deposits_block.model.interactor.DepositsBlockInteractor
import bramerex.ru.zalvitix.blocks.more_items_collection.deposits_block.view.MoreDepositsBlockItem
import bramerex.ru.zalvitix.blocks.more_items_collection.personal_block.MorePersonalCollectionBlockItem
import bramerex.ru.zalvitix.blocks.more_items_collection.services_block.MoreServicesCollectionBlockItem
import bramerex.ru.zalvitix.blocks.more_items_collection.stories_block.MoreStoriesBlockItem
import bramerex.ru.zalvitix.blocks.more_items_collection.trainings_block.MoreTrainingsBlockItem
import bramerex.ru.zalvitix.blocks.more_my_family.MyFamilyBlockItem
import bramerex.ru.zalvitix.blocks.more_personal_manager_block.model.interactor.MorePersonalManagerBlockInteractor
import bramerex.ru.zalvitix.blocks.more_personal_manager_block.view.MorePersonalManagerBlockItem
import bramerex.ru.zalvitix.blocks.more_upper_header.view.MoreUpperHeaderItem
import bramerex.ru.zalvitix.blocks.notifications.NotificationsBlockItem
import bramerex.ru.zalvitix.blocks.notifications.model.interactor.NotificationsInteractor
import bramerex.ru.zalvitix.blocks.now_in_club_block.view.MoreNowInClubBlockItem
import bramerex.ru.zalvitix.blocks.qr_code_block.QRCodeBlockItem
import bramerex.ru.zalvitix.blocks.user_rent_services.UserRentServicesBlockItem
import bramerex.ru.zalvitix.design_system.items.SpaceItem
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.fk_club.FkClub
import bramerex.ru.zalvitix.modules.profile.ProfileSettings
import bramerex.ru.zalvitix.modules.profile.membership_details.MembershipSettings
import bramerex.ru.zalvitix.screens.new_more.items.BlockItem
import bramerex.ru.zalvitix.screens.new_more.logic.model.storage.NewMoreScreenStorage
import bramerex.ru.zalvitix.user.User
import bramerex.ru.zalvitix.user.UserProfile
import bramerex.ru.zalvitix.util.SimpleDateTimeSecondsFormatter
import bramerex.ru.zalvitix.util.UIUtils
import bramerex.ru.zalvitix.util.checkIsRentBlockHas
import bramerex.ru.zalvitix.util.configLanguageChanged
import bramerex.ru.zalvitix.util.needToChangeAppConfig

/**
 * The four block interactors each back one profile request, whose results are written into the
 * UserProfile singleton. storage only receives the two item lists that createSplash builds here.
 */
class SplashPresenterImpl(

        private val view: SplashView,
        private val router: SplashRouter,
        private val interactor: SplashInteractor,
        private val storage: NewMoreScreenStorage,
        private val membershipsInteractor: MembershipsBlockInteractor,
        private val notificationInteractor: NotificationsInteractor,
        private val depositsInteractor: DepositsBlockInteractor,
        private val personalManagerInteractor: MorePersonalManagerBlockInteractor) : SplashPresenter {

    /**
     * Set only when the version matched but needToChangeAppConfig() still asked for a refresh.
     * getNewConfig reads it to decide whether to call configLanguageChanged(). Nothing here resets
     * it, so it stays true for the life of this presenter.
     */
    private var updatedByLanguage = false

    /**
     * The string constants are compared against the type of each entry in
     * Settings.NEW_MAIN_SCREEN_BLOCKS. OLD_STYLE is compared against Settings.MORE_TAB_TYPE.
     */
    companion object {
        private const val MEMBERSHIP_BLOCK = "My_membership"
        private const val QR_BLOCK = "QR"
        private const val NOW_IN_CLUB_BLOCK = "Now_in_club"
        private const val GROUPS_BLOCK = "My_groups"
        private const val ECS = "ECS"
        private const val ECS_1C = "ECS_1C"
        private const val OLD_STYLE = "common"
        /**
         * Compared with interactor.clubsCount: when exactly one club exists, club selection is
         * skipped.
         */
        private const val JUST_ONE_CLUB = 1
        private const val SPACE_HEIGHT_PX = 32
        /**
         * Passed to Handler.postDelayed, which takes milliseconds, so 6000 means a six-second
         * pause after new settings arrive.
         */
        private const val WAITING_TIME: Long = 6000
    }

    /**
     * Computed once per presenter instance from the 32 in SPACE_HEIGHT_PX, and reused for every
     * standard gap in both screen lists.
     */
    private val SPACE_HEIGHT = UIUtils.convertPxToDp(SPACE_HEIGHT_PX)

    /**
     * Entry point. Every path ends in createSplash, either directly, after an error, or after the
     * config refresh, so the app still starts when the version check fails.
     */
    override fun splashCreate(intent: Intent) {
        // Non-client builds, or builds forced onto the local config, skip the network check
        // entirely.
        if (!Settings.IS_CLIENT_APPLICATION || Settings.FORCE_TO_USE_LOCAL_CONFIG) {
            createSplash(intent)
            return
        }

        // Callbacks are observed on the main thread, because they reach the router, the view and a
        // no-argument Handler.
        val version = interactor.checkVersion().observeOn(AndroidSchedulers.mainThread())
        // The stored and received version strings are parsed and compared by their millisecond
        // time values. Only an exact match counts as unchanged.
        version.subscribeBy(
                onError = {
                    ErrorHandler().handle(it)
                    createSplash(intent)
                },
                onNext = {
                    val oldDate = SimpleDateTimeSecondsFormatter.parse(FkClub.settingsParser.getVersionSettings()).time
                    val newDate = SimpleDateTimeSecondsFormatter.parse(it).time

                    if (oldDate != newDate) {
                        // The new version is saved before the config request is made, so the
                        // stored version advances even if getNewConfig later fails.
                        FkClub.settingsParser.changeVersion(it)
                        getNewConfig(intent)
                    } else {
                        // Same version, but a config change is still required. The flag set here
                        // makes getNewConfig call configLanguageChanged() once the settings are
                        // applied.
                        if (needToChangeAppConfig()) {
                            updatedByLanguage = true
                            FkClub.settingsParser.changeVersion(it)
                            getNewConfig(intent)
                        } else {
                            // Nothing new was fetched, so the settings already stored are parsed
                            // before the splash continues.
                            FkClub.settingsParser.parseAllSettings()
                            createSplash(intent)
                        }
                    }
                }
        )
    }

    /**
     * Fetches the full config. On error the old settings are kept and createSplash runs at once;
     * on success createSplash runs only after WAITING_TIME.
     */
    private fun getNewConfig(intent: Intent) {
        val config = interactor.getNewConfig().observeOn(AndroidSchedulers.mainThread())
        config.subscribeBy(
                onError = {
                    ErrorHandler().handle(it)
                    createSplash(intent)
                },
                onNext = {
                    if (it.size() != 2) {
                        FkClub.settingsParser.changeSettings(it)
                        FkClub.settingsParser.receivedNewSettings(it)
                        if (updatedByLanguage) {
                            configLanguageChanged()
                        }
                    }
                    Handler().postDelayed({
                        createSplash(intent)
                    }, WAITING_TIME)
                }
        )
    }

    /**
     * Routing happens in three ways: club selection, direct main-app launch, or indirect launch
     * from requestMemberships when the user is signed in.
     */
    private fun createSplash(intent: Intent) {
        // Both lists are built for every client app that is not on the old tab style.
        // authorizedScreen also calls requestMemberships for a signed-in user, and that callback
        // opens the main app.
        if (Settings.IS_CLIENT_APPLICATION && Settings.MORE_TAB_TYPE != OLD_STYLE) {
            storage.authItems = authorizedScreen(intent)
            storage.logoutItems = unauthorizedScreen()
        }
        // Club selection needs all four conditions. For example, clubsCount 0 or 3 with no club
        // selected and no signed-in user opens the picker; clubsCount 1 goes on to the main app.
        if (Settings.SHOULD_SELECT_CLUB && !interactor.isClubSelected && interactor.clubsCount != JUST_ONE_CLUB && !User.instance.isAuthenticated) {
            router.openSelectClub()
        } else {
            // Signed-in client users never reach openMainApp in this method. Their navigation
            // comes from requestMemberships, called here for the old style or from
            // authorizedScreen otherwise.
            if (Settings.IS_CLIENT_APPLICATION && User.instance.isAuthenticated) {
                if (Settings.MORE_TAB_TYPE != "new2022" && User.instance.isAuthenticated) {
                    getClientDebtsPurchasedServices()
                    getDeposits()
                    requestPersonalManager()
                    // These flags are set right after the requests are subscribed, before any
                    // response arrives.
                    UserProfile.instance.depositsReceived = true
                    UserProfile.instance.servicesReceived = true
                    UserProfile.instance.debtsReceived = true
                    // Only the old style requests memberships here, because other styles have
                    // already done so while building authorizedScreen.
                    if (Settings.MORE_TAB_TYPE == OLD_STYLE) requestMemberships(intent)
                }
            } else {
                router.openMainApp(intent)
            }
        }
    }

    /**
     * Fills in the personal manager and marks it received. On error the previous value is left in
     * place and the flag stays unset.
     */
    private fun requestPersonalManager() {
        val manager = personalManagerInteractor.requestPersonalManagerInfo().observeOn(AndroidSchedulers.mainThread())

            manager.subscribeBy(
                    onError = {
                        ErrorHandler().handle(it)
                    },
                    onNext = {
                        UserProfile.instance.newPersonalManager = it
                        UserProfile.instance.personalManagerReceived = true
                    }
            )
    }

    /**
     * Stores debts and purchased services from the pair (first, second). On failure both are set
     * to empty lists, so readers see no items rather than stale data.
     */
    private fun getClientDebtsPurchasedServices() {
        if (Settings.IS_CLIENT_APPLICATION && User.instance.isAuthenticated) {
            val services = notificationInteractor.getUserDebtsAndPurchasedServices().observeOn(AndroidSchedulers.mainThread())
                services.subscribeBy(
                        onError = {
                            ErrorHandler().handle(it)
                            UserProfile.instance.newDebts = emptyList()
                            UserProfile.instance.purchasedServices = emptyList()
                        },
                        onNext = {
                            UserProfile.instance.newDebts = it.first
                            UserProfile.instance.purchasedServices = it.second
                        }
            )
        }
    }

    /**
     * On success the deposits list is replaced; on error the previous value is left as it was.
     */
    private fun getDeposits() {
        val deposits = depositsInteractor.getDeposits().observeOn(AndroidSchedulers.mainThread())

            deposits.subscribeBy(
                    onError = {
                        ErrorHandler().handle(it)
                    },
                    onNext = {
                        UserProfile.instance.newDeposits = it
                    }
            )

    }

    /**
     * Success and failure both mark memberships as received, notify the view and open the main
     * app, so launch never depends on this request succeeding. Each call opens the main app once
     * it completes.
     */
    private fun requestMemberships(intent: Intent) {
        val subscribers = membershipsInteractor.getMemberships().observeOn(AndroidSchedulers.mainThread())
        subscribers.subscribeBy(
            onError = {
                UserProfile.instance.membershipsReceived = true
                ErrorHandler().handle(it)
                view.profileReceived()
                router.openMainApp(intent)
            },
            onNext = {
                UserProfile.instance.newMemberships = it
                UserProfile.instance.membershipsReceived = true
                view.profileReceived()
                router.openMainApp(intent)
            }
        )
    }

    /**
     * Builds the signed-in More screen in display order, with each block preceded by a SpaceItem
     * gap. layout, listOnTop and listOnBottom are one list, because both helpers return the list
     * they were given.
     */
    private fun authorizedScreen(intent: Intent): MutableList<BaseItem> {

        val layout = mutableListOf<BaseItem>()

        //head
        layout.add(MoreUpperHeaderItem())
        layout.add(SpaceItem(SPACE_HEIGHT))
        // Notifications appear only on the signed-in screen.
        layout.add(NotificationsBlockItem())

        //stories
        layout.add(MoreStoriesBlockItem())

        //blocks enabled by settings
        val listOnTop = getMoreClubBlockOnTop(layout)

        // Optional blocks are shown only when a matching type appears in NEW_MAIN_SCREEN_BLOCKS.
        if (Settings.NEW_MAIN_SCREEN_BLOCKS.any { it.type == NOW_IN_CLUB_BLOCK }) {
            listOnTop.add(SpaceItem(SPACE_HEIGHT))
            listOnTop.add(MoreNowInClubBlockItem())
        }
        if (Settings.NEW_MAIN_SCREEN_BLOCKS.any { it.type == QR_BLOCK }) {
            // The QR block needs both the config entry and MembershipSettings.IS_HAS_QR_CODE.
            if (MembershipSettings.IS_HAS_QR_CODE) {
                listOnTop.add(SpaceItem(SPACE_HEIGHT))
                listOnTop.add(QRCodeBlockItem())
            }

        }

        listOnTop.add(SpaceItem(SPACE_HEIGHT))
        listOnTop.add(MoreBannerBlockItem())
        // Either ECS type is enough to show the ECS block.
        if (Settings.NEW_MAIN_SCREEN_BLOCKS.any { it.type == ECS_1C || it.type == ECS }) {
            listOnTop.add(SpaceItem(SPACE_HEIGHT))
            listOnTop.add(MoreEcsBlockItem())
        }
        if (Settings.NEW_MAIN_SCREEN_BLOCKS.any { it.type == MEMBERSHIP_BLOCK }) {
            listOnTop.add(SpaceItem(SPACE_HEIGHT))
            listOnTop.add(MoreClubCardsBlockItem())
        }
        // Building this list also starts the membership request, whose callback opens the main
        // app.
        if (User.instance.isAuthenticated) {
            requestMemberships(intent)
        }
        listOnTop.add(SpaceItem(SPACE_HEIGHT))
        listOnTop.add(MoreDepositsBlockItem())

        listOnTop.add(SpaceItem(SPACE_HEIGHT))
        listOnTop.add(MoreTrainingsBlockItem())
        if (checkIsRentBlockHas()) {
            listOnTop.add(SpaceItem(SPACE_HEIGHT))
            listOnTop
                .add(UserRentServicesBlockItem())
        }

        if (CommunitySettings.FRIENDSHIP_AVAILABLE) {
            listOnTop.add(SpaceItem(SPACE_HEIGHT))
            listOnTop.add(MoreScreenFriendsBlockItem())
        }

        if (CommunitySettings.SUBSCRIBERS_AVAILABLE) {
            listOnTop.add(SpaceItem(SPACE_HEIGHT))
            listOnTop.add(SubscribersBlockItem())
        }

        if (Settings.NEW_MAIN_SCREEN_BLOCKS.any { it.type == GROUPS_BLOCK }) {
            listOnTop.add(SpaceItem(height = SPACE_HEIGHT))
            listOnTop.add(MoreGroupsBlockItem())
        }

        listOnTop.add(SpaceItem(height = SPACE_HEIGHT))

        if (ProfileSettings.IS_MY_FAMILY_AVAILABLE) {
            // A smaller fixed gap of 16 goes above the family block, and a standard gap goes below
            // it.
            listOnTop.add(SpaceItem(height = 16))
            listOnTop.add(MyFamilyBlockItem())
            listOnTop.add(SpaceItem(height = SPACE_HEIGHT))
        }

        listOnTop.add(MorePersonalCollectionBlockItem())
        listOnTop.add(SpaceItem(height = SPACE_HEIGHT))
        listOnTop.add(MoreServicesCollectionBlockItem())

        if (ProfileSettings.IS_PERSONAL_MANAGER_AVAILABLE) {
            listOnTop.add(SpaceItem(SPACE_HEIGHT))
            listOnTop.add(MorePersonalManagerBlockItem())
        }

        // With zero or one club the club block is appended here, after the personal manager block.
        val listOnBottom = getMoreClubBlockOnBottom(listOnTop)

        listOnBottom.add(ClosingTextBlockItem())
        listOnBottom.add(SpaceItem(SPACE_HEIGHT))
        // Two standard gaps end the list, after the closing text.
        listOnBottom.add(SpaceItem(SPACE_HEIGHT))
        return listOnBottom
    }

    /**
     * Builds the logged-out More screen. Compared with the signed-in list it adds
     * ClubLoginBlockItem and drops notifications, QR, club cards, deposits, friends, subscribers,
     * groups, family and personal manager. It lists services before personal items, and it
     * triggers no requests.
     */
    private fun unauthorizedScreen(): MutableList<BaseItem> {

        val layout = mutableListOf<BaseItem>()

        //head
        layout.add(MoreUpperHeaderItem())
        layout.add(SpaceItem(SPACE_HEIGHT))

        //stories
        layout.add(MoreStoriesBlockItem())

        //blocks enabled by settings
        val listOnTop = getMoreClubBlockOnTop(layout)

        if (Settings.NEW_MAIN_SCREEN_BLOCKS.any { it.type == NOW_IN_CLUB_BLOCK }) {
            listOnTop.add(SpaceItem(SPACE_HEIGHT))
            listOnTop.add(MoreNowInClubBlockItem())
        }

        listOnTop.add(SpaceItem(SPACE_HEIGHT))
        listOnTop.add(MoreBannerBlockItem())


        if (Settings.NEW_MAIN_SCREEN_BLOCKS.any { it.type == ECS_1C || it.type == ECS }) {
            listOnTop.add(SpaceItem(SPACE_HEIGHT))
            listOnTop.add(MoreEcsBlockItem())
        }

        listOnTop.add(SpaceItem(SPACE_HEIGHT))
        listOnTop.add(ClubLoginBlockItem())

        listOnTop.add(SpaceItem(SPACE_HEIGHT))
        listOnTop.add(MoreTrainingsBlockItem())
        if (checkIsRentBlockHas()) {
            listOnTop.add(SpaceItem(SPACE_HEIGHT))
            listOnTop.add(UserRentServicesBlockItem())
        }

        listOnTop.add(SpaceItem(height = SPACE_HEIGHT))

        listOnTop.add(MoreServicesCollectionBlockItem())
        listOnTop.add(SpaceItem(height = SPACE_HEIGHT))
        listOnTop.add(MorePersonalCollectionBlockItem())


        val listOnBottom = getMoreClubBlockOnBottom(listOnTop)

        listOnBottom.add(ClosingTextBlockItem())
        listOnBottom.add(SpaceItem(SPACE_HEIGHT))
        listOnBottom.add(SpaceItem(SPACE_HEIGHT))
        return listOnBottom
    }

    /**
     * Adds the club block near the top only when more than one club is known. With null clubs
     * neither helper adds it.
     */
    private fun getMoreClubBlockOnTop(subList: MutableList<BaseItem>): MutableList<BaseItem> {

        if (FkClub.clubs != null && FkClub.clubs!!.size > 1) {
            subList.add(SpaceItem(SPACE_HEIGHT))
            subList
                .add(MoreClubBlockItem())
        }
        return subList
    }

    /**
     * The counterpart of the top helper: a known list of zero or one club puts the club block near
     * the end. For example, a size of 1 puts it here, while a size of 2 puts it at the top.
     */
    private fun getMoreClubBlockOnBottom(subList: MutableList<BaseItem>): MutableList<BaseItem> {

        if (FkClub.clubs != null && FkClub.clubs!!.size <= 1) {
            subList.add(SpaceItem(SPACE_HEIGHT))
            subList
                .add(MoreClubBlockItem())
            subList.add(SpaceItem(SPACE_HEIGHT))
        }
        return subList
    }
}
