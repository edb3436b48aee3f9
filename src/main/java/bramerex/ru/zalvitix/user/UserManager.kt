package bramerex.ru.zalvitix.user

import bramerex.ru.zalvitix.db.DB
import bramerex.ru.zalvitix.modules.profile.login.model.entity.UserDto

// Loads the user from the local database into User and saves it back
class UserManager private constructor(private val db: DB) {

    fun initialize() {
        constructUser()
    }

    // Fills User from the stored UserDto (the selected one, or the only one)
    fun constructUser() {
        val realm = db.createRealm()
        try {
            val users = realm.where(UserDto::class.java).findAll()
            val dto = users.firstOrNull { it.selected } ?: users.firstOrNull()
            val user = User.instance
            if (dto == null) {
                user.clear()
            } else {
                user.name = dto.name ?: ""
                user.lastName = dto.lastName ?: ""
                user.secondName = dto.secondName ?: ""
                user.gender = dto.gender ?: ""
                user.imageURL = dto.imageURL ?: ""
                user.email = dto.email ?: ""
                user.role = dto.role ?: ""
                user.birthDate = dto.birthDate ?: ""
                user.phone = dto.phone ?: ""
                user.tin = dto.tin ?: ""
                user.crmId = dto.crmId ?: ""
                user.token = dto.coachUserId1c?.takeIf { it.isNotEmpty() } ?: (dto.token ?: "")
                user.authenticated = dto.authenticated
            }
        } finally {
            realm.close()
        }
    }

    fun persistUser() {
        db.persistUser()
    }

    // The backend no longer accepts the session: forget the user
    fun logout() {
        User.instance.clear()
        db.persistUser()
    }

    companion object {
        private var instance: UserManager? = null

        fun getInstance(): UserManager =
            instance ?: UserManager(DB.instance).also { instance = it }
    }
}
