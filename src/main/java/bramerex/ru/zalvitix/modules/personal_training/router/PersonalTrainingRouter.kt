/*
 * Navigation out of personal training, either to login or to a coach's chat room.
 */
package bramerex.ru.zalvitix.modules.personal_training.router

interface PersonalTrainingRouter {
    fun openLogin()
    fun openChat(roomId: Int, name: String, coachId: String)
}
