package bramerex.ru.zalvitix.user.userFamily

import android.content.Context
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.db.DB
import bramerex.ru.zalvitix.modules.profile.login.model.entity.UserDto
import bramerex.ru.zalvitix.modules.profile.my_family.model.entity.MyFamilyUser
import bramerex.ru.zalvitix.network.interceptors.CookieManager
import bramerex.ru.zalvitix.user.User

// The family of the main user: the accounts one can switch between (cached in memory and in Realm)
class UserFamily private constructor() {

    var userFamilyModel: List<MyFamilyUser> = emptyList()
        private set

    // crmId of the user who signed in (the family's main user)
    var mainUserCrmId: String
        get() = preferences().getString(MAIN_USER_CRM_ID, "") ?: ""
        private set(value) {
            preferences().edit().putString(MAIN_USER_CRM_ID, value).apply()
        }

    fun saveUserFamilyModel(users: List<MyFamilyUser>) {
        userFamilyModel = users.toList()
    }

    // The signed-in user is the main user: remember its token to come back to it later
    fun saveMainUserToken() {
        CookieManager(ZalviTixApp.appContext).saveReserveToken()
        mainUserCrmId = User.instance.crmId
    }

    fun isMainUser(): Boolean = CookieManager(ZalviTixApp.appContext).isMainUser()

    // Another member of the family has been chosen: mark him selected in the cache
    fun familyUserSwitched(token: String) {
        userFamilyModel = userFamilyModel.map { it.copy(isSelected = it.token == token) }
    }

    // The family members as stored accounts; loaded with the main user's token when none are stored yet
    fun getUserFamilyModelObservable(cookieManager: CookieManager): Observable<List<UserDto>> =
        Observable.fromCallable { loadStoredUsers() }
            .subscribeOn(Schedulers.io())
            .flatMap { stored ->
                if (stored.isNotEmpty() || cookieManager.isTokenEmpty()) {
                    Observable.just(stored)
                } else {
                    MainUserFamilyInteractor(cookieManager).loadFamily()
                        .map { loadStoredUsers() }
                }
            }

    private fun loadStoredUsers(): List<UserDto> {
        val db = DB.instance
        db.init()
        val users = db.getObjects(UserDto::class.java).toList()
        db.close()
        return users
    }

    fun clear() {
        userFamilyModel = emptyList()
        preferences().edit().clear().apply()
    }

    private fun preferences() =
        ZalviTixApp.appContext.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    companion object {
        private const val PREFERENCES_NAME = "user_family"
        private const val MAIN_USER_CRM_ID = "main_user_crm_id"

        @JvmField
        val instance: UserFamily = UserFamily()

        fun getInstance(): UserFamily = instance
    }
}
