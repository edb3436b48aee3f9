/*
 * Actions of the personal manager screen: call, chat, share text from an activity, look up the
 * chat room, and read the manager's data.
 */
package bramerex.ru.zalvitix.modules.profile.personal_manager.presenter

import androidx.fragment.app.FragmentActivity
import bramerex.ru.zalvitix.modules.profile.account.model.entity.PersonalManager

interface PersonalManagerPresenter {
    fun phoneClicked()
    fun chatClicked()
    fun shareClicked(text: String, activity: FragmentActivity?)
    fun requestChatRoom()
    fun getPersonalManager(): PersonalManager
}
