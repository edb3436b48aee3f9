/*
 * Callbacks from the group description presenter: the outcome of joining or leaving, and the
 * loaded group news.
 */
package bramerex.ru.zalvitix.modules.groups.groups_desc_screen.view

import bramerex.ru.zalvitix.base.BaseView

interface GroupDescriptionView : BaseView {

    fun joinGroupSuccess()

    fun joinGroupError()

    fun leaveGroupSuccess()

    fun leaveGroupError()

    /** the items of the group's posts */
    fun groupNewsReceived(newsList: List<Any>)
}
