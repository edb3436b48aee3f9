/*
 * Client details that Gson serializes into a request header; the @SerializedName values, such as
 * club_id and os_version, set the JSON keys.
 */
package bramerex.ru.zalvitix.network

import com.google.gson.annotations.SerializedName

data class ZalviTixUserInfo (
    @SerializedName("club_id")
    private val clubId: Int,
    @SerializedName("os")
    private val os: String,
    @SerializedName("os_version")
    private val osVersion: String,
    @SerializedName("device_id")
    private val deviceId: String,
    @SerializedName("lang")
    private val language: String,
    @SerializedName("version_name")
    private val versionName: String
)
