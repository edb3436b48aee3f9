/*
 * Holds one friend's profile plus the flags that decide which social actions apply. @Parcelize
 * makes it Parcelable, so it can be passed through Bundles and Intents. Only imageUrl can be
 * changed after creation.
 */
package bramerex.ru.zalvitix.blocks.friends_block.model.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserFriends(
    val crmId: String,
    val clubId: Int,
    val name: String,
    val lastName: String,
    val secondName: String,
    val email: String,
    var imageUrl: String,
    val phone: String,
    val isChatBlocked: Boolean,
    val birthDate: String,
    val greetingsAvailable: Boolean,
    val invitationAvailable: Boolean,
    val isFriend: Boolean,
    val friendshipAvailable: Boolean
) : Parcelable
