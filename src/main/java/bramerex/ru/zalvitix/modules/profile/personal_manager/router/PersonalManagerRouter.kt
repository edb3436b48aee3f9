/*
 * Navigation from the personal manager screen into a chat.
 */
package bramerex.ru.zalvitix.modules.profile.personal_manager.router

interface PersonalManagerRouter {
    fun openChat(chatRoomId: Int, name: String, crmId: String)
}
