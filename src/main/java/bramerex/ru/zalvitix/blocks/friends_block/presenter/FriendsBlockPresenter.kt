/*
 * Contract for loading the friends block's friends and subscribers lists.
 */
package bramerex.ru.zalvitix.blocks.friends_block.presenter

interface FriendsBlockPresenter {
    fun getFriends()
    fun getSubscribers()
}
