/*
 * Holds a post's text and whether it is shown collapsed, starting collapsed.
 */
package bramerex.ru.zalvitix.modules.news_new.presenter.item

data class PostDescriptionItem(
    var description: String,
    var isCollapsed: Boolean = true
)
