/*
 * Actions of the group description screen: join, leave, open members, load news.
 */
package bramerex.ru.zalvitix.modules.groups.groups_desc_screen.presenter

interface GroupDescriptionPresenter{
    fun joinToGroup(groupId: Int)
    fun leaveGroup(groupId: Int)
    fun getAllMembers(groupId: Int, groupName: String)
    fun getGroupNews(groupId: Int, groupImageUrl: String)
}
