package bramerex.ru.zalvitix.modules.news_new.presenter.item

import bramerex.ru.zalvitix.modules.news_new.model.entity.Media

/** a post with one picture of known size */
data class PostSingleImageItem(
    val image: Media
)
