/*
 * Fetches the client's family members from the family API on the io scheduler, passing the DTOs on
 * without mapping.
 */
package bramerex.ru.zalvitix.blocks.more_my_family.model.interactor

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import bramerex.ru.zalvitix.modules.profile.my_family.model.backend.MyFamilyApiService
import bramerex.ru.zalvitix.modules.profile.my_family.model.dto.FamilyUserDto

class MyFamilyBlockInteractor(private val api: MyFamilyApiService) {

    /** the members of the client's family */
    fun getFamily(): Observable<List<FamilyUserDto>> =
        api.getMyFamily().subscribeOn(Schedulers.io())
}
