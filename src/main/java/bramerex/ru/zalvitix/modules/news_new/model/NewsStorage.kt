/*
 * Holds a single shared news list with paging counters, reached through getInstance, so all
 * callers see the same mutable state. addNewsToList appends a page, and clear resets both counters
 * to their defaults and empties the list.
 */
package bramerex.ru.zalvitix.modules.news_new.model

import bramerex.ru.zalvitix.modules.news_new.model.entity.Post

class NewsStorage {

    var currentPage: Int = DEFAULT_CURRENT_PAGE
    var totalPages: Int = DEFAULT_TOTAL_PAGES

    val newsList = mutableListOf<Post>()

    fun addNewsToList(list: List<Post>) {
        newsList.addAll(list)
    }

    fun clear() {
        currentPage = DEFAULT_CURRENT_PAGE
        totalPages = DEFAULT_TOTAL_PAGES
        newsList.clear()
    }

    companion object {
        private val instance = NewsStorage()
        fun getInstance(): NewsStorage = instance

        const val DEFAULT_CURRENT_PAGE = 1
        const val DEFAULT_TOTAL_PAGES = 2
    }
}
