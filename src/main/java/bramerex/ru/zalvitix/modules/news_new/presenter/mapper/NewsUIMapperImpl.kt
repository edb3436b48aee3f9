/*
 * Flattens a list of posts into one ordered list of display items for a news feed. Each post
 * becomes a title, then optional media, then optional text, then a divider, with spacer items
 * placed before each optional block. Only non-empty media or text adds items, so a post with
 * neither takes just a title and a divider.
 */
package bramerex.ru.zalvitix.modules.news_new.presenter.mapper

import bramerex.ru.zalvitix.modules.news_new.model.entity.Post
import bramerex.ru.zalvitix.modules.news_new.presenter.item.PostDescriptionItem
import bramerex.ru.zalvitix.modules.news_new.presenter.item.PostDividerSpaceItem
import bramerex.ru.zalvitix.modules.news_new.presenter.item.PostMediaItem
import bramerex.ru.zalvitix.modules.news_new.presenter.item.PostSingleImageItem
import bramerex.ru.zalvitix.modules.news_new.presenter.item.PostTitleItem
import bramerex.ru.zalvitix.ui.components.items.EmptySpaceItem

class NewsUIMapperImpl : NewsUIMapper {
    /**
     * Example: a post with two media items and empty text gives title, spacer 16, media list,
     * divider.
     */
    override fun map(from: List<Post>): List<Any> {
        val result = ArrayList<Any>()

        from.forEach {
            result.add(PostTitleItem(it.logo, it.title, it.date, it.link))

            //одна картинка с известными размерами показывается отдельным элементом, остальные медиа - списком
            when {
                // A single item whose width or height is 0 or below falls through to the general
                // media list branch.
                it.media.size == 1 && it.media[0].width > 0 && it.media[0].height > 0 -> {
                    result.add(EmptySpaceItem(16))
                    result.add(PostSingleImageItem(it.media[0]))
                }
                // When media is empty, neither branch matches and no media items or spacers are
                // added.
                it.media.isNotEmpty() -> {
                    result.add(EmptySpaceItem(16))
                    result.add(PostMediaItem(it.media))
                }
            }

            if (it.text.isNotEmpty()) {
                result.add(EmptySpaceItem(16))
                result.add(PostDescriptionItem(it.text))
                // The spacer of 8 after the text sits between the description and the divider.
                result.add(EmptySpaceItem(8))
            }
            // The divider is added for every post, so it also follows the last one.
            result.add(PostDividerSpaceItem())
        }

        return result
    }
}
