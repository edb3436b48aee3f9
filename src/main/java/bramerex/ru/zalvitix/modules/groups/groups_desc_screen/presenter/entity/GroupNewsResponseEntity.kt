/*
 * Wraps one page of group news with its page counters.
 */
package bramerex.ru.zalvitix.modules.groups.groups_desc_screen.presenter.entity

class GroupNewsResponseEntity(
    val groupNews: List<GroupNewsEntity>,
    val currentPage: Int,
    val totalPages: Int
)
