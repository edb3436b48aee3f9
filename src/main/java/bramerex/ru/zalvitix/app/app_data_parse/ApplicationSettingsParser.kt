/*
 * Loads the app's JSON configuration and copies its values into the static settings holders that
 * the rest of the app reads. The construction step chooses the JSON text: the bundled asset when
 * local config is forced or nothing usable is stored, otherwise the stored copy. Gson turns that
 * text into an ApplicationSettings object held in memory. parseAllSettings then pushes each config
 * block into its holder in a fixed order, and later blocks read values that earlier ones wrote.
 * Newer settings arrive as a JsonObject and either replace the in-memory copy and are applied at
 * once (receivedNewSettings) or are only saved for the next load (changeSettings).
 */
package bramerex.ru.zalvitix.app.app_data_parse

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject

import io.realm.Realm

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.app.analytics.AnalyticsSettings
import bramerex.ru.zalvitix.app.app_data_parse.model.entity.AdsAgreement
import bramerex.ru.zalvitix.app.app_data_parse.model.entity.ApplicationSettings
import bramerex.ru.zalvitix.app.app_data_parse.model.entity.BlockEntity
import bramerex.ru.zalvitix.app.app_data_parse.model.entity.LocalizedString
import bramerex.ru.zalvitix.app.app_data_parse.model.entity.MenuItemData
import bramerex.ru.zalvitix.app.app_data_parse.model.entity.TinDependedData
import bramerex.ru.zalvitix.app.app_data_parse.model.entity.WeeksPickerButtonType
import bramerex.ru.zalvitix.app.app_data_parse.model.json_adapters.LocalizedStringJsonDeserializer
import bramerex.ru.zalvitix.app.app_data_parse.presenter.ApplicationSettingsPresenter
import bramerex.ru.zalvitix.app.app_data_parse.presenter.ApplicationSettingsPresenterImpl
import bramerex.ru.zalvitix.app.club.Club
import bramerex.ru.zalvitix.app.club.ClubSettings
import bramerex.ru.zalvitix.app.club.TinDepended
import bramerex.ru.zalvitix.app.community.CommunitySettings
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.app.menu.MoreSettings
import bramerex.ru.zalvitix.app.menu.SideMenuSettings
import bramerex.ru.zalvitix.app.menu.presenter.MenuItem
import bramerex.ru.zalvitix.fk_club.FkClub
import bramerex.ru.zalvitix.modules.analysis.AnalysisSettings
import bramerex.ru.zalvitix.modules.chat.ChatSettings
import bramerex.ru.zalvitix.modules.contacts.ContactsSettings
import bramerex.ru.zalvitix.modules.form.FormSettings
import bramerex.ru.zalvitix.modules.goods.goods.GoodsSettings
import bramerex.ru.zalvitix.modules.history.HistorySettings
import bramerex.ru.zalvitix.modules.messages.MessageSettings
import bramerex.ru.zalvitix.modules.news.VKNewsSettings
import bramerex.ru.zalvitix.modules.news_new.NewsSettings
import bramerex.ru.zalvitix.modules.payment.PaymentSettings
import bramerex.ru.zalvitix.modules.profile.ProfileSettings
import bramerex.ru.zalvitix.modules.profile.login.SmsLoginSettings
import bramerex.ru.zalvitix.modules.profile.membership_details.MembershipSettings
import bramerex.ru.zalvitix.modules.promotions.PromotionsSettings
import bramerex.ru.zalvitix.modules.schedule.lesson_description.LessonDescriptionSettings
import bramerex.ru.zalvitix.modules.schedule.timetable.ScheduleSettings
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.old.model.FeeFree
import bramerex.ru.zalvitix.modules.team.personal_appointment.PersonalAppointmentSettings
import bramerex.ru.zalvitix.modules.team.team.TeamSettings
import bramerex.ru.zalvitix.screens.new_more.items.BlockItem

/**
 * Holds one parsed configuration for the app's lifetime and also implements the store side of
 * ApplicationSettingsChange, keeping the JSON and its version string in SharedPreferences.
 */
class ApplicationSettingsParser(private val app: ZalviTixApp) : ApplicationSettingsChange {
    /**
     * Icon resource ids shared through the companion so that code without a parser reference can
     * read them; both stay null until initAppData runs.
     */
    companion object {
        var appFirstIcon: Int? = null
        var appSecondIcon: Int? = null
    }

    /**
     * Property initializers run before the init block, so the presenter receives this parser
     * before settingsApp has been assigned.
     */
    private var presenter: ApplicationSettingsPresenter = ApplicationSettingsPresenterImpl(this)

    /**
     * Used both as the SharedPreferences file name and as the key inside it for the version
     * string.
     */
    private val versionSettings: String = "version_settings"
    /**
     * Preferences file that holds the saved configuration JSON under the dataSettings key.
     */
    private val appSettings: String = "app_settings"
    private val dataSettings: String = "data_settings"
    /**
     * Key for an alternate backend URL, stored in the separate debugBackendUrl preferences file.
     */
    private val changedBackendUrl: String = "changed_backend_url"
    private val debugBackendUrl: String = "debug_backend_url"
    /**
     * Current parsed configuration; it is assigned in init and replaced only by
     * receivedNewSettings, and every parse step below reads from it.
     */
    private var settingsApp: ApplicationSettings

    /**
     * The parser registers itself with FkClub and initializes Realm before parsing, so both happen
     * even if parsing the JSON then throws.
     */
    init {
        FkClub.settingsParser = this
        Realm.init(app.applicationContext)
        settingsApp = parseApplicationSettings()
    }

    /**
     * Builds a new Gson on each call, with a custom deserializer for LocalizedString so that
     * fields of that type in the config map through it rather than through default reflection.
     */
    private fun getGson(): Gson {
        val gsonBuilder = GsonBuilder()
        gsonBuilder.registerTypeAdapter(LocalizedString::class.java, LocalizedStringJsonDeserializer())
        val gson = gsonBuilder.create()
        return gson
    }

    /**
     * Parses whichever JSON text readSettingsJsonFile picks; malformed JSON makes Gson throw, and
     * this method does not catch it.
     */
    private fun parseApplicationSettings(): ApplicationSettings {
        return getGson().fromJson(readSettingsJsonFile(), ApplicationSettings::class.java)
    }

