/*
 * Holds app-wide configuration that Gson reads from JSON: the backend URL, colour strings, menu
 * and tab-bar layout, login mode, store page ids and feature switches. Gson matches JSON keys by
 * the SerializedName annotations, not by the property names, so appGalleryPage reads
 * app_gallery_page_id and needUseSecondIcon reads init_second_icon. Every property is nullable
 * because Gson leaves a field null when its key is missing from the JSON, so each reader must
 * choose its own fallback.
 */
package bramerex.ru.zalvitix.app.app_data_parse.model.entity

import com.google.gson.annotations.SerializedName

/**
 * This is a plain class, not a data class, so two instances parsed from the same JSON compare by
 * identity and have no generated copy, equals or toString.
 */
class BaseSettings(
    @SerializedName("backend_url") val backendUrl: String?,
    @SerializedName("navigation_bar_text_color") val navigationBarTextColor: String?,
    @SerializedName("navigation_bar_color") val navigationBarColor: String?,
    @SerializedName("status_bar_color") val statusBarColor: String?,
    @SerializedName("colorPrimary") val colorPrimary: String?,
    @SerializedName("colorPrimaryDark") val colorPrimaryDark: String?,
    @SerializedName("primary_text_color") val primaryTextColor: String?,
    @SerializedName("disabled_text_color") val disabledTextColor: String?,
    @SerializedName("menu_type") val menuType: Int?,
    @SerializedName("tab_bar_items_count") val tabBarItemsCount: Int?,
    @SerializedName("more_tab_number") val moreTabNumber: Int?,
    @SerializedName("profile_available") val profileAvailable: Boolean?,
    @SerializedName("firebase_push_notifications_topic") val firebasePushNotificationsTopic: String?,
    @SerializedName("first_opened_menu_item_type") val firstOpenedMenuItemType: Int?,
    @SerializedName("default_selected_club_id") val defaultSelectedClubId: Int?,
    @SerializedName("database_migrations_needed") val databaseMigrationsNeeded: Boolean?,
    @SerializedName("is_notifications_view_visible") val isNotificationsViewVisible: Boolean?,
    @SerializedName("should_select_club") val shouldSelectClub: Boolean?,
    @SerializedName("common_error_message") val commonErrorMessage: String?,
    @SerializedName("big_font") val bigFont: Boolean?,
    @SerializedName("design") val design: TypeDesign?,
    @SerializedName("login_flow") val loginFlow: LoginFlow?,
    @SerializedName("hide_select_club") val hideSelectClub: Boolean?,
    @SerializedName("tab_bar_selected_item_color") val tabBarSelectedItemColor: String?,
    @SerializedName("more_tab_type") val moreTabType: String?,
    @SerializedName("google_play_page") val googlePlayPage: String?,
    @SerializedName("app_gallery_page_id") val appGalleryPage: String?,
    @SerializedName("init_second_icon") val needUseSecondIcon: Boolean?,
    @SerializedName("qr_screen_brightness") val qrScreenBrightness: Float?,
    @SerializedName("is_app_stopped") val isAppStopped: Boolean?
)
