/*
 * Contract for loading the materials of one category as domain entities.
 */
package bramerex.ru.zalvitix.modules.online_materials.model.interactor

import io.reactivex.Observable
import bramerex.ru.zalvitix.modules.online_materials.model.entity.OnlineMaterial

interface OnlineMaterialsInteractor {

    fun getOnlineMaterial(category: String): Observable<List<OnlineMaterial>>
}
