/*
 * Loads the family list through the main user's API service and maps it to MyFamilyUser. It then
 * mirrors the list into the in-memory UserFamily model and the stored UserDto table. Saving runs
 * in doOnNext, so anyone subscribed to loadFamily gets each list only after it has been cached.
 */
package bramerex.ru.zalvitix.user.userFamily

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import bramerex.ru.zalvitix.db.DB
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.modules.profile.login.model.entity.UserDto
import bramerex.ru.zalvitix.modules.profile.my_family.model.entity.MyFamilyUser
import bramerex.ru.zalvitix.modules.profile.my_family.model.mapper.MyFamilyDtoMapperImpl
import bramerex.ru.zalvitix.network.ServiceFactory
import bramerex.ru.zalvitix.network.interceptors.CookieManager

// Loads the family of the main user (with the main user's token) and caches it
class MainUserFamilyInteractor(private val cookieManager: CookieManager) {

    fun getUserFamilyAndSaveToCache() {
        // Without a token no request is made, and both caches stay as they are.
        if (cookieManager.isTokenEmpty()) return
        // The list itself is dropped here, since doOnNext has already cached it; errors go only to
        // ErrorHandler.
        loadFamily().subscribe({ }, { ErrorHandler().handle(it) })
    }

    // Requests the family with the main user's token and stores it
    fun loadFamily(): Observable<List<MyFamilyUser>> =
        ServiceFactory.getMyFamilyApiServiceForMainUser().getMyFamily()
            .subscribeOn(Schedulers.io())
            .map { MyFamilyDtoMapperImpl().map(it) }
            .doOnNext { saveToCache(it) }

    private fun saveToCache(users: List<MyFamilyUser>) {
        UserFamily.instance.saveUserFamilyModel(users)
        // An empty list clears the in-memory model but leaves the stored accounts untouched.
        if (users.isEmpty()) return
        val db = DB.instance
        db.init()
        // Ids are list positions, so three members get ids 0, 1 and 2, and every entry is marked
        // authenticated.
        val dtoList = users.mapIndexed { index, user ->
            UserDto().apply {
                id = index
                name = user.name
                lastName = user.lastName
                imageURL = user.imageUrl
                crmId = user.crmId
                token = user.token
                authenticated = true
                selected = user.isSelected
            }
        }
        // Stored rows are replaced as a whole, so members missing from the new list do not remain.
        db.removeAll(UserDto::class.java)
        db.saveObjects(dtoList)
        db.close()
    }
}
