package bramerex.ru.zalvitix.blocks.friends_block.model.backend

import io.reactivex.Observable
import bramerex.ru.zalvitix.blocks.friends_block.model.dto.UserFriendDto
import retrofit2.http.GET

interface FriendsBlockApiService {

    /** the client's friends (the people the client subscribed to) */
    @GET("/community/get_friends/")
    fun getFriends(): Observable<List<UserFriendDto>>

    /** the people subscribed to the client */
    @GET("/community/get_subscribers/")
    fun getSubscribers(): Observable<List<UserFriendDto>>
}
