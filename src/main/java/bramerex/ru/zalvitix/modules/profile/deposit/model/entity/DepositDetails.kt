package bramerex.ru.zalvitix.modules.profile.deposit.model.entity

import com.google.gson.annotations.SerializedName

/** Movements of money on a deposit (personal or bonus account) */
class DepositDetails(
    @SerializedName("transactions") val transactions: List<Transaction> = emptyList()
)
