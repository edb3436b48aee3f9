/*
 * Defines how coaches are loaded, optionally narrowed by department and cache mode, and how the
 * banner list is fetched, each delivered as an RxJava Observable.
 */
package bramerex.ru.zalvitix.modules.team.team.model.interactor

import io.reactivex.Observable
import bramerex.ru.zalvitix.blocks.more_banner_block.model.entity.BannerData
import bramerex.ru.zalvitix.modules.team.team.presenter.CoachData
import bramerex.ru.zalvitix.network.CacheMode

interface EmployeesInteractor {

    fun getEmployees(department: String = "", cacheMode: CacheMode? = null): Observable<List<CoachData>>

    fun getBanners(): Observable<List<BannerData>>

}
