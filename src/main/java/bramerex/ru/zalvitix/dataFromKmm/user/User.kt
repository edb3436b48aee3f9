/*
 * Holds a user's name parts and contact fields, deriving a short display name and a surname-first
 * full name.
 */
package bramerex.ru.zalvitix.dataFromKmm.user

class User(
    val name: String,
    val lastName: String,
    val secondName: String,
    val phone: String,
    val crmId: String,
    val image: String
) {

    val nickName : String
        get() = "$name $lastName".trim()

    val fullName : String
        get() = "$lastName $name $secondName".trim()
}
