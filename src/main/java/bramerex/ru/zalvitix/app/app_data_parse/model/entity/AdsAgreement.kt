/*
 * Gson model of the ads consent: the checkbox's default state and the agreement text.
 */
package bramerex.ru.zalvitix.app.app_data_parse.model.entity

import com.google.gson.annotations.SerializedName

data class AdsAgreement(
    @SerializedName("default_status")
    val defaultStatus: Boolean,
    @SerializedName("text")
    val text: List<UserAgreementInfo>
) {
    /**
     * The no-argument form defaults to checked with no text.
     */
    constructor() : this(true, emptyList())
}
