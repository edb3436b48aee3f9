/*
 * Connects the coach screen to the coach network API, the local database and shared preferences.
 * The rating and trainer-loading calls are built from ServiceFactory's coach service and
 * subscribed on the IO scheduler. A loaded trainer is converted to CoachData by the injected
 * mapper. Club id and name are read from the DB's selected club. Saving a coach to the filter
 * clears the shared Filter instance, adds only that coach, then serializes the whole filter to
 * JSON under Filter.FILTER_SHARED_PREFERENCE.
 */
package bramerex.ru.zalvitix.modules.team.coach.model.interactor

import android.content.SharedPreferences

import com.google.gson.Gson

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import bramerex.ru.zalvitix.db.DB
import bramerex.ru.zalvitix.modules.profile.login.model.entity.UserDto
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.old.model.Filter
import bramerex.ru.zalvitix.modules.schedule.timetable.model.entity.TrainerData
import bramerex.ru.zalvitix.modules.team.coach.model.dto.CoachRateRequestDto
import bramerex.ru.zalvitix.modules.team.team.model.mapper.EmployeesMapper
import bramerex.ru.zalvitix.modules.team.team.presenter.CoachData
import bramerex.ru.zalvitix.network.ServiceFactory
import bramerex.ru.zalvitix.network.interceptors.CookieManager
import bramerex.ru.zalvitix.user.userFamily.UserFamily

class CoachInteractorImpl (
        private val db: DB,
        private val mapper: EmployeesMapper,
        private val cookieManager: CookieManager,
        private val preferences: SharedPreferences,
        private val gson: Gson
) : CoachInteractor {

    /**
     * Maps whatever the rating call emits to Unit, so callers only learn whether it completed or
     * failed and receive no response content.
     */
    override fun rate(rateDto: CoachRateRequestDto): Observable<Unit> {
        return ServiceFactory.getCoachApiService()
                .rateTrainer(rateDto)
                .subscribeOn(Schedulers.io())
                .map {  }
    }

    /**
     * The club id is read from the DB when this method runs, not when the Observable is
     * subscribed, so the request uses the club selected at call time.
     */
    override fun loadTrainer(trainerId: String): Observable<CoachData> {
        val clubId = db.selectedClubId
        return ServiceFactory.getCoachApiService()
                .getTrainer(trainerId, clubId)
                .subscribeOn(Schedulers.io())
                .map(mapper::map)
    }

    override fun getMultiAccountStatus(): Observable<List<UserDto>> {
        return UserFamily.instance.getUserFamilyModelObservable(cookieManager = cookieManager)
    }

    /**
     * Falls back to an empty string when the selected club has no name.
     */
    override fun getClubName(): String {
        return db.selectedClub.club.name ?: ""
    }

    override fun getClubId(): Int {
        return db.selectedClubId
    }

    /**
     * clear() runs before the add and the filter is persisted only after both, so the stored JSON
     * reflects the filter with this coach added after clearing.
     */
    override fun saveCoachInFilter(trainer: CoachData) {
        val coach = mapCoach(trainer)
        Filter.instance.clear()
        Filter.instance.trainers.add(coach)
        saveNewFilter(Filter.instance)
    }

    private fun saveNewFilter(filter: Filter) {
        val filterStringJSON = gson.toJson(filter)
        val editor = preferences.edit()
        editor.putString(Filter.FILTER_SHARED_PREFERENCE, filterStringJSON.toString())
        // commit() writes synchronously on the calling thread, so this blocks until the JSON is
        // stored.
        editor.commit()
    }

    /**
     * Copies CoachData into the TrainerData shape the filter holds: coachId becomes crmId, and the
     * full name is computed by getFullName().
     */
    private fun mapCoach(trainer: CoachData): TrainerData {
       return TrainerData(
               crmId = trainer.coachId,
               fullName = trainer.getFullName(),
               name = trainer.name,
               lastName = trainer.lastName,
               position = trainer.position,
               imageUrl = trainer.image,
               description = trainer.description
       )
    }

}