    /**
     * Looks up the stored JSON, with the bundled asset text as the lookup default, so the asset is
     * read from disk on every call even when a stored copy exists.
     */
    private fun readSettingsJsonFile(): String {
        val prefs = app.getSharedPreferences(appSettings, Context.MODE_PRIVATE).getString(dataSettings, getDefaultSettings()).toString()

        // When the forced-local flag is set, the bundled asset always wins and any stored copy is
        // ignored.
        if (Settings.FORCE_TO_USE_LOCAL_CONFIG) {
            return getDefaultSettings()
        }

        // An empty stored object falls back to the bundled config
        return if (prefs == "{}") {
            getDefaultSettings()
        } else {
            prefs
        }
    }

    /**
     * Replaces the in-memory configuration and reapplies every block right away; it writes nothing
     * to preferences, so the change is lost on restart unless changeSettings also stores it.
     */
    fun receivedNewSettings(settings: JsonObject) {
        settingsApp = getGson().fromJson(settings, ApplicationSettings::class.java)
        parseAllSettings()
    }

    /**
     * Returns an empty string when no alternate URL has been saved, so callers can test for
     * emptiness instead of null.
     */
    override fun getChangedUrl(): String {
        return app.getSharedPreferences(debugBackendUrl, Context.MODE_PRIVATE).getString(changedBackendUrl, "") ?: ""
    }

    /**
     * Reads the whole bundled asset as text; use closes the reader even if reading fails, and an
     * asset that is missing or unreadable surfaces as an exception from open.
     */
    private fun getDefaultSettings(): String {
        var json = ""
        app.applicationContext.assets.open("application_settings.json").bufferedReader().use {
            json = it.readText()
        }

        return json
    }

    /**
     * Applies all settings first and only then records the icons, so code run during parsing still
     * sees the old icon values; secondIcon may be null.
     */
    fun initAppData(firstIcon: Int, secondIcon: Int? = null) {
        parseAllSettings()
        appFirstIcon = firstIcon
        appSecondIcon = secondIcon
    }

    /**
     * The order matters: parseBaseSettings sets COLOR_PRIMARY before other steps fall back to it
     * (the tab bar colour, the news button colour). The step that builds menus and clubs then
     * starts the kit framework before the per-club settings and tin list are filled. Calling this
     * again re-runs every step against the current settingsApp.
     */
    fun parseAllSettings() {
        parseBaseSettings()
        parseClientOrientedSettings()
        parseCommunitySettings()
        parseMoreSettings()
        parseProfileSettings()
        parseSmsLoginSettings()
        parseMembershipSettings()
        parseAnalysisSettings()
        parseAnalyticsSettings()
        parseChatSettings()
        parseContactsSettings()
        parseFormSettings()
        parseGoodsSettings()
        parseScheduleSettings()
        parseMessageSettings()
        parseNotificationSettings()
        parsePaymentSettings()
        parseHistorySettings()
        parsePersonalAppointmentSettings()
        parsePromotionsSettings()
        parseTeamSettings()
        parseNewsSettings()
        parsePersonalAndServicesSettings()
        menuItemAndClubSettings()
        parseClubSettings()
        parseTinDependencies()
    }

    /**
     * Most assignments here follow value ?: current. A missing config field leaves the holder's
     * existing value in place instead of resetting it, so a value from an earlier parse or the
     * holder's own initial value carries over. A missing baseSettings block skips everything
     * below.
     */
    private fun parseBaseSettings() {
        val settings = settingsApp.baseSettings ?: return
        Settings.IS_APP_STOPPED =         settings.isAppStopped             ?:  Settings.IS_APP_STOPPED
        Settings.BACKEND_URL =            settings.backendUrl               ?:  Settings.BACKEND_URL
        Settings.GOOGLE_PLAY_PAGE =       settings.googlePlayPage           ?:  Settings.GOOGLE_PLAY_PAGE
        Settings.APP_GALLERY_PAGE =       settings.appGalleryPage           ?:  Settings.APP_GALLERY_PAGE
        Settings.MENU_TYPE =              settings.menuType                 ?:  Settings.MENU_TYPE
        Settings.TAB_BAR_ITEMS_COUNT =    settings.tabBarItemsCount         ?:  Settings.TAB_BAR_ITEMS_COUNT
        Settings.MORE_TAB_NUMBER =        settings.moreTabNumber            ?:  Settings.MORE_TAB_NUMBER
        Settings.PROFILE_AVAILABLE =      settings.profileAvailable         ?:  Settings.PROFILE_AVAILABLE
        // Only these topics are taken from the config; otherwise the topic is derived from the package name
        Settings.FIREBASE_PUSH_NOTIFICATIONS_TOPIC =
                (if (settings.firebasePushNotificationsTopic?.contains("olimpia") == true)
            settings.firebasePushNotificationsTopic
        else if (settings.firebasePushNotificationsTopic?.contains("ilovefitness") == true)
            settings.firebasePushNotificationsTopic
        else
            app.applicationContext.packageName.substringAfter("ru.zaltabex."))

        Settings.FIRST_OPENED_MENU_ITEM_TYPE =  settings.firstOpenedMenuItemType     ?:  Settings.FIRST_OPENED_MENU_ITEM_TYPE
        Settings.DEFAULT_SELECTED_CLUB_ID =     settings.defaultSelectedClubId       ?:  Settings.DEFAULT_SELECTED_CLUB_ID
        Settings.DATABASE_MIGRATIONS_NEEDED =   settings.databaseMigrationsNeeded    ?:  Settings.DATABASE_MIGRATIONS_NEEDED
        Settings.IS_NOTIFICATIONS_VIEW_VISIBLE = settings.isNotificationsViewVisible ?:  Settings.IS_NOTIFICATIONS_VIEW_VISIBLE
        Settings.SHOULD_SELECT_CLUB =           settings.shouldSelectClub            ?:  Settings.SHOULD_SELECT_CLUB
        Settings.COMMON_ERROR_MESSAGE =         settings.commonErrorMessage          ?:  Settings.COMMON_ERROR_MESSAGE
        // selectColor parses the hex string or keeps the current colour; for example "#FF0000"
        // gives 0xFFFF0000, while null, "" or an unparsable string keeps the previous value.
        Settings.NAVIGATION_BAR_COLOR =         selectColor(settings.navigationBarColor, Settings.NAVIGATION_BAR_COLOR)
        Settings.NAVIGATION_BAR_TEXT_COLOR =    selectColor(settings.navigationBarTextColor, Settings.NAVIGATION_BAR_TEXT_COLOR)
        Settings.STATUS_BAR_COLOR =             selectColor(settings.statusBarColor, Settings.STATUS_BAR_COLOR)
        Settings.PRIMARY_TEXT_COLOR =           selectColor(settings.primaryTextColor, Settings.PRIMARY_TEXT_COLOR)
        Settings.DISABLED_TEXT_COLOR =          selectColor(settings.disabledTextColor, Settings.DISABLED_TEXT_COLOR)
        Settings.COLOR_PRIMARY =                selectColor(settings.colorPrimary, Settings.COLOR_PRIMARY)
        Settings.COLOR_PRIMARY_DARK =           selectColor(settings.colorPrimaryDark, Settings.COLOR_PRIMARY_DARK)
        Settings.BIG_FONT =                     settings.bigFont                  ?:  Settings.BIG_FONT
        Settings.DESIGN =                       settings.design                   ?:  Settings.DESIGN
        Settings.LOGIN_FLOW =                   settings.loginFlow                ?:  Settings.LOGIN_FLOW
        Settings.HIDE_SELECT_CLUB =             settings.hideSelectClub           ?:  Settings.HIDE_SELECT_CLUB
        Settings.TAB_BAR_SELECTED_ITEM_COLOR =  selectColor(settings.tabBarSelectedItemColor, Settings.COLOR_PRIMARY)
        Settings.MORE_TAB_TYPE =                settings.moreTabType              ?:  Settings.MORE_TAB_TYPE
        Settings.NEED_USE_SECOND_ICON =         settings.needUseSecondIcon        ?:  Settings.NEED_USE_SECOND_ICON
        Settings.QR_SCREEN_BRIGHTNESS =         settings.qrScreenBrightness       ?: Settings.QR_SCREEN_BRIGHTNESS
    }

