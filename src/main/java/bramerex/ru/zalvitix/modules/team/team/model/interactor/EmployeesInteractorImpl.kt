/*
 * Fetches the team of the currently selected club from the network, stores each raw response as
 * JSON in a per-club cache file, maps it to coach data and narrows it to one department. Control
 * starts from the club id stream in the database, then goes through the team request, the cache
 * write, the mapper and the department filter, in that order. Banners for the trainers screen are
 * fetched separately.
 */
package bramerex.ru.zalvitix.modules.team.team.model.interactor

import com.google.gson.Gson

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import bramerex.ru.zalvitix.blocks.more_banner_block.model.entity.BannerData
import bramerex.ru.zalvitix.blocks.more_banner_block.model.mapper.BannerMapper
import bramerex.ru.zalvitix.db.DB
import bramerex.ru.zalvitix.file.FileManager
import bramerex.ru.zalvitix.fk_club.FkClub
import bramerex.ru.zalvitix.modules.team.team.model.mapper.EmployeesMapper
import bramerex.ru.zalvitix.modules.team.team.presenter.CoachData
import bramerex.ru.zalvitix.network.CacheMode
import bramerex.ru.zalvitix.network.ServiceFactory

class EmployeesInteractorImpl(
    private val db: DB,
    private val fileManager: FileManager,
    private val gson: Gson,
    private val mapper: EmployeesMapper,
    private val bannerMapper: BannerMapper
) : EmployeesInteractor {

    override fun getEmployees(
        department: String,
        cacheMode: CacheMode?
    ): Observable<List<CoachData>> {
        // Every club id the database stream emits starts a new team request; the cacheMode
        // argument is not read here.
        return db
            .selectedClubIdAsync
            .flatMap { clubId ->
                ServiceFactory.getTeamApiService().getTeam(clubId)
                    .doOnNext { response ->
                        val cacheKey = getCacheKey(clubId)
                        // The raw response is cached before mapping, under a per-club key, e.g.
                        // club 7 gives "EMPLOYEES_HTTP_CACHE_KEY_7".
                        fileManager.saveCacheToFile(cacheKey, gson.toJson(response))
                    }
                    .map { mapper.mapObsolete(it) }
                    .map { filterEmployeesByDepartment(department, it) }
            }
    }

    private fun filterEmployeesByDepartment(
        department: String,
        employees: List<CoachData>
    ): List<CoachData> {
        // An empty department string turns filtering off; otherwise an employee stays if any of
        // its departments has exactly that name, compared case-sensitively.
        if (department.isEmpty()) {
            return employees
        } else {
            return employees
                .filter { employee ->
                    employee.departments
                        .map { it.name }
                        .contains(department)
                }
        }
    }

    /**
     * Unlike getEmployees, this reads the club id straight from FkClub and sets its own
     * schedulers; a missing banners list maps to an empty list.
     */
    override fun getBanners(): Observable<List<BannerData>> = ServiceFactory.getTeamApiService()
        .getBanner(FkClub.selectedClubId, "trainers_screen")
        .subscribeOn(Schedulers.newThread())
        .observeOn(AndroidSchedulers.mainThread())
        .map { bannerMapper.mapBanners(it.banners ?: emptyList()) }

    private fun getCacheKey(clubId: Int) = "${EMPLOYEES_HTTP_CACHE_KEY}_$clubId"

    companion object {
        private const val EMPLOYEES_HTTP_CACHE_KEY = "EMPLOYEES_HTTP_CACHE_KEY"
    }
}
