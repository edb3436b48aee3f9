/*
 * A mutable news post with date, link, text, title, a logo with its size, and attached media that
 * starts empty.
 */
package bramerex.ru.zalvitix.modules.news_new.model.entity

data class Post(
    var date: String,
    var link: String,
    var text: String,
    var title: String,
    var logo: String,
    var logoWidth: Int,
    var logoHeight: Int,
    var media: MutableList<Media> = mutableListOf()
)
