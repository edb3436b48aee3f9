package bramerex.ru.zalvitix.modules.profile.debts.model.dto

import com.google.gson.annotations.SerializedName

/**
 * Represents the model of one service nested in a debt object as simple data holder
 *
 * @property serviceId - String optional
 * @property serviceName - String optional
 * @property cost - Float optional
 * @property isMembership - Boolean optional
 */
data class DebtServiceDto(
    @SerializedName("id")
    val serviceId: String?,
    @SerializedName("name")
    val serviceName: String?,
    @SerializedName("cost")
    val cost: Float?,
    @SerializedName("is_membership")
    val isMembership: Boolean?
)
