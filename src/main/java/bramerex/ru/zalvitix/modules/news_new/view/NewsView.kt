package bramerex.ru.zalvitix.modules.news_new.view

import bramerex.ru.zalvitix.base.BaseView

interface NewsView : BaseView {

    /** items of the next posts, added to the list */
    fun postsReceived(items: List<Any>)

    /**
     * The club name to show; it may be null.
     */
    fun changeClubName(name: String?)
}