    /**
     * Same keep-current rule as the base block, except for the trainer-texts map and the timetable
     * filter below, which are reset when the config lacks them.
     */
    private fun parseClientOrientedSettings() {
        val settings = settingsApp.clientOrientedSettings ?: return

        Settings.HIDE_PAY_ALL_DEBTS_BUTTON =     settings.hidePayAllDebtsButton ?:Settings.HIDE_PAY_ALL_DEBTS_BUTTON
        Settings.IS_APPLY_RULES_REQUIRED =     settings.isRulesApplyRequired ?: Settings.IS_APPLY_RULES_REQUIRED
        Settings.NEED_TO_SAVE_QR_CODE_IN_LOCAL_STORAGE =    settings.needToSaveQrCodeInLocalStorage ?:Settings.NEED_TO_SAVE_QR_CODE_IN_LOCAL_STORAGE
        // LocalizedString is unwrapped through value; a null wrapper or a null value both keep the
        // current text.
        Settings.ABOUT_TRAINER_TEXT =    settings.aboutTrainerText?.value ?: Settings.ABOUT_TRAINER_TEXT
        // Unlike most fields, a missing map replaces the old one with a fresh empty map instead of
        // keeping it.
        Settings.ABOUT_TRAINER_TEXTS_LIST = settings.aboutTrainerTextsList ?: hashMapOf()
        Settings.HIDE_QR_CODE =  settings.hideQrCode ?: Settings.HIDE_QR_CODE
        Settings.HIDE_CLUB_WORK_TIME = settings.hideClubWorkTime ?:Settings.HIDE_CLUB_WORK_TIME
        // Exact, case-sensitive match: "commercial" gives Commercial, "free" gives Free, and
        // anything else, null included, gives All. The filter is therefore reset on every parse.
        Settings.DEFAULT_TIMETABLE_FILTER = when {
                                            settings.defaultFilter == "commercial" -> FeeFree.Commercial
                                            settings.defaultFilter == "free" -> FeeFree.Free
                                            else -> FeeFree.All
                                            }
        Settings.TRAINERS_FILTER_TEXT = settings.trainersFilterText ?: Settings.TRAINERS_FILTER_TEXT
        Settings.USE_SURGUT_TRAINER_SCREEN = settings.useSurgutTrainerScreen ?: Settings.USE_SURGUT_TRAINER_SCREEN
        Settings.RANDOM_TRAINER_SELLER = settings.randomTrainerSeller ?: Settings.RANDOM_TRAINER_SELLER
        Settings.SHOW_CLUB = settings.showClub ?: Settings.SHOW_CLUB
        Settings.CANCEL_GROUP_LESSON_IN_CHAT = settings.cancelGroupLessonInChat
                ?: Settings.CANCEL_GROUP_LESSON_IN_CHAT
        Settings.SHOULD_ACCEPT_OFERTA = settings.shouldAcceptOferta ?: Settings.SHOULD_ACCEPT_OFERTA
        Settings.MEMBERSHIP_GUEST_VISIT_TEXT = settings.membershipGuestVisitText ?: Settings.MEMBERSHIP_GUEST_VISIT_TEXT
        Settings.MEMBERSHIP_INFO_ITEM_DATE_ADDITION = settings.membershipInfoItemDateAddition ?: Settings.MEMBERSHIP_INFO_ITEM_DATE_ADDITION
        Settings.MEMBERSHIP_INFO_ITEM_DATE_ADDITION_TEXTS_LIST = settings.membershipInfoItemDateAdditionTextsList ?: Settings.MEMBERSHIP_INFO_ITEM_DATE_ADDITION_TEXTS_LIST
        Settings.SEPARATE_MEMBERSHIP_PRODUCT_DETAIL_SCREEN = settings.separateMembershipProductDetailscreen ?: Settings.SEPARATE_MEMBERSHIP_PRODUCT_DETAIL_SCREEN
        Settings.BUY_AS_GIFT = settings.buyAsGift ?: Settings.BUY_AS_GIFT
        Settings.HIDE_TRAINER_SECOND_NAME = settings.hideTrainerSecondName ?: Settings.HIDE_TRAINER_SECOND_NAME
        Settings.POLLS_ENABLED = settings.pollsEnabled ?: Settings.POLLS_ENABLED
        Settings.SHOW_PERSONAL_LESSON_SUBSCRIBE_BUTTON = settings.showPersonalLessonSubscribeButton
                ?: Settings.SHOW_PERSONAL_LESSON_SUBSCRIBE_BUTTON
        Settings.SHOW_GROUP_LESSON_SUBSCRIBE_BUTTON = settings.showGroupLessonSubscribeButton
                ?: Settings.SHOW_GROUP_LESSON_SUBSCRIBE_BUTTON

    }

