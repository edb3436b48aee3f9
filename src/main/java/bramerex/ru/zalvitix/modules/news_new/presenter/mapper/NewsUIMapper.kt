/*
 * Turns domain posts into the mixed row items the news list shows.
 */
package bramerex.ru.zalvitix.modules.news_new.presenter.mapper

import bramerex.ru.zalvitix.modules.news_new.model.entity.Post

interface NewsUIMapper {
    fun map(from: List<Post>): List<Any>
}
