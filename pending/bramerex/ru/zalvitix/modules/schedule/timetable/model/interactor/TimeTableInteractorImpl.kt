/*
 * Fetches a club's timetable for a date range, replaces the cached lessons, tabs, places and
 * trainers in the local database, and reads them back as display data that it hands to
 * interactorOutput. requestLessons first asks ScheduleLoadingCondition whether the range may be
 * loaded. It then calls the API on a new thread and persists the result on the main thread. Only
 * after that does it tell the output that lessons arrived, so a following getLessons call reads
 * the new rows. The shared Filter singleton is restored from, and saved to, SharedPreferences as
 * Gson JSON.
 */
package bramerex.ru.zalvitix.modules.schedule.timetable.model.interactor

import android.content.SharedPreferences
import android.util.Log

import androidx.core.content.edit

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import java.util.Calendar
import java.util.Date

import bramerex.ru.zalvitix.base.BaseInteractor
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.old.model.Filter
import bramerex.ru.zalvitix.modules.schedule.timetable.model.ScheduleLoadingCondition
import bramerex.ru.zalvitix.modules.schedule.timetable.model.db.PlaceTitleModel
import bramerex.ru.zalvitix.modules.schedule.timetable.model.db.TimeTableDB
import bramerex.ru.zalvitix.modules.schedule.timetable.model.db.TimeTableLessonModel
import bramerex.ru.zalvitix.modules.schedule.timetable.model.dto.TimeTableDTO
import bramerex.ru.zalvitix.modules.schedule.timetable.model.entity.TimeTableLessonData
import bramerex.ru.zalvitix.modules.schedule.timetable.model.entity.TrainerData
import bramerex.ru.zalvitix.modules.scheduled_lessons.model.entity.ScheduledLesson
import bramerex.ru.zalvitix.network.ServiceFactory
import bramerex.ru.zalvitix.util.DateFormatterJson
import bramerex.ru.zalvitix.util.MonthNameAndDateFormatter