    private fun parseCommunitySettings() {
        val settings = settingsApp.community ?: return

        CommunitySettings.SHOW_CLIENTS_GROUP_LESSON =           settings.showClientsGroupLesson           ?: CommunitySettings.SHOW_CLIENTS_GROUP_LESSON
        CommunitySettings.SHOW_CLIENTS_IN_CLUB =                settings.showClientsInClub                ?: CommunitySettings.SHOW_CLIENTS_IN_CLUB
        CommunitySettings.FRIENDSHIP_AVAILABLE =                settings.friendshipAvailable               ?: CommunitySettings.FRIENDSHIP_AVAILABLE
        CommunitySettings.SUBSCRIBERS_AVAILABLE =               settings.subscribersAvailable             ?: CommunitySettings.SUBSCRIBERS_AVAILABLE
        CommunitySettings.GREETINGS_AVAILABLE =                 settings.greetingsAvailable               ?: CommunitySettings.GREETINGS_AVAILABLE
    }

    /**
     * A missing titlesList resets NAMES_LIST to a new empty map; the other fields keep their
     * current values.
     */
    private fun parseMoreSettings() {
        val settings= settingsApp.more ?: return

        MoreSettings.MORE_TITLE =               settings.title                    ?: MoreSettings.MORE_TITLE
        MoreSettings.LOGO_WIDTH =               settings.logoWidth                ?: MoreSettings.LOGO_WIDTH
        MoreSettings.LOGO_HEIGHT =              settings.logoHeight               ?: MoreSettings.LOGO_HEIGHT
        MoreSettings.NAMES_LIST =               settings.titlesList               ?: hashMapOf()
    }

    private fun parseProfileSettings() {
        val settings = settingsApp.profile ?: return

        ProfileSettings.IS_PERSONAL_MANAGER_AVAILABLE =                     settings.isPersonalManagerAvailable                ?: ProfileSettings.IS_PERSONAL_MANAGER_AVAILABLE
        ProfileSettings.IS_MEMBERSHIP_DETAIL_AVAILABLE =                    settings.isMembershipDetailAvailable               ?: ProfileSettings.IS_MEMBERSHIP_DETAIL_AVAILABLE
        ProfileSettings.IS_MY_FAMILY_AVAILABLE =                            settings.isMyFamilyAvailable                       ?: ProfileSettings.IS_MY_FAMILY_AVAILABLE
        ProfileSettings.IS_PERSONAL_BOOKING_IN_PROFILE_AVAILABLE =          settings.isPersonalBookingInProfileAvailable       ?: ProfileSettings.IS_PERSONAL_BOOKING_IN_PROFILE_AVAILABLE
        ProfileSettings.IS_RECURRENT_CANCEL_AVAILABLE =                     settings.isRecurrentCancelAvailable                ?: ProfileSettings.IS_RECURRENT_CANCEL_AVAILABLE
        ProfileSettings.IS_ACTIVATION_AVAILABLE =                           settings.isActivationAvailable                     ?: ProfileSettings.IS_ACTIVATION_AVAILABLE
    }

    /**
     * Copies the minimum and maximum symbol counts as they are; nothing here checks that the
     * minimum is not greater than the maximum.
     */
    private fun parseSmsLoginSettings() {
        val settings = settingsApp.sms_login ?: return

        SmsLoginSettings.USE_TELEGRAM =                         settings.use_telegram             ?:SmsLoginSettings.USE_TELEGRAM
        SmsLoginSettings.MINIMUM_SYMBOLS_COUNT =                settings.minimum_symbols_count    ?:SmsLoginSettings.MINIMUM_SYMBOLS_COUNT
        SmsLoginSettings.MAXIMUM_SYMBOLS_COUNT =                settings.maximum_symbols_count    ?:SmsLoginSettings.MAXIMUM_SYMBOLS_COUNT
    }

    private fun parseMembershipSettings() {
        val settings = settingsApp.membership ?: return

        MembershipSettings.SHOW_FREEZE_TEXT =                       settings.showFreezeText                          ?:   MembershipSettings.SHOW_FREEZE_TEXT
        // The config field named for the text colour feeds CLUB_CARD_COLOR; an unparsable or empty
        // value keeps the current colour.
        MembershipSettings.CLUB_CARD_COLOR =                        selectColor(settings.clubCardTextColor, MembershipSettings.CLUB_CARD_COLOR)
        MembershipSettings.TITLE =                                  settings.title?.value                            ?:  MembershipSettings.TITLE
        MembershipSettings.IS_HAS_QR_CODE =                         settings.isHasQrCode                             ?:  MembershipSettings.IS_HAS_QR_CODE
    }

    private fun parseAnalysisSettings() {
        val settings = settingsApp.analysis ?: return

        AnalysisSettings.TITLE =                            settings.title                        ?:    AnalysisSettings.TITLE
        AnalysisSettings.EMPTY_TEXT =                       settings.emptyText                    ?:    AnalysisSettings.EMPTY_TEXT
        // Titles map falls back to a new empty map, not to the previous one.
        AnalysisSettings.TITLES_LIST =                      settings.titlesList                   ?:    hashMapOf()
    }

