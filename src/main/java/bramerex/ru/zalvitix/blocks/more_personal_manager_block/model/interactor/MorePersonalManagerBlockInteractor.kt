/*
 * Contract for loading the client's personal manager as an observable stream of the profile model.
 */
package bramerex.ru.zalvitix.blocks.more_personal_manager_block.model.interactor

import io.reactivex.Observable
import bramerex.ru.zalvitix.modules.profile.account.model.entity.PersonalManager

interface MorePersonalManagerBlockInteractor {

    /** the client's personal manager */
    fun requestPersonalManagerInfo(): Observable<PersonalManager>
}
