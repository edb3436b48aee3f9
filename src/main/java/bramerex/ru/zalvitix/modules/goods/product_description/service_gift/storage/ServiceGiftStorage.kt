/*
 * A process-wide holder reached through instance; a single listener is told about every phone
 * assignment.
 */
package bramerex.ru.zalvitix.modules.goods.product_description.service_gift.storage

import bramerex.ru.zalvitix.blocks.friends_block.model.entity.UserFriends

/** The user's friends (filled by the friends block) and the phone of the friend chosen for a gift. */
class ServiceGiftStorage {

    companion object {
        @JvmStatic
        val instance = ServiceGiftStorage()
    }

    interface ServiceGiftStorageListener {
        fun phoneNumberChanged()
    }

    private val userFriends = mutableListOf<UserFriends>()
    private val subscribers = mutableListOf<UserFriends>()
    /**
     * This is a single slot: setListener replaces any earlier listener, and null stops
     * notifications.
     */
    private var listener: ServiceGiftStorageListener? = null

    var userFrienPhonedNumber: String = ""
        set(value) {
            field = value
            // This fires on every assignment, even when the value is unchanged.
            listener?.phoneNumberChanged()
        }

    fun setListener(listener: ServiceGiftStorageListener?) {
        this.listener = listener
    }

    /**
     * Returns the internal list itself, so changes made by callers alter the shared state.
     */
    fun getUserFriendsList(): MutableList<UserFriends> = userFriends

    fun getSubscribers(): MutableList<UserFriends> = subscribers

    fun clearPhoneNumber() {
        // Clearing goes through the setter, so it notifies the listener too.
        userFrienPhonedNumber = ""
    }
}
