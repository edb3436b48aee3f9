/*
 * Turns the entries in Settings.SERVICES into bottom-sheet items and keeps their order. An entry
 * with a URL becomes a web item, and any other entry's item is chosen by its numeric type.
 * Materials and chats items are dropped for users who are not authenticated.
 */
package bramerex.ru.zalvitix.screens.new_more.items_bottom_sheet.service_items.mapper

import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.blocks.more_items_collection.MoreItemsCollectionList
import bramerex.ru.zalvitix.fk_club.FkClub
import bramerex.ru.zalvitix.user.User
import bramerex.ru.zalvitix.util.replaceUrlParams

class ServiceBottomSheetMapper {

    fun map() : List<Any> {
        val result = mutableListOf<Any>()
        for (item in Settings.SERVICES) {
            if (item.url.isNotEmpty()) {
                // The display name is the translation for FkClub.appLanguage, then the plain name,
                // then an empty string; the URL is passed through replaceUrlParams.
                val urlName = (item.namesList[FkClub.appLanguage]) ?: item.name ?: ""
                val item = MoreItemsCollectionList.WebItem(urlName, item.image, item.url.replaceUrlParams())
                result.add(item)
            } else {
                val name = (item.namesList[FkClub.appLanguage]) ?: item.name ?: ""
                // A type not listed here adds nothing, so such entries vanish from the sheet;
                // types 20 and 2 both give a Team item.
                when (item.type) {
                    30 -> result.add(MoreItemsCollectionList.Record(name))
                    3 -> result.add(MoreItemsCollectionList.Schedule(name))
                    20 -> result.add(MoreItemsCollectionList.Team(name))
                    2 -> result.add(MoreItemsCollectionList.Team(name))
                    7 -> result.add(MoreItemsCollectionList.Notifications(name))
                    4 -> result.add(MoreItemsCollectionList.Contacts(name))
                    5 -> result.add(MoreItemsCollectionList.Promotions(name))
                    19 -> result.add(MoreItemsCollectionList.Materials(name))
                    10 -> result.add(MoreItemsCollectionList.News(name))
                    15 -> result.add(MoreItemsCollectionList.Chats(name))
                    31 -> result.add(MoreItemsCollectionList.Rent(name))
                    16 -> result.add(MoreItemsCollectionList.MainShop(name))
                }
            }
        }
        // Materials and chats are hidden from users who are not signed in
        if (!User.instance.isAuthenticated()) {
            // Filtering works on a copy so that result can be cleared and refilled in place,
            // keeping the remaining items in their order.
            val copyList = ArrayList(result)
            result.clear()
            result.addAll(copyList.filter { it !is MoreItemsCollectionList.Materials }.filter { it !is MoreItemsCollectionList.Chats })
        }
        return result
    }

}
