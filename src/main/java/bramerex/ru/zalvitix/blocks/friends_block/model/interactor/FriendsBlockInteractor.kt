/*
 * Loads the client's friends and subscribers from the backend and turns each DTO into a
 * UserFriends, with nulls replaced by defaults. Both calls share one mapping, so a change to a DTO
 * field needs only one edit.
 */
package bramerex.ru.zalvitix.blocks.friends_block.model.interactor

import io.reactivex.Observable
import bramerex.ru.zalvitix.blocks.friends_block.model.backend.FriendsBlockApiService
import bramerex.ru.zalvitix.blocks.friends_block.model.dto.UserFriendDto
import bramerex.ru.zalvitix.blocks.friends_block.model.entity.UserFriends

class FriendsBlockInteractor(private val api: FriendsBlockApiService) {

    /**
     * No subscribeOn is applied here, so the thread is left to the subscriber.
     */
    fun getUserFriends(): Observable<List<UserFriends>> =
        api.getFriends().map { list -> list.map(::map) }

    fun getSubscribers(): Observable<List<UserFriends>> =
        api.getSubscribers().map { list -> list.map(::map) }

    /**
     * Missing text becomes an empty string, a missing club id becomes 0 and missing flags become
     * false. A DTO holding only a name maps to that name with blanks elsewhere.
     */
    private fun map(dto: UserFriendDto) = UserFriends(
        crmId = dto.crmId ?: "",
        clubId = dto.clubId ?: 0,
        name = dto.name ?: "",
        lastName = dto.lastName ?: "",
        secondName = dto.secondName ?: "",
        email = dto.email ?: "",
        imageUrl = dto.imageUrl ?: "",
        phone = dto.phone ?: "",
        isChatBlocked = dto.isChatBlocked ?: false,
        birthDate = dto.birthDate ?: "",
        greetingsAvailable = dto.greetingsAvailable ?: false,
        invitationAvailable = dto.invitationAvailable ?: false,
        isFriend = dto.isFriend ?: false,
        friendshipAvailable = dto.friendshipAvailable ?: false
    )
}
