/*
 * Loads the family list from the in-memory UserFamily model when it has entries, otherwise from
 * the network. Each emitted list is then written back to UserFamily and to the local database as
 * UserDto rows. changeUser marks the row whose token matches as selected, saves that token through
 * the cookie manager, clears and reinitializes the current user, then navigates to the more
 * screen. Each database use here is wrapped in db.init() and db.close().
 */
package bramerex.ru.zalvitix.modules.profile.my_family.model.interactor

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import bramerex.ru.zalvitix.db.DB
import bramerex.ru.zalvitix.modules.profile.login.model.entity.UserDto
import bramerex.ru.zalvitix.modules.profile.my_family.model.entity.MyFamilyUser
import bramerex.ru.zalvitix.modules.profile.my_family.model.mapper.MyFamilyDtoMapper
import bramerex.ru.zalvitix.modules.profile.my_family.router.MyFamilyRouter
import bramerex.ru.zalvitix.network.ServiceFactory
import bramerex.ru.zalvitix.network.interceptors.CookieManager
import bramerex.ru.zalvitix.user.User
import bramerex.ru.zalvitix.user.UserManager
import bramerex.ru.zalvitix.user.userFamily.UserFamily

class MyFamilyInteractorImpl(private val db: DB,
                             private val cookieManager: CookieManager,
                             private val mapper: MyFamilyDtoMapper,
                             private val userManager: UserManager,
                             private val router: MyFamilyRouter)
    : MyFamilyInteractor {

    override fun changeUser(token: String) {
        db.init()
        val users = db.getObjects(UserDto::class.java)

        // Every row is reassigned inside one Realm transaction, so only rows whose token equals
        // the argument end up selected; if none match, none are selected.
        db.realm?.executeTransaction {
            for (userDto in users) {
                userDto.selected = userDto.token == token
            }
        }

        db.saveObjects(users)
        db.close()

        cookieManager.saveToken(token)

        // By this point the DB selection and the saved token already hold the new user.
        User.instance.clear()
        userManager.initialize()

        router.navigateToMoreScreen()
    }

    override fun getUsers(): Observable<List<MyFamilyUser>> {
        // Both branches pass through syncUsers, so even a cached list rewrites the DB.
        return if (UserFamily.instance.userFamilyModel.isEmpty()) {
            getFamilyFromCloud()
        } else {
            getFamilyFromCache()
        }
    }

    private fun getFamilyFromCache(): Observable<List<MyFamilyUser>> {
        // fromArray with one list argument emits that whole list as a single item.
        return Observable.fromArray(UserFamily.instance.userFamilyModel)
                .doOnNext { syncUsers(it) }
    }

    private fun getFamilyFromCloud(): Observable<List<MyFamilyUser>> {
        return ServiceFactory.getMyFamilyApiService().getMyFamily()
                .subscribeOn(Schedulers.newThread())
                .map { mapper.map(it) }
                .doOnNext { syncUsers(it) }
    }

    private fun createNewUsers(users: List<MyFamilyUser>): List<UserDto> {
        val dtoList = mutableListOf<UserDto>()
        users.forEachIndexed { index, userDto ->
            val dto = UserDto()
            // Ids are list positions, starting at 0, not the MyFamilyUser ids.
            dto.id = index
            dto.name = userDto.name
            dto.lastName = userDto.lastName
            dto.imageURL = userDto.imageUrl
            dto.authenticated = true
            dto.selected = userDto.isSelected
            dto.token = userDto.token
            dtoList.add(dto)
        }
        return dtoList
    }

    private fun syncUsers(users: List<MyFamilyUser>) {
        UserFamily.instance.saveUserFamilyModel(users)
        db.init()
        val dtoList = createNewUsers(users)
        // Old rows are deleted before saving, so the table holds only the latest list; an empty
        // list leaves it empty.
        db.removeAll(UserDto::class.java)
        db.saveObjects(dtoList)
        db.close()
    }


}