    /**
     * Copies the API key and the other analytics values straight from the config when they are
     * present.
     */
    private fun parseAnalyticsSettings() {
        val settings = settingsApp.analytics ?: return

        AnalyticsSettings.API_KEY =                                 settings.apiKey ?: AnalyticsSettings.API_KEY
        AnalyticsSettings.CLUB_NAME_PROFILE_ATTRIBUTE =             settings.clubNameProfileAttribute
                ?: AnalyticsSettings.CLUB_NAME_PROFILE_ATTRIBUTE
        AnalyticsSettings.LIFE_PERIOD = settings.lifePeriod ?: AnalyticsSettings.LIFE_PERIOD
    }

    /**
     * All six chat colours go through selectColor, so each falls back to its own current value on
     * its own.
     */
    private fun parseChatSettings() {
        val settings = settingsApp.chat ?: return

        ChatSettings.OUTGOING_MESSAGES_BUBBLE_COLOR =       selectColor(settings.outgoingMessagesBubbleColor, ChatSettings.OUTGOING_MESSAGES_BUBBLE_COLOR)
        ChatSettings.INCOMING_MESSAGES_BUBBLE_COLOR =       selectColor(settings.incomingMessagesBubbleColor, ChatSettings.INCOMING_MESSAGES_BUBBLE_COLOR)
        ChatSettings.OUTGOING_MESSAGE_TEXT_COLOR =          selectColor(settings.outgoingMessageTextColor, ChatSettings.OUTGOING_MESSAGE_TEXT_COLOR)
        ChatSettings.INCOMING_MESSAGE_TEXT_COLOR =          selectColor(settings.incomingMessageTextColor, ChatSettings.INCOMING_MESSAGE_TEXT_COLOR)
        ChatSettings.INCOMING_TIME_COLOR =                  selectColor(settings.incomingTimeColor, ChatSettings.INCOMING_TIME_COLOR)
        ChatSettings.OUTGOING_TIME_COLOR =                  selectColor(settings.outgoingTimeColor, ChatSettings.OUTGOING_TIME_COLOR)
    }

    private fun parseContactsSettings() {
        val settings = settingsApp.contacts ?: return

        ContactsSettings.SHOULD_HIDE_TEXT_ON_IMAGE =    settings.should_hide_text_on_image          ?:    ContactsSettings.SHOULD_HIDE_TEXT_ON_IMAGE
        ContactsSettings.TITLE =                        settings.title?.value                       ?:    ContactsSettings.TITLE
        // A missing titles map is replaced by a new empty map; the LocalizedString title keeps the
        // current value when null.
        ContactsSettings.TITLES_LIST =                  settings.titlesList                         ?:    hashMapOf()
    }

    private fun parseFormSettings() {
        val settings = settingsApp.form ?: return

        FormSettings.COUNTRY_CODE =                                  settings.country_code                           ?:  FormSettings.COUNTRY_CODE
        FormSettings.TITLE =                                         settings.title                                  ?:  FormSettings.TITLE
        FormSettings.PHONE_FORMAT =                                  settings.phone_format                           ?:  FormSettings.PHONE_FORMAT
    }

    private fun parseGoodsSettings() {
        val settings = settingsApp.goods ?: return

        GoodsSettings.CATEGORIES_TITLE =                settings.categories_title                               ?:  GoodsSettings.CATEGORIES_TITLE
        GoodsSettings.PRODUCTS_TITLE =                  settings.products_title                                 ?:  GoodsSettings.PRODUCTS_TITLE
        GoodsSettings.CURRENCY_NAME =                   settings.currency_name                                  ?:  GoodsSettings.CURRENCY_NAME
        GoodsSettings.EMPTY_GOODS_LIST =                settings.empty_goods_list                               ?:  GoodsSettings.EMPTY_GOODS_LIST
        GoodsSettings.USE_GRID =                        settings.useGrid                                        ?:  GoodsSettings.USE_GRID
    }

    /**
     * The three lesson-description texts come from a nested block reached with safe calls, so a
     * missing nested block keeps all three current texts. The colours block is dereferenced
     * directly.
     */
    private fun parseScheduleSettings() {
        val settings = settingsApp.schedule ?: return

        LessonDescriptionSettings.ENROLL_LESSON =                          settings.lesson_description?.enrollLesson  ?: LessonDescriptionSettings.ENROLL_LESSON
        LessonDescriptionSettings.NO_SLOTS_AVAILABLE =                     settings.lesson_description?.noSlotsAvailable ?: LessonDescriptionSettings.NO_SLOTS_AVAILABLE
        LessonDescriptionSettings.NO_ENTRY =                               settings.lesson_description?.noEntry ?: LessonDescriptionSettings.NO_ENTRY

        ScheduleSettings.SCHEDULE_TODAY_TEXT_COLOR =                       selectColor(settings.colors.todayTextColor, ScheduleSettings.SCHEDULE_TODAY_TEXT_COLOR)
        ScheduleSettings.SCHEDULE_SELECTED_ITEM_TEXT_COLOR =               selectColor(settings.colors.selectedItemTextColor, ScheduleSettings.SCHEDULE_SELECTED_ITEM_TEXT_COLOR)
        ScheduleSettings.SCHEDULE_SELECTED_ITEM_BACKGROUND_COLOR =         selectColor(settings.colors.selectedItemBackgroundColor, ScheduleSettings.SCHEDULE_SELECTED_ITEM_BACKGROUND_COLOR)
        // getValue turns the config value into the enum; a null result keeps the current button
        // type.
        ScheduleSettings.WEEKS_PICKER_BUTTON_TYPE =                        WeeksPickerButtonType.getValue(settings.weeksPickerButtonType) ?: ScheduleSettings.WEEKS_PICKER_BUTTON_TYPE
        ScheduleSettings.WEEKS_PICKER_BUTTON_TEXT =                        settings.weeksPickerButtonText ?:  ScheduleSettings.WEEKS_PICKER_BUTTON_TEXT
        ScheduleSettings.MY_TRAININGS_BUTTON =                             settings.myTrainingsButton ?: ScheduleSettings.MY_TRAININGS_BUTTON
        ScheduleSettings.IS_HAS_TAB_FILTER_IN_SCHEDULE =                   settings.isHasTabFilterInSchedule ?: ScheduleSettings.IS_HAS_TAB_FILTER_IN_SCHEDULE
        ScheduleSettings.PAYMENT_SIGN_AVAILABLE =                   settings.paymentSignAvailable ?: ScheduleSettings.PAYMENT_SIGN_AVAILABLE
    }

