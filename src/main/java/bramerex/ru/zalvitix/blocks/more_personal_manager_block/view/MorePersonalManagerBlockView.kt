/*
 * Lets the presenter show a personal manager's data, hide the whole block, or hide its skeleton.
 */
package bramerex.ru.zalvitix.blocks.more_personal_manager_block.view

import bramerex.ru.zalvitix.base.BaseView
import bramerex.ru.zalvitix.modules.profile.account.model.entity.PersonalManager

interface MorePersonalManagerBlockView : BaseView {

    fun showPersonalManagerData(manager: PersonalManager)

    fun hidePersonalManagerBlock()

    fun hideBlockSkeleton()
}
