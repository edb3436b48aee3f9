/*
 * Fetches categories on the IO scheduler for the club selected at call time; a null list gives no
 * categories, and null or empty names are dropped.
 */
package bramerex.ru.zalvitix.modules.online_materials.model.interactor

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import bramerex.ru.zalvitix.fk_club.FkClub
import bramerex.ru.zalvitix.network.ServiceFactory

/** The names of the club's material categories. */
class OnlineMaterialCategoriesInteractor {

    fun getCategories(): Observable<List<String>> =
        ServiceFactory.getOnlineMaterialService().getCategories(FkClub.selectedClubId)
            .subscribeOn(Schedulers.io())
            .map { dto -> dto.categories.orEmpty().mapNotNull { it.name }.filter { it.isNotEmpty() } }
}
