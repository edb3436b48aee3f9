/*
 * Gson-mapped user record for the rent flow. Some Kotlin names differ from the JSON keys: id
 * arrives as userId, client_recorded as isClientRecorded and photo as userImage. Every field is
 * nullable.
 */
package bramerex.ru.zalvitix.blocks.user_rent_services.model.dto

import com.google.gson.annotations.SerializedName

data class RentFlowUserDto(
    @SerializedName("id")
    val userId: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("second_name")
    val secondName: String? = null,
    @SerializedName("last_name")
    val lastName: String? = null,
    @SerializedName("phone")
    val phone: String? = null,
    @SerializedName("client_recorded")
    val isClientRecorded: Boolean? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("photo")
    val userImage: String? = null
)
