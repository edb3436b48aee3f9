package bramerex.ru.zalvitix.modules.news_new.presenter.item

import bramerex.ru.zalvitix.modules.news_new.model.entity.Media

/** pictures and videos of a post, shown as a gallery */
data class PostMediaItem(
    val media: List<Media>
)