    private fun parseMessageSettings() {
        val settings = settingsApp.message ?: return

        MessageSettings.BADGE_BACKGROUND_COLOR =    selectColor(settings.badge_background_color, MessageSettings.BADGE_BACKGROUND_COLOR)
        MessageSettings.BADGE_TEXT_COLOR =          selectColor(settings.badge_text_color, MessageSettings.BADGE_TEXT_COLOR)
    }

    /**
     * The notifications block writes into MessageSettings, the same holder the message block
     * fills, but it only touches INFO_TEXT_COLOR.
     */
    private fun parseNotificationSettings() {
        val settings = settingsApp.notifications ?: return

        MessageSettings.INFO_TEXT_COLOR =      selectColor(settings.info_text_color, MessageSettings.INFO_TEXT_COLOR)

    }

    private fun parsePaymentSettings() {
        val settings = settingsApp.payment ?: return
        PaymentSettings.CURRENCY_SYMBOL =                   settings.currencySymbol                         ?:  PaymentSettings.CURRENCY_SYMBOL
        // Copied after the fallback is resolved, so FkClub gets the same symbol even when the
        // config omits it.
        FkClub.CURRENCY_SYMBOL = PaymentSettings.CURRENCY_SYMBOL
        PaymentSettings.SECURITY_LINK =                     settings.securityLink                           ?:  PaymentSettings.SECURITY_LINK
        PaymentSettings.BONUS_SYMBOL =                      settings.bonusSymbol                            ?:  PaymentSettings.BONUS_SYMBOL
        PaymentSettings.IS_PAYMENT_BY_CARD_AVAILABLE =      settings.isPaymentByCardAvailable               ?:  PaymentSettings.IS_PAYMENT_BY_CARD_AVAILABLE
        PaymentSettings.IS_PAYMENT_BY_DEPOSIT_AVAILABLE =   settings.isPaymentByDepositAvailable            ?:  PaymentSettings.IS_PAYMENT_BY_DEPOSIT_AVAILABLE
        PaymentSettings.ALLOW_MEMBERSHIP_FROM_DEPOSIT_PAYMENT = settings.allowMembershipFromDepositPayment  ?:  PaymentSettings.ALLOW_MEMBERSHIP_FROM_DEPOSIT_PAYMENT
        PaymentSettings.IS_GOODS_PAYMENT_AVAILABLE =        settings.isGoodsPaymentAvailable                ?:  PaymentSettings.IS_GOODS_PAYMENT_AVAILABLE
        PaymentSettings.HIDE_DEPOSIT_BALANCE =               settings.hideDepositBalance                     ?: PaymentSettings.HIDE_DEPOSIT_BALANCE
        PaymentSettings.ALLOW_RECURRENTS =                  settings.allowRecurrents                        ?: PaymentSettings.ALLOW_RECURRENTS
        PaymentSettings.PRICE_TYPES =                       settings.priceTypes                             ?: PaymentSettings.PRICE_TYPES
        PaymentSettings.MARKETING_PROMOTIONS =              settings.marketingPromotions                    ?: PaymentSettings.MARKETING_PROMOTIONS
        PaymentSettings.ALLOW_BUY_FREE_SERVICES =           settings.allowBuyFreeServices                   ?: PaymentSettings.ALLOW_BUY_FREE_SERVICES
        PaymentSettings.IS_EMAIL_CHECK =                    settings.isEmailCheck                        ?: PaymentSettings.IS_EMAIL_CHECK
    }

    private fun parseHistorySettings() {
        val settings = settingsApp.history ?: return

        HistorySettings.SCREEN_TYPE =                   settings.screenType                       ?:HistorySettings.SCREEN_TYPE
    }

    private fun parsePersonalAppointmentSettings() {
        val settings = settingsApp.personalAppointment ?: return

        PersonalAppointmentSettings.SCHEDULED_LESSONS_SCREEN_TITLE = settings.scheduledLessonsScreenTitle       ?:PersonalAppointmentSettings.SCHEDULED_LESSONS_SCREEN_TITLE
        PersonalAppointmentSettings.TITLE =                          settings.title                              ?:PersonalAppointmentSettings.TITLE
        PersonalAppointmentSettings.TIMESTEP =                       settings.timeStep                           ?:PersonalAppointmentSettings.TIMESTEP
        PersonalAppointmentSettings.END_WORKING_HOURS =              settings.endWorkingHours                    ?:PersonalAppointmentSettings.END_WORKING_HOURS
        PersonalAppointmentSettings.START_WORKING_HOURS =            settings.startWorkingHours                  ?:PersonalAppointmentSettings.START_WORKING_HOURS
    }

    private fun parsePromotionsSettings() {
        val settings = settingsApp.promotions ?: return

        PromotionsSettings.TITLE =   settings.title?.value       ?: PromotionsSettings.TITLE
        PromotionsSettings.SHARE_LINK = settings.shareLink ?: PromotionsSettings.SHARE_LINK
        PromotionsSettings.SHARE_TEXT = settings.shareText ?: PromotionsSettings.SHARE_TEXT
    }

