/*
 * Display row for one family account; isSelected may change after creation, and imgSrc reads back
 * imageUrl.
 */
package bramerex.ru.zalvitix.modules.profile.my_family.presenter.item

class UserItem(
    val userName: String,
    val isFirstUser: Boolean,
    var isSelected: Boolean,
    val imageUrl: String,
    val token: String,
    /** The account may be switched to */
    val available: Boolean = true
) {
    val imgSrc: String get() = imageUrl
}
