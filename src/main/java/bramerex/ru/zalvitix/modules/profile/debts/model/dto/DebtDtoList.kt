package bramerex.ru.zalvitix.modules.profile.debts.model.dto

import com.google.gson.annotations.SerializedName

/**
 * Represents the model of some list of [DebtDto] objects as simple data holder
 *
 * @property debts List<DebtDto> optional
 */
data class DebtDtoList(
    @SerializedName("debts")
    val debts: List<DebtDto>? = null
)
