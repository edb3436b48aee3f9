/*
 * Gson model of a club's settings: agreement texts, minimum deposit refill value, city, icon and
 * telegram, plus nested agreement objects for login, personal data processing and ads.
 */
package bramerex.ru.zalvitix.app.app_data_parse.model.entity

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable. Gson can build this class without running Kotlin defaults, so any
 * missing JSON key, including personal_processing_agreement, comes out as null.
 */
data class ClubSettingsData(
	@SerializedName("id")
	val id: Int?,
	@SerializedName("personal_data_agreement")
	val personalDataAgreement: String?,
	@SerializedName("recurrents_user_agreement")
	val recurrentsUserAgreement: String?,
	@SerializedName("refill_deposit_minimum_value")
	val refillDepositMinValue: Int?,
	@SerializedName("city")
	val city: String?,
	@SerializedName("icon")
	val icon: String?,
	@SerializedName("telegram")
	val telegram: String?,
	@SerializedName("personal_processing_agreement")
	val personalProcessingAgreement: UserAgreementInfo? = null,
	@SerializedName("login_user_agreement")
	val loginUserAgreement: List<UserAgreementInfo>?,
	@SerializedName("ads_agreement")
	val adsAgreement: AdsAgreement?
)
