/*
 * Callbacks delivering the friends block's friend and subscriber lists, each as mapped
 * UserFriends.
 */
package bramerex.ru.zalvitix.blocks.friends_block.view

import bramerex.ru.zalvitix.base.BaseView
import bramerex.ru.zalvitix.blocks.friends_block.model.entity.UserFriends

interface FriendsBlockView : BaseView {

    fun receivedUserFriends(friendsList: List<UserFriends>)

    fun receivedSubscribers(subscribers: List<UserFriends>)
}
