/*
 * Client record read from JSON with snake_case keys, and every field is nullable.
 */
package com.zalvitix.kmm.data.client

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * None of these properties has a default, so kotlinx.serialization requires every key to be
 * present, even if its value is null.
 */
@Serializable
class ClientDto(
    @SerialName("crm_id")
    val crmId: String?,
    @SerialName("name")
    val name: String?,
    @SerialName("last_name")
    val lastName: String?,
    @SerialName("phone")
    val phone: String?,
    @SerialName("status")
    val status: String?,
    @SerialName("image")
    val image: String?,
    @SerialName("is_payed")
    val isPayed: Boolean?,
) {
}
