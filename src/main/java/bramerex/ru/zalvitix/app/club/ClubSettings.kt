/*
 * Holds one club's settings with defaults, plus a shared in-memory map of settings by club id and
 * the id of the selected club.
 */
package bramerex.ru.zalvitix.app.club

import bramerex.ru.zalvitix.app.app_data_parse.model.entity.AdsAgreement
import bramerex.ru.zalvitix.app.app_data_parse.model.entity.UserAgreementInfo
import bramerex.ru.zalvitix.app.dagger.Settings

data class ClubSettings(
        val personalAgreement: String = Settings.DEFAULT_PERSONAL_AGREEMENT,
        val refillDepositMinValue: Int = 0,
        val icon: String = "",
        val telegram: String = "",
        val city: String = "",
        val recurrentsUserAgreement: String = "",
        val personalProcessingAgreement: UserAgreementInfo? = null,
        val loginUserAgreement: List<UserAgreementInfo> = listOf(),
        val adsAgreement: AdsAgreement = AdsAgreement()
){
    companion object{
        val clubs = mutableMapOf<Int, ClubSettings>()
        var selectedClubId = 0

        /**
         * An id missing from clubs yields a fresh default ClubSettings, which is not added to the
         * map.
         */
        fun get() : ClubSettings {
            return clubs[selectedClubId] ?: ClubSettings()
        }
    }
}
