/*
 * Builds the services-section menu items from Settings.SERVICES. Each configured item becomes a
 * WebItem when it has a URL, or otherwise a typed MoreItemsCollectionList entry chosen by its
 * numeric type. Once the whole list is built, Materials and Chats entries are removed for a user
 * who is not authenticated.
 */
package bramerex.ru.zalvitix.blocks.more_items_collection.ui_mapper

import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.blocks.more_items_collection.MoreItemsCollectionList
import bramerex.ru.zalvitix.fk_club.FkClub
import bramerex.ru.zalvitix.user.User
import bramerex.ru.zalvitix.util.replaceUrlParams

class MoreServicesCollectionBlockUiMapperImpl : MoreServicesCollectionBlockUiMapper {


    /**
     * The result keeps Settings.SERVICES order, and an item with no URL and an unhandled type is
     * dropped. Labels come from namesList for FkClub.appLanguage, then from name, then from an
     * empty string.
     */
    override fun map(): List<Any> {
        val list = mutableListOf<Any>()
        Settings.SERVICES.forEach {
            if (it.url.isNotEmpty()) {
                //Если для пункта задана ссылка - показываем веб-страницу
                list.add(
                    MoreItemsCollectionList.WebItem(
                        it.namesList[FkClub.appLanguage] ?: it.name ?: "",
                        it.image,
                        it.url.replaceUrlParams()
                    )
                )
            } else {
                when (it.type) {
                    19 ->
                        list.add(MoreItemsCollectionList.Materials(it.namesList[FkClub.appLanguage] ?: it.name ?: ""))

                    16 ->
                        list.add(MoreItemsCollectionList.MainShop(it.namesList[FkClub.appLanguage] ?: it.name ?: ""))

                    3 ->
                        list.add(MoreItemsCollectionList.Schedule(it.namesList[FkClub.appLanguage] ?: it.name ?: ""))

                    5 ->
                        list.add(MoreItemsCollectionList.Promotions(it.namesList[FkClub.appLanguage] ?: it.name ?: ""))

                    15 ->
                        list.add(MoreItemsCollectionList.Chats(it.namesList[FkClub.appLanguage] ?: it.name ?: ""))

                    30 ->
                        list.add(MoreItemsCollectionList.Record(it.namesList[FkClub.appLanguage] ?: it.name ?: ""))

                    10 ->
                        list.add(MoreItemsCollectionList.News(it.namesList[FkClub.appLanguage] ?: it.name ?: ""))
                    7 ->
                        list.add(MoreItemsCollectionList.Notifications(it.namesList[FkClub.appLanguage] ?: it.name ?: ""))
                    // Types 2 and 20 both produce a Team entry, so a configuration that holds both
                    // shows two Team items.
                    2, 20 ->
                        list.add(MoreItemsCollectionList.Team(it.namesList[FkClub.appLanguage] ?: it.name ?: ""))

                    4 ->
                        list.add(MoreItemsCollectionList.Contacts(it.namesList[FkClub.appLanguage] ?: it.name ?: ""))

                    31 ->
                        list.add(MoreItemsCollectionList.Rent(it.namesList[FkClub.appLanguage] ?: it.name ?: ""))

                    else -> {
                    }
                }
            }
        }

        // The filter runs after the list is built and matches only the typed Materials and Chats
        // entries. A WebItem is kept even when its settings entry has one of those types.
        if (!User.getInstance().isAuthenticated) {
            //Не авторизованному не показывать чат, и материалы
            val mutableList = mutableListOf<Any>().apply { addAll(list) }
            list.clear()
            list.addAll(
                mutableList
                    .filterNot { it is MoreItemsCollectionList.Materials }
                    .filterNot { it is MoreItemsCollectionList.Chats }
            )
        }
        return list
    }
}
