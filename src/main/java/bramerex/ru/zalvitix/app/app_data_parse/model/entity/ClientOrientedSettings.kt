/*
 * Holds settings parsed from JSON that switch screens and buttons on or off and supply display
 * texts, with each JSON key bound to a property through @SerializedName. Every property is
 * nullable, so a key missing from the payload leaves that property null, and callers must choose
 * their own default instead of relying on false or empty.
 */
package bramerex.ru.zalvitix.app.app_data_parse.model.entity

import com.google.gson.annotations.SerializedName
import java.util.HashMap

data class ClientOrientedSettings(
    @SerializedName("hide_pay_all_debts_button")
    val hidePayAllDebtsButton: Boolean?,

    @SerializedName("about_trainer_text")
    val aboutTrainerText: LocalizedString?,

    @SerializedName("about_trainer_texts_list")
    val aboutTrainerTextsList: HashMap<String, String>?,

    @SerializedName("hide_club_work_time")
    val hideClubWorkTime: Boolean?,

    @SerializedName("hide_qr_code")
    val hideQrCode: Boolean?,

    @SerializedName("default_timetable_filter")
    val defaultFilter: String?,

    @SerializedName("trainers_filter_text")
    val trainersFilterText: String?,

    @SerializedName("use_surgut_trainer_screen")
    val useSurgutTrainerScreen: Boolean?,

    @SerializedName("random_trainer_seller")
    val randomTrainerSeller: Boolean?,

    @SerializedName("show_club")
    val showClub: Boolean?,

    @SerializedName("cancel_group_lesson_in_chat")
    val cancelGroupLessonInChat: Boolean?,

    @SerializedName("should_accept_oferta")
    val shouldAcceptOferta: Boolean?,

    @SerializedName("membership_guest_visit_text")
    val membershipGuestVisitText: String?,

    @SerializedName("membership_info_item_date_addition")
    val membershipInfoItemDateAddition: String?,

    @SerializedName("membership_info_item_date_addition_texts_list")
    val membershipInfoItemDateAdditionTextsList: HashMap<String, String>?,

    @SerializedName("separate_membership_product_detail_screen")
    val separateMembershipProductDetailscreen: Boolean?,

    @SerializedName("buy_as_gift")
    val buyAsGift: Boolean?,

    @SerializedName("hide_trainer_second_name")
    val hideTrainerSecondName: Boolean?,

    @SerializedName("polls_enabled")
    val pollsEnabled: Boolean?,

    @SerializedName("show_personal_lesson_subscribe_button")
    val showPersonalLessonSubscribeButton: Boolean?,

    @SerializedName("show_group_lesson_subscribe_button")
    val showGroupLessonSubscribeButton: Boolean?,

    @SerializedName("is_rules_apply_required")
    val isRulesApplyRequired: Boolean?,

    @SerializedName("need_to_save_qr_code_in_local_storage")
    val needToSaveQrCodeInLocalStorage: Boolean?
)
