/*
 * One fetched page of posts, with its current page number and the total page count.
 */
package bramerex.ru.zalvitix.modules.news_new.model.entity

class PostResponseEntity(
    var posts: List<Post>,
    var currentPage: Int,
    var totalPages: Int
)
