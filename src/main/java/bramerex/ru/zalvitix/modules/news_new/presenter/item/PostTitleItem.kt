/*
 * Data bound to one post's header row: logo, title, date and link.
 */
package bramerex.ru.zalvitix.modules.news_new.presenter.item

data class PostTitleItem(
    val logo: String,
    val title: String,
    val date: String,
    val link: String
)
