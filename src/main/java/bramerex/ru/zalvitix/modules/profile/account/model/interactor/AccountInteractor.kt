/*
 * Declares the model operations the account presenter calls: logout with a completion callback,
 * profile quote requests and personal-info updates.
 */
package bramerex.ru.zalvitix.modules.profile.account.model.interactor

import io.reactivex.Observable

import bramerex.ru.zalvitix.modules.profile.account.model.dto.ProfileInfoDto

interface AccountInteractor {
    fun exit(onEnd: () -> Unit)
    fun requestProfileQuote(doUpdate:Boolean=true)
    fun updatePersonalInfo() : Observable<ProfileInfoDto>
    fun updateProfileLocalData(data: ProfileInfoDto?)
}