    private fun parseTeamSettings() {
        val settings = settingsApp.team ?: return

        // The team block exposes its values through getter methods; each nullable result keeps the
        // current flag when null.
        TeamSettings.CLIENT_CAN_BUY_SERVICES_FROM_TEAM_MODULE =                    settings.getClientCanBuyServicesFromTeamModule()               ?: TeamSettings.CLIENT_CAN_BUY_SERVICES_FROM_TEAM_MODULE
        TeamSettings.CLIENT_CAN_ENROLL_TO_COACH =                                  settings.getClientCanEnrollToCoach()                           ?: TeamSettings.CLIENT_CAN_ENROLL_TO_COACH
        TeamSettings.SHOW_TRAINER_CHAT_BUTTON =                                    settings.getShowTrainerChatButton()                            ?: TeamSettings.SHOW_TRAINER_CHAT_BUTTON
        TeamSettings.SHOW_TRAINER_PHONE_BUTTON =                                   settings.getShowTrainerPhoneButton()                           ?: TeamSettings.SHOW_TRAINER_PHONE_BUTTON
        TeamSettings.COACH_APPOINTMENT_THROUGH_CHAT =                              settings.getCoachAppointmentThroughChat()                      ?: TeamSettings.COACH_APPOINTMENT_THROUGH_CHAT
        TeamSettings.SHOW_RATE_BUTTON =                                            settings.getShowRateButton()                                   ?: TeamSettings.SHOW_RATE_BUTTON
        TeamSettings.SHOW_RATING =                                                 settings.getShowRating()                                       ?: TeamSettings.SHOW_RATING
        TeamSettings.SHOW_SERVICES_BUTTON =                                        settings.getShowServicesButton()                               ?: TeamSettings.SHOW_SERVICES_BUTTON
        TeamSettings.CLIENT_CAN_OPEN_SCHEDULE =                                    settings.getClientCanOpenSchedule()                            ?: TeamSettings.CLIENT_CAN_OPEN_SCHEDULE
        TeamSettings.IS_PERSONAL_MANAGER_CHAT_AVAILABLE =                          settings.isPersonalManagerChatAvailable()                   ?: TeamSettings.IS_PERSONAL_MANAGER_CHAT_AVAILABLE
    }

    /**
     * The two news blocks are handled independently; either may be absent without affecting the
     * other.
     */
    private fun parseNewsSettings() {
        val vkSettings = settingsApp.vkNews

        if (vkSettings != null) {
            VKNewsSettings.SHARE_TEXT =                     vkSettings.getShareText()                                    ?: VKNewsSettings.SHARE_TEXT
            VKNewsSettings.DISABLE_POST_AVATAR =            vkSettings.getDisablePostAvatar()                            ?: VKNewsSettings.DISABLE_POST_AVATAR
            VKNewsSettings.POST_ICON_WIDTH =                vkSettings.getPostIconWidth()                                ?: VKNewsSettings.POST_ICON_WIDTH
            VKNewsSettings.POST_ICON_HEIGHT =               vkSettings.getPostIconHeight()                               ?: VKNewsSettings.POST_ICON_HEIGHT
            VKNewsSettings.USE_FACEBOOK_INSTEAD_OF_VK =     vkSettings.getUseFacebookInsteadOfVk()                       ?: VKNewsSettings.USE_FACEBOOK_INSTEAD_OF_VK
            VKNewsSettings.ACCESS_TOKEN =                   vkSettings.getAccessToken()                                  ?: VKNewsSettings.ACCESS_TOKEN
            VKNewsSettings.USER_ACCESS_TOKEN =              vkSettings.getUserAccessToken()                              ?: VKNewsSettings.USER_ACCESS_TOKEN
        }

        val newsSettings = settingsApp.news
        if (newsSettings != null) {
            // The button colour falls back to the already-updated COLOR_PRIMARY. When the news
            // block is present, SELECT_CLUB_BUTTON becomes false whenever its field is null.
            NewsSettings.MORE_BUTTON_COLOR = selectColor(newsSettings.moreButtonColor, Settings.COLOR_PRIMARY)
            NewsSettings.SELECT_CLUB_BUTTON = newsSettings.selectClubButton ?: false
        } else {
            // With no news block the button colour still resets to COLOR_PRIMARY, but
            // SELECT_CLUB_BUTTON keeps whatever value it had before.
            NewsSettings.MORE_BUTTON_COLOR = Settings.COLOR_PRIMARY
        }
    }

    /**
     * All three lists are rebuilt from scratch on each parse, so a missing block yields an empty
     * list instead of keeping the previous one.
     */
    private fun parsePersonalAndServicesSettings() {
        Settings.PERSONAL = mapMenuItems(settingsApp.personal ?: emptyList())
        Settings.SERVICES = mapMenuItems(settingsApp.services ?: emptyList())

        Settings.NEW_MAIN_SCREEN_BLOCKS = mapMoreBlocks(settingsApp.moreBlocks)
    }

    private fun menuItemAndClubSettings() {
        // Cleared first so that repeated calls to parseAllSettings rebuild the side menu instead
        // of appending duplicates.
        SideMenuSettings.items.clear()
        for (it in settingsApp.menuItems ?: emptyList()) {
            val imageResId = getDrawableResourceId(it.image, app.applicationContext)
            // getIdentifier returns 0 for an unknown name rather than null, so only an exception
            // during lookup drops an item here. An image name that matches nothing gives an item
            // with resource id 0.
            if (imageResId != null) {
                val moduleType = it.type
                // Items without a module type are skipped, because the type selects both the
                // module and the content description.
                if (moduleType != null) {
                    val menuItem = MenuItem(name = it.name?.value,
                            imageResourceId = imageResId,
                            moduleType = moduleType,
                            contentDescription = getContentDescription(moduleType),
                            namesList = it.namesList ?: hashMapOf())
                    menuItem.data = it.data
                    SideMenuSettings.items.add(menuItem)
                }
            }
        }

        // Clubs follow the same image-id rule as menu items; the resulting list goes to
        // initKitFramework on every call, including when it is empty.
        val clubs = mutableListOf<Club>()
        settingsApp.clubs?.forEach {
            val contactsLineImage = getDrawableResourceId(it.contactsLineImage, app.applicationContext)
            if (contactsLineImage != null) {
                clubs.add(Club(it, contactsLineImage))
            }
        }
        app.initKitFramework(selectedClubs = clubs)
    }

