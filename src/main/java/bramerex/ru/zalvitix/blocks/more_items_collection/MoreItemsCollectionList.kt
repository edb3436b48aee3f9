/*
 * Defines the closed set of items for the home screen's collections. Each subclass fixes its
 * drawable and module type code and takes only the name, so the shown text comes from whoever
 * builds the item. A module item carries no url, while a WebItem carries no type and takes its
 * image from the caller.
 */
package bramerex.ru.zalvitix.blocks.more_items_collection

import bramerex.ru.zalvitix.R

/**
 * The items of the home screen's "personal" and "services" collections: each opens a module
 * ([type], see FragmentNavigator.navigate) or, for a [WebItem], a web page ([url]).
 */
sealed class MoreItemsCollectionList(
    val name: String,
    val image: Int,
    val type: Int? = null,
    val url: String? = null
) {
    // personal
    class Trainings(name: String) : MoreItemsCollectionList(name, R.drawable.menu_trainings, 21)
    /**
     * The type codes of these subclasses are all distinct. A new item needs a code the navigator
     * handles and that is not already used here.
     */
    class Debts(name: String) : MoreItemsCollectionList(name, R.drawable.ic_currency, 200)
    class MyServices(name: String) : MoreItemsCollectionList(name, R.drawable.ic_product, 201)
    class Cards(name: String) : MoreItemsCollectionList(name, R.drawable.menu_memberships, 34)
    class PersonalAccount(name: String) : MoreItemsCollectionList(name, R.drawable.menu_deposit, 203)
    class MyFamily(name: String) : MoreItemsCollectionList(name, R.drawable.group, 202)
    class History(name: String) : MoreItemsCollectionList(name, R.drawable.menu_history, 204)
    class ClientIndicatorsItem(name: String) : MoreItemsCollectionList(name, R.drawable.ic_person_check_2, 205)

    // services
    class Materials(name: String) : MoreItemsCollectionList(name, R.drawable.ic_favourites, 19)
    class MainShop(name: String) : MoreItemsCollectionList(name, R.drawable.menu_shop, 16)
    class Schedule(name: String) : MoreItemsCollectionList(name, R.drawable.menu_timetable, 3)
    class Promotions(name: String) : MoreItemsCollectionList(name, R.drawable.menu_promotions, 5)
    class Chats(name: String) : MoreItemsCollectionList(name, R.drawable.admin_chat_avatar, 15)
    class Record(name: String) : MoreItemsCollectionList(name, R.drawable.ic_calendar, 30)
    class News(name: String) : MoreItemsCollectionList(name, R.drawable.menu_news, 10)
    class Notifications(name: String) : MoreItemsCollectionList(name, R.drawable.menu_notifications, 7)
    class Team(name: String) : MoreItemsCollectionList(name, R.drawable.menu_team, 2)
    class Contacts(name: String) : MoreItemsCollectionList(name, R.drawable.menu_contacts, 4)
    /**
     * Rent, like every item above it, leaves the url null through the base constructor's default.
     */
    class Rent(name: String) : MoreItemsCollectionList(name, R.drawable.ic_location_new, 31)

    /** an item of the config with a link: the page is shown in the app */
    class WebItem(name: String, image: Int, url: String) : MoreItemsCollectionList(name, image, null, url)
}
