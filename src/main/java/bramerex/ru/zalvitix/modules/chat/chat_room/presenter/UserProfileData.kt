/*
 * Mutable user profile whose fields default to empty or zero; nickName joins first and last name
 * with a space, then trims the edges.
 */
package bramerex.ru.zalvitix.modules.chat.chat_room.presenter

class UserProfileData(
    var userName: String = "",
    var userImage: String = "",
    var lastName: String = "",
    var userId: Int = 0,
    var isAdmin: Boolean = false,
    var clubId: Int = 0,
    var phone: String = "",
    var addition: String = "") {
    val nickName: String
        get() = (userName + " " + lastName).trim()
}
