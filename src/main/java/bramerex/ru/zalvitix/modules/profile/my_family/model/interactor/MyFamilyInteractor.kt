package bramerex.ru.zalvitix.modules.profile.my_family.model.interactor

import io.reactivex.Observable
import bramerex.ru.zalvitix.modules.profile.my_family.model.entity.MyFamilyUser

interface MyFamilyInteractor {
    /** Makes the family member with this token the current user */
    fun changeUser(token: String)
    fun getUsers(): Observable<List<MyFamilyUser>>
}
