/*
 * Expands each group news post into a run of items in one flat list. Each run is a title row with
 * the group image and a reformatted date, then a spacer, then a single image. Only when the body
 * is non-empty do the body text and two more spacers follow. Posts keep their input order, and an
 * empty input gives an empty list.
 */
package bramerex.ru.zalvitix.modules.groups.groups_desc_screen.presenter.mapper

import bramerex.ru.zalvitix.modules.groups.groups_desc_screen.presenter.entity.GroupNewsEntity
import bramerex.ru.zalvitix.modules.news_new.model.entity.Media
import bramerex.ru.zalvitix.modules.news_new.presenter.item.PostDescriptionItem
import bramerex.ru.zalvitix.modules.news_new.presenter.item.PostSingleImageItem
import bramerex.ru.zalvitix.modules.news_new.presenter.item.PostTitleItem
import bramerex.ru.zalvitix.ui.components.items.EmptySpaceItem
import bramerex.ru.zalvitix.util.SimpleDateTimeSecondsFormatter
import bramerex.ru.zalvitix.util.SimpleMonthDateTimeFormatter

class MapGroupNewsImpl: MapGroupNews {
    companion object {
        /**
         * Used as both width and height, so every post image is declared as a 640 by 640 square.
         */
        private const val MEDIA_SIZE = 640
        private const val MEDIA_TYPE = 0
    }
    override fun map(newsList: List<GroupNewsEntity>, groupImageUrl: String): List<Any> =
        mutableListOf<Any>().also{ newsFeedSum ->
            newsList.forEach { group ->
                var dateText: String? = ""
                // The stored string is parsed with the seconds formatter and then re-rendered with
                // the month formatter, so a failure in either step is caught here.
                try {
                    dateText = SimpleDateTimeSecondsFormatter.parse(group.dateTime).let { date ->
                        SimpleMonthDateTimeFormatter.format(date)
                    }
                } catch (e: Exception) {
                    // an unparseable date leaves the date text empty
                }
                newsFeedSum.add(
                    PostTitleItem(groupImageUrl, group.title, dateText!!, "")
                )
                newsFeedSum.add(
                    EmptySpaceItem(16)
                )
                // The post's image URL fills both the file field and the logo field.
                Media(
                    file = group.imageUrl,
                    type = MEDIA_TYPE,
                    width = MEDIA_SIZE,
                    height = MEDIA_SIZE,
                    logoUrl = group.imageUrl
                ).let {
                    newsFeedSum.add(
                        PostSingleImageItem(it)
                    )
                }

                // A post with an empty body ends right after its image, with no trailing spacer.
                if(group.body.isNotEmpty()) {
                    newsFeedSum.add(
                        EmptySpaceItem(16)
                    )
                    newsFeedSum.add(
                        PostDescriptionItem(group.body)
                    )
                    newsFeedSum.add(
                        EmptySpaceItem(8)
                    )
                }
            }
        }
}
