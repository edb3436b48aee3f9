package bramerex.ru.zalvitix.dataFromKmm.accaunt_data.account_response

// A deposit (personal account) of the client; bonus deposits hold bonus points
data class Deposit(
    val id: String = "",
    val name: String = "",
    val balance: Float = 0f,
    val bonus: Boolean = false,
    val tin: String = "",
    val isRefillBlocked: Boolean = false
)
