/*
 * Carries one group news post's fields as read-only values.
 */
package bramerex.ru.zalvitix.modules.groups.groups_desc_screen.presenter.entity

class GroupNewsEntity (
    val id: Int,
    val groupId: Int,
    val title: String,
    val body: String,
    val dateTime: String,
    val imageUrl: String) {
}
