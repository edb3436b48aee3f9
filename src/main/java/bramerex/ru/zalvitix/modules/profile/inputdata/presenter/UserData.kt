/*
 * Carries the profile form's values as mutable fields, each empty by default, plus a display name.
 */
package bramerex.ru.zalvitix.modules.profile.inputdata.presenter

class UserData(
        var imageChanged: Boolean = false,
        var image: ByteArray = ByteArray(0),
        var imageUrl: String = "",
        var name: String = "",
        var lastName: String = "",
        var gender: String = "",
        var email: String = "",
        var birthDate: String = "",
        var clubName: String = "",
        var secondName: String = "",
        var phone: String = "",
        var tin: String = ""
) {
    /**
     * Trimming drops the joining space when either name is empty.
     */
    fun getFullName(): String {
        return "$name $lastName".trim()
    }
}
