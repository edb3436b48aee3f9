/*
 * Actions of the gift screen: buy for a phone number, load the friends, and pick a friend.
 */
package bramerex.ru.zalvitix.modules.goods.product_description.service_gift.presenter

interface ServiceGiftPresenter {

    fun buyClicked(phoneNumber: String)

    fun requestFriends()

    fun chooseFriendClicked()
}