class TimeTableInteractorImpl(private val timeTableDB: TimeTableDB,
                              private val mapper: TimeTableDTOToModelMapper,
                              private val condition: ScheduleLoadingCondition,
                              private val preferences: SharedPreferences,
                              private val gson: Gson) :
    BaseInteractor<TimeTableInteractorOutput>(timeTableDB.db),
    TimeTableInteractor {

    override fun requestLessons(startDate: Date, endDate: Date) {

        // When the condition rejects the range, no request is sent: the last loading date is
        // reported and the output gets an error for that range.
        if (!condition.check(startDate, endDate)) {
            ErrorHandler().handle("Last schedule loading date was " +
                "${condition.loadLastScheduleLoadingDate(startDate, endDate)}")
            ErrorHandler().handle("Wait some time to make a timetable request")
            interactorOutput.error(startDate, endDate)
            return
        }

        val clubId = db.selectedClub.club.id
        val service = ServiceFactory.getTimeTableApiService().getTimeTable(clubId, DateFormatterJson.format(startDate), DateFormatterJson.format(endDate))
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())

        // Because of observeOn, both callbacks and persistLessons run on the main thread. On error
        // the stored loading date is cleared so a retry is not blocked. On success the date is
        // recorded only after the rows are saved.
        service.subscribeBy(
            onError = {
                ErrorHandler().handle(it)
                condition.cleanLastScheduleLoadingDate(startDate, endDate)
                interactorOutput.error(startDate, endDate)
            },
            onNext = {
                persistLessons(it, startDate, endDate, clubId)
                interactorOutput.lessonsReceived(startDate, endDate)
                condition.persistLastScheduleLoadingDate(startDate, endDate)
            }
        )
    }

    override fun getLessons() {
        val allLessons = timeTableDB.loadLessons()
        val trainers = timeTableDB.loadTrainers()
            .map { TrainerData (it.crmId, it.fullName, it.name, it.lastName, it.position, it.imageUrl, it.descriptionText)}
        // Each lesson gets its trainer by a linear search over all trainers, keyed by
        // getTrainerId. The trainer is null when no crmId matches.
        val mappedLessons = allLessons.map {
            TimeTableLessonData (
                it.name,
                it.startTime,
                it.endTime,
                it.place,
                it.descriptionText,
                MonthNameAndDateFormatter.format(it.date),
                it.date,
                it.coachId,
                trainers.firstOrNull { trainer -> trainer.crmId == getTrainerId(it) },
                it.color,
                it.pay,
                it.availability,
                it.serviceId,
                it.appointmentId,
                it.appointment,
                it.tabId,
                it.trainerChange,
                it.newTrainerId,
                it.isCancelled
            )
        }
        interactorOutput.lessonsReceived(mappedLessons)
    }

    override fun initFilter(tappedTrainerId: String?) {
        // A missing preference becomes an empty string. Gson returns null for empty input, so the
        // let below skips it and the singleton is left unchanged.
        val filterSharedPreferenceJsonString = preferences.getString(Filter.FILTER_SHARED_PREFERENCE, "") ?: ""

        try {
            val filter = gson.fromJson(filterSharedPreferenceJsonString, Filter::class.java)
            filter?.let {
                Filter.getInstance().setFilter(filter)
            }
        } catch (e: JsonSyntaxException) {
            // With malformed JSON the error is logged and reported, and the singleton keeps its
            // current state.
            Log.w("TimeTablePresenterImpl", "InitFilter error")
            ErrorHandler().handle(e)
        }
    }

    override fun saveNewFilter(filter: Filter) {
        // The singleton is updated before the JSON is written, so in-memory readers see the new
        // filter at once.
        Filter.getInstance().setFilter(filter)
        val jsonString = gson.toJson(filter).toString()
        preferences.edit {
            putString(Filter.FILTER_SHARED_PREFERENCE, jsonString)
        }
    }

    private fun getTrainerId(model: TimeTableLessonModel): String? {
        // A changed trainer overrides the coach. For example, coachId "7", newTrainerId "9" and
        // trainerChange true give "9".
        return if (!model.trainerChange) model.coachId else model.newTrainerId
    }

    override fun clubName(): Single<String> {
        // Emits an empty name when no loaded club has the selected id.
        return Single.just(db.loadClubs().firstOrNull { it.id == db.selectedClubId }?.name ?: "")
    }

    override fun getClientSignedUpLessons(): Observable<List<ScheduledLesson>> {
        // Only subscribeOn is set, so the caller chooses the thread that receives results.
        return ServiceFactory.getScheduledLessonsApiService().getScheduledLessons().subscribeOn(Schedulers.newThread())
    }

    private fun persistLessons(timeTable: TimeTableDTO, startDate: Date, endDate: Date, selectedClubId: Int) {
        val currentCalendar = Calendar.getInstance()
        currentCalendar.time = endDate
        // The range passed to loadTimeTable ends one day before endDate. For example, an endDate
        // of 8 March gives 7 March.
        currentCalendar.add(Calendar.DAY_OF_YEAR, -1)
        val lastDate = currentCalendar.time
        val oldLessons = timeTableDB.loadTimeTable(startDate, lastDate, selectedClubId)
        val oldTabs = timeTableDB.loadTabs(selectedClubId)
        // Places and trainers are loaded without a club or date filter, so every stored row of
        // each is replaced. Lessons are limited to the range and club, and tabs to the club.
        val oldPlaces = timeTableDB.loadPlaces()
        val oldTrainers = timeTableDB.loadTrainers()

        val places = getPlacesObj(timeTable, selectedClubId)
        // A null list in the DTO becomes empty, so the matching old rows are deleted and nothing
        // replaces them.
        val lessons = timeTable.lessons?.map { dto -> mapper.mapLesson(dto, selectedClubId) } ?: listOf()
        val trainers = timeTable.trainers?.map { dto -> mapper.mapTrainer(dto) } ?: listOf()
        val tabs = timeTable.tabs?.map { dto -> mapper.mapTab(dto, selectedClubId) } ?: listOf()

        timeTableDB.deleteObjects(oldLessons)
        timeTableDB.persistObjects(lessons)

        timeTableDB.deleteObjects(oldTabs)
        timeTableDB.persistObjects(tabs)

        timeTableDB.deleteObjects(oldPlaces)
        timeTableDB.persistObjects(places)

        timeTableDB.deleteObjects(oldTrainers)
        timeTableDB.persistObjects(trainers)
    }

    private fun getPlacesObj(data: TimeTableDTO, selectedClubId: Int): List<PlaceTitleModel> {
        // The sorted set removes duplicate names and orders them, and each place's id is its
        // position in that order. For example, lessons at "Pool", "Gym" and "Pool" give Gym as 0
        // and Pool as 1.
        val places = sortedSetOf<String>()
        data.lessons?.forEach {dto -> dto.place?.let { places.add(it) }}
        val datePlaces = arrayListOf<PlaceTitleModel>()
        for(i in 0 until places.size) {
            datePlaces.add(PlaceTitleModel(i, selectedClubId, places.elementAt(i)))
        }
        return datePlaces
    }
}
