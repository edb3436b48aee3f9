/*
 * Keeps the user's profile fields and sign-in state in a single instance; clear empties
 * everything.
 */
package bramerex.ru.zalvitix.user

// The signed-in user of the app (one per process); kept in Realm as UserDto by DB.persistUser
class User private constructor() {

    var name: String = ""
    var lastName: String = ""
    var secondName: String = ""
    var gender: String = ""
    var imageURL: String = ""
    var email: String = ""
    var role: String = ""
    var birthDate: String = ""
    var phone: String = ""
    var tin: String = ""
    var token: String = ""
    var crmId: String = ""

    // Notified when the user signs in or out
    var onAuthChanged: ((Boolean) -> Unit)? = null

    var authenticated: Boolean = false
        set(value) {
            // Setting the same value twice calls the listener once: false → true → true notifies
            // only for the first change.
            val changed = field != value
            field = value
            if (changed) onAuthChanged?.invoke(value)
        }

    var isAuthenticated: Boolean
        /**
         * The JvmName keeps this getter from clashing on the JVM with the isAuthenticated()
         * function below.
         */
        @JvmName("isAuthenticatedProperty") get() = authenticated
        @JvmName("setAuthenticatedProperty") set(value) {
            authenticated = value
        }

    fun isAuthenticated(): Boolean = authenticated

    val fullName: String
        @JvmName("fullNameProperty") get() = getFullName()

    fun getFullName(): String =
        listOf(name, lastName).filter { it.isNotBlank() }.joinToString(" ")

    fun clear() {
        name = ""
        lastName = ""
        secondName = ""
        gender = ""
        imageURL = ""
        email = ""
        role = ""
        birthDate = ""
        phone = ""
        tin = ""
        token = ""
        crmId = ""
        // Goes through the setter, so the listener of a signed-in user hears false; the listener
        // itself is kept.
        authenticated = false
    }

    companion object {
        @JvmField
        val instance: User = User()

        fun getInstance(): User = instance
    }
}
