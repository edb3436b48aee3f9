/*
 * Gson fills three nullable strings that are read through getters.
 */
package bramerex.ru.zalvitix.app.app_data_parse.model.entity

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a missing key gives an empty string, yet an explicit JSON null
 * still gives null.
 */
data class TinDependedData(@SerializedName("tin") private val tin: String? = "",
                           @SerializedName("oferta_url") private val ofertaUrl: String? = "",
                           @SerializedName("security_link") private val securityLink: String? = "") {

    fun getTin() = tin
    fun getOfertaUrl() = ofertaUrl
    fun getSecurityLink() = securityLink
}
