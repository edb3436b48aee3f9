package bramerex.ru.zalvitix.modules.chat.chat.presenter

/** Who the user talks with: shown in the chat's toolbar. */
class CompanionInfoData(
    val name: String = "",
    val lastName: String = "",
    val imageUrl: String = "",
    val position: String = ""
) {
    val fullName: String
        get() = "$name $lastName".trim()
}
