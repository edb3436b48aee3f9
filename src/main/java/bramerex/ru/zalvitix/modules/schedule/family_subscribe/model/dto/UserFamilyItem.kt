/*
 * Mutable holder for one family member's profile, token and selection flags; every property has a
 * default.
 */
package bramerex.ru.zalvitix.modules.schedule.family_subscribe.model.dto

class UserFamilyItem(
    var imageURL: String = "",
    var name: String = "",
    var lastName: String = "",
    var email: String = "",
    var birthDate: String = "",
    var gender: String = "",
    var isAuthenticated: Boolean = false,
    var role: String = "",
    var isSelected: Boolean = false,
    var token: String = "",
    var errorMessage: String = "",
    var isFirstRequest: Boolean = true,
    var crmId: String = ""
) {
    /**
     * Recomputed on each read from the current name and lastName, joined by one space.
     */
    val fullName: String
        get() = "$name $lastName"
}
