/*
 * Loads the client's personal manager and maps the answer into the profile model off the main
 * thread.
 */
package bramerex.ru.zalvitix.blocks.more_personal_manager_block.model.interactor

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import bramerex.ru.zalvitix.blocks.more_personal_manager_block.model.mapper.MorePersonalManagerBlockMapper
import bramerex.ru.zalvitix.modules.profile.account.model.entity.PersonalManager
import bramerex.ru.zalvitix.network.ServiceFactory

class MorePersonalManagerBlockInteractorImpl(
    private val mapper: MorePersonalManagerBlockMapper
) : MorePersonalManagerBlockInteractor {

    /**
     * ServiceFactory is asked for the API on every call; both the request and the mapping run on
     * the io scheduler.
     */
    override fun requestPersonalManagerInfo(): Observable<PersonalManager> =
        ServiceFactory.getPersonalManagerApi()
            .getPersonalManager()
            .subscribeOn(Schedulers.io())
            .map(mapper::mapPersonalManager)
}
