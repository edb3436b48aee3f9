package bramerex.ru.zalvitix.modules.profile.debts.model.dto

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Represents the model of one debt object with nested services
 *
 * @property documentId - String optional
 * @property date - java.util.Date optional
 * @property name - String optional
 * @property cost - Float optional
 * @property services - List<DebtServiceDto> optional
 * @property isRecurrent - Boolean optional
 * @property tin - String optional
 */
data class DebtDto(
    @SerializedName("document_id")
    val documentId: String?,
    @SerializedName("date")
    val date: Date?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("cost")
    val cost: Float?,
    @SerializedName("services")
    val services: List<DebtServiceDto>?,
    @SerializedName("is_recurrent")
    val isRecurrent: Boolean?,
    @SerializedName("tin")
    val tin: String?

)
