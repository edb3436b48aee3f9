package bramerex.ru.zalvitix.app.app_data_parse.model.entity

import com.google.gson.annotations.SerializedName

/**
 * The application config (assets/application_settings.json, or the one the backend sends).
 */
data class ApplicationSettings(
    @SerializedName("base_settings") val baseSettings: BaseSettings?,
    @SerializedName("client_oriented_settings") val clientOrientedSettings: ClientOrientedSettings?,
    @SerializedName("community") val community: Community?,
    @SerializedName("more") val more: More?,
    @SerializedName("profile") val profile: Profile?,
    @SerializedName("sms_login") val sms_login: SmsLogin?,
    @SerializedName("membership") val membership: Membership?,
    @SerializedName("analysis") val analysis: Analysis?,
    @SerializedName("analytics") val analytics: Analytics?,
    @SerializedName("chat") val chat: Chat?,
    @SerializedName("contacts") val contacts: Contacts?,
    @SerializedName("form") val form: Form?,
    @SerializedName("goods") val goods: Goods?,
    @SerializedName("schedule") val schedule: Schedule?,
    @SerializedName("message") val message: Message?,
    @SerializedName("notifications") val notifications: Notifications?,
    @SerializedName("payment") val payment: Payment?,
    @SerializedName("history") val history: History?,
    @SerializedName("personal_appointment") val personalAppointment: PersonalAppointment?,
    @SerializedName("promotions") val promotions: Promotions?,
    @SerializedName("team") val team: Team?,
    @SerializedName("vk_news") val vkNews: VkNews?,
    @SerializedName("news") val news: News?,
    @SerializedName("personal") val personal: List<MenuItemData>?,
    @SerializedName("services") val services: List<MenuItemData>?,
    @SerializedName("more_blocks") val moreBlocks: List<BlockEntity>?,
    @SerializedName("menu_items") val menuItems: List<MenuItemData>?,
    @SerializedName("clubs") val clubs: List<ClubData>?,
    @SerializedName("club_settings") val clubSettings: List<ClubSettingsData>?,
    @SerializedName("tin_dependencies") val tinDependencies: List<TinDependedData>?
)