    /**
     * Entries are keyed by id and written into the shared ClubSettings.clubs map. An entry without
     * an id is skipped, a repeated id overwrites the earlier one, and ids from an earlier parse
     * stay in the map because it is never cleared here.
     */
    private fun parseClubSettings() {
        settingsApp.clubSettings?.forEach {
            val key = it.id
            if (key != null) {
                // Missing string fields become "", the minimum deposit becomes 0, and agreements
                // fall back to defaults. personalProcessingAgreement is passed through as given,
                // null included.
                val value = it.let { item ->
                    ClubSettings(
                            personalAgreement = item.personalDataAgreement
                                    ?: Settings.DEFAULT_PERSONAL_AGREEMENT,
                            refillDepositMinValue = item.refillDepositMinValue ?: 0,
                            icon = item.icon ?: "",
                            telegram = item.telegram ?: "",
                            city = item.city ?: "",
                            recurrentsUserAgreement = item.recurrentsUserAgreement ?: "",
                            personalProcessingAgreement = item.personalProcessingAgreement,
                            loginUserAgreement = item.loginUserAgreement ?: emptyList(),
                            adsAgreement = item.adsAgreement ?: AdsAgreement())
                }
                ClubSettings.clubs[key] = value
            }
        }
    }

    /**
     * Maps only the seven listed module type codes to string resources; any other code, such as 3,
     * yields "".
     */
    private fun getContentDescription(moduleType: Int): String {
        var contentDescription = ""
        when (moduleType) {
            2 -> contentDescription = app.resources.getString(R.string.trainers_content_description)
            4 -> contentDescription = app.resources.getString(R.string.contacts_content_description)
            21 -> contentDescription = app.resources.getString(R.string.my_workouts_content_description)
            22 -> contentDescription = app.resources.getString(R.string.products_content_description)
            31 -> contentDescription = app.resources.getString(R.string.online_renta_content_description)
            33 -> contentDescription = app.resources.getString(R.string.notebook_progress_description)
            19 -> contentDescription = app.resources.getString(R.string.online_materials_content_description)
        }
        return contentDescription
    }

    /**
     * The lookup uses the app's PACKAGE_NAME rather than the context's package. A name that is not
     * found gives 0, while an exception is printed and turned into null.
     */
    private fun getResourceId(pVariableName: String?, pResourceName: String, context: Context): Int? {
        return try {
            context.resources.getIdentifier(pVariableName, pResourceName, ZalviTixApp.PACKAGE_NAME)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private fun getDrawableResourceId(pVariableName: String?, context: Context): Int? {
        return getResourceId(pVariableName, "drawable", context)
    }

    /**
     * An empty or null hex returns spareColor without calling parseColor. A string that
     * Color.parseColor rejects, such as "#12", raises IllegalArgumentException, which is printed
     * before spareColor is returned.
     */
    private fun selectColor(hex: String?, spareColor: Int): Int {
        return try {
            if (!hex.isNullOrEmpty()) {
                Color.parseColor(hex)
            } else {
                spareColor
            }
        } catch (e: java.lang.IllegalArgumentException) {
            e.printStackTrace()
            spareColor
        }
    }

    /**
     * Picks the dark or light string from the current night-mode configuration and then applies
     * the single-string rules, with the same spareColor for both.
     */
    private fun selectColor(hexLight: String?, hexDark: String?, spareColor: Int): Int {
        return if (isDarkTheme()) {
            selectColor(hexDark, spareColor)
        } else {
            selectColor(hexLight, spareColor)
        }
    }

    /**
     * A null list gives an empty list; each block's missing place becomes 0 and missing title or
     * type becomes "".
     */
    private fun mapMoreBlocks(blocks: List<BlockEntity>?): List<BlockItem> {
        return blocks?.map {
            BlockItem(
                    place = it.place ?: 0,
                    title = it.title ?: "",
                    type = it.type ?: ""
            )
        } ?: emptyList()
    }

    private fun parseTinDependencies() {
        Settings.TIN_DEPENDED_LIST = mapTinDependencies(settingsApp.tinDependencies ?: emptyList())
    }

    /**
     * Each entry maps one to one, with missing tin, offer URL or security link turned into "", so
     * the output list always has as many items as the input.
     */
    private fun mapTinDependencies(items: List<TinDependedData>): List<TinDepended> {
        return items.map {
            TinDepended(tinNumber = it.getTin() ?: "",
                    ofertaUrl = it.getOfertaUrl() ?: "",
                    securityLink = it.getSecurityLink() ?: "")
        }
    }

    /**
     * Follows the same rules as the side menu loop (items are dropped only on a null resource id
     * or a null type), and also carries the item URL, "" when missing. It returns a new list.
     */
    private fun mapMenuItems(items: List<MenuItemData>): MutableList<MenuItem> {
        val list = mutableListOf<MenuItem>()
        items.forEach {
            val drawableId = getDrawableResourceId(it.image, app.applicationContext)
            if (drawableId != null) {
                val moduleType = it.type

                if (moduleType != null) {
                    val menuItem = MenuItem(name = it.name?.value,
                            imageResourceId = drawableId,
                            moduleType = moduleType,
                            url = it.url ?: "",
                            contentDescription = getContentDescription(moduleType),
                            namesList = it.namesList ?: hashMapOf())
                    menuItem.data = it.data

                    list.add(menuItem)
                }
            }
        }

        return list
    }

    /**
     * Masks uiMode down to its night bits; for example a uiMode of 0x21 gives 0x20, which equals
     * UI_MODE_NIGHT_YES, so the result is true.
     */
    private fun isDarkTheme() : Boolean {
        return app.resources.configuration.uiMode.and(Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
    }

    /**
     * Returns the stored version string, or the fixed fallback when none has been saved.
     */
    fun getVersionSettings(): String {
        return app.getSharedPreferences(versionSettings, Context.MODE_PRIVATE).getString(versionSettings, "2000-01-01 00:00:00") ?: "2000-01-01 00:00:00"
    }

    /**
     * Stores the raw JSON text for the next readSettingsJsonFile. commit writes synchronously, but
     * neither settingsApp nor any settings holder changes until the JSON is parsed again.
     */
    override fun changeSettings(newSettings: JsonObject) {
        val prefs = app.applicationContext.getSharedPreferences(appSettings, Context.MODE_PRIVATE).edit()
        prefs.putString(dataSettings, newSettings.toString())
        prefs.commit()
    }

    /**
     * Saves the version under the same name used for both file and key, the pair that
     * getVersionSettings reads.
     */
    override fun changeVersion(newVersion: String) {
        val prefs = app.getSharedPreferences(versionSettings, Context.MODE_PRIVATE).edit()
        prefs.putString(versionSettings, newVersion)
        prefs.commit()
    }

}
