package bramerex.ru.zalvitix.dataFromKmm.accaunt_data.account_response

// A club membership of the client (account data); endDate is "yyyy-MM-dd" or empty
data class Membership(
    val id: String = "",
    val name: String = "",
    val status: String = "",
    val endDate: String = "",
    val isPerpetual: Boolean = false
)
