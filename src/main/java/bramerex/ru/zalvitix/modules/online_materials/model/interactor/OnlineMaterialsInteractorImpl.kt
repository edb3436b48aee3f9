/*
 * Fetches online materials for a category from the network service, limited to the club selected
 * in FkClub, and turns the response into OnlineMaterial entities through the injected mapper.
 */
package bramerex.ru.zalvitix.modules.online_materials.model.interactor

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import bramerex.ru.zalvitix.db.DB
import bramerex.ru.zalvitix.fk_club.FkClub
import bramerex.ru.zalvitix.modules.online_materials.model.entity.OnlineMaterial
import bramerex.ru.zalvitix.modules.online_materials.model.mapper.OnlineMaterialsDtoMapper
import bramerex.ru.zalvitix.network.ServiceFactory

class OnlineMaterialsInteractorImpl(
    private val db: DB,
    private val mapper: OnlineMaterialsDtoMapper
) : OnlineMaterialsInteractor {

    /**
     * FkClub.selectedClubId is read when this method is called, not at subscription, so a later
     * club change needs a new call; subscribeOn moves the request onto the io scheduler.
     */
    override fun getOnlineMaterial(category: String): Observable<List<OnlineMaterial>> =
        ServiceFactory.getOnlineMaterialService().getOnlineMaterial(category, FkClub.selectedClubId)
            .subscribeOn(Schedulers.io())
            .map { mapper.map(it) }

}
