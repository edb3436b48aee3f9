/*
 * Personal manager screen contract: it supplies the manager data and can hide the chat button.
 */
package bramerex.ru.zalvitix.modules.profile.personal_manager.view

import bramerex.ru.zalvitix.base.BaseView
import bramerex.ru.zalvitix.modules.profile.account.model.entity.PersonalManager

interface PersonalManagerView : BaseView {
    fun getPersonalManagerData(): PersonalManager
    fun hideChatFab()
}
