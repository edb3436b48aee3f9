package bramerex.ru.zalvitix.dataFromKmm.client

import com.google.gson.annotations.SerializedName

/** A client recorded for a group lesson, as the backend sends it (the app's copy of the KMM ClientDto, with the community flags). */
data class ClientDto(
    @SerializedName("crm_id")
    val crmId: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("last_name")
    val lastName: String?,
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("is_payed")
    val isPayed: Boolean?,
    @SerializedName("greetings_available")
    val greetingsAvailable: Boolean?,
    @SerializedName("friendship_available")
    val friendshipAvailable: Boolean?,
    @SerializedName("is_friend")
    val isFriend: Boolean?
)
