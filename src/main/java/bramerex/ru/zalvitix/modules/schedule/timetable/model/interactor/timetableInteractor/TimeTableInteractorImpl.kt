/*
 * Loads a club's timetable from the network into the local database, rebuilds lesson entries from
 * what is stored, and keeps the schedule filter in shared preferences. A range request is refused
 * while the shared loaded flag is set. Otherwise the response replaces the stored lessons, tabs,
 * places and trainers before the output is told the range arrived. getLessons then reads the
 * stored lessons back, each joined to its trainer. Filter changes go through the shared Filter
 * instance and are written as JSON under one preference key, which initFilter reads back.
 */
package bramerex.ru.zalvitix.modules.schedule.timetable.model.interactor.timetableInteractor

import android.content.SharedPreferences
import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import bramerex.ru.zalvitix.base.BaseInteractor
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.modules.schedule.timetable.ScheduleSettings
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.old.model.Filter
import bramerex.ru.zalvitix.modules.schedule.timetable.model.ScheduleLoadedStorage
import bramerex.ru.zalvitix.modules.schedule.timetable.model.ScheduleLoadingCondition
import bramerex.ru.zalvitix.modules.schedule.timetable.model.db.PlaceTitleModel
import bramerex.ru.zalvitix.modules.schedule.timetable.model.db.TimeTableDB
import bramerex.ru.zalvitix.modules.schedule.timetable.model.db.TimeTableLessonModel
import bramerex.ru.zalvitix.modules.schedule.timetable.model.dto.TimeTableDTO
import bramerex.ru.zalvitix.modules.schedule.timetable.model.entity.TabData
import bramerex.ru.zalvitix.modules.schedule.timetable.model.entity.TimeTableLessonData
import bramerex.ru.zalvitix.modules.schedule.timetable.model.entity.TrainerData
import bramerex.ru.zalvitix.modules.schedule.timetable.model.interactor.mapper.TimeTableDTOToModelMapper
import bramerex.ru.zalvitix.modules.scheduled_lessons.model.entity.ScheduledLesson
import bramerex.ru.zalvitix.network.ServiceFactory
import bramerex.ru.zalvitix.util.DateFormatterJson
import bramerex.ru.zalvitix.util.MonthNameAndDateFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TreeSet

/**
 * The selected club comes from the base class's db, while timetable rows go through timeTableDB;
 * results reach the presenter only through interactorOutput callbacks.
 */
class TimeTableInteractorImpl(private val timeTableDB: TimeTableDB,
                              private val mapper: TimeTableDTOToModelMapper,
                              private val condition: ScheduleLoadingCondition,
                              private val preferences: SharedPreferences,
                              private val gson: Gson ) :
        BaseInteractor<TimeTableInteractorOutput>(timeTableDB.db), TimeTableInteractor {

    override fun requestLessons(startDate: Date, endDate: Date) {
        // Once an earlier request has finished, whether it succeeded or failed, the shared flag is
        // set. Every later request then ends here with an error callback instead of a network
        // call.
        if (ScheduleLoadedStorage.instance.isScheduleLoaded) {
            ErrorHandler().handle("Last schedule loading date was " +
                    condition.loadLastScheduleLoadingDate(startDate, endDate))
            ErrorHandler().handle("Wait some time to make a timetable request")
            interactorOutput.error(startDate, endDate)
            return
        }
        condition.saveLessonsReceivedStatus(false)
        val clubId = this.db.selectedClub.club.id
        // Persisting and the callbacks run on the main thread because of observeOn. The club id is
        // captured first, so the data is stored under the club that was selected when the request
        // began.
        ServiceFactory.getTimeTableApiService().getTimeTable(clubId,
                                                             DateFormatterJson.format(startDate),
                                                             DateFormatterJson.format(endDate))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onNext = { data ->
                            persistLessons(data, startDate, endDate, clubId)
                            interactorOutput.lessonsReceived(startDate, endDate)
                            ScheduleLoadedStorage.instance.isScheduleLoaded = true
                        },
                        onError = { error ->
                            ErrorHandler().handle(error)
                            ScheduleLoadedStorage.instance.isScheduleLoaded = true
                            interactorOutput.error(startDate, endDate)
                        }
                )
    }

    override fun getLessons() {
        val timeTableQuickNote = timeTableDB.loadLessons()
        val trainerQuickNote = timeTableDB.loadTrainers()
                .map { modelsDB ->
                    TrainerData(modelsDB.crmId, modelsDB.fullName, modelsDB.name, modelsDB.lastName, modelsDB.position, modelsDB.imageUrl, modelsDB.descriptionText)
                }
        // Every stored lesson is read, not just one range or club. A lesson whose trainer id
        // matches no stored trainer gets a null trainer.
        val lessonsQuickNote = timeTableQuickNote.map { it ->
            val trainer = trainerQuickNote.firstOrNull { trainerData -> trainerData.crmId == it.getTrainerId() }
            TimeTableLessonData(it.name, it.startTime, it.endTime, it.place, it.descriptionText, MonthNameAndDateFormatter.format(it.date), it.date, it.coachId, trainer, it.color, it.pay, it.availability, it.serviceId, it.appointmentId, it.appointment, it.tabId, it.trainerChange, it.newTrainerId, it.isCancelled, clubId = it.clubId)
        }
        this.interactorOutput.lessonsReceived(lessonsQuickNote)
    }

    // A replacement trainer, when set, takes the place of the scheduled coach
    private fun TimeTableLessonModel.getTrainerId(): String? {
        if (!trainerChange) {
            return coachId
        }
        return newTrainerId
    }

    override fun initFilter(tappedTrainerId: String?) {
        // Unparseable JSON is logged and reported, and the shared Filter is left as it was; a null
        // parse result also leaves it unchanged.
        try {
            gson.fromJson(
                    preferences.getString(
                            Filter.FILTER_SHARED_PREFERENCE, "") ?: "",
                    Filter::class.java)?.let { filter ->
                Filter.instance.setFilter(filter)
            }
        } catch (ex: JsonSyntaxException) {
            Log.w("TimeTablePresenterImpl", "InitFilter error")
            ErrorHandler().handle(ex)
        }
        // When the schedule has no tab filter, any restored branch is reset to ALL and saved at
        // once, so the next initFilter also reads ALL.
        if (Filter.instance.branchId != Filter.ALL && !ScheduleSettings.IS_HAS_TAB_FILTER_IN_SCHEDULE) {
            Filter.instance.branchId = Filter.ALL
            saveFilterInstance()
        }
    }

    /**
     * Names are compared uppercased, so case doesn't change the order, e.g. "aqua" sorts before
     * "Boxing".
     */
    override fun getTabs(): List<TabData> {
        return timeTableDB
                .loadTabs(db.selectedClub.club.id)
                .map { it -> TabData(it.id, it.name) }
                .sortedBy { it.name.uppercase(Locale.getDefault()) }
    }

    /**
     * Unlike saveFilterInstance, this first copies the given filter into the shared instance. Both
     * write the same key, so the last call wins.
     */
    override fun saveNewFilter(filter: Filter) {
        Filter.instance.setFilter(filter)
        val json = gson.toJson(filter)
        val editor = preferences.edit()
        editor.putString(Filter.FILTER_SHARED_PREFERENCE, json.toString())
        editor.apply()
    }

    override fun saveFilterInstance() {
        val json = gson.toJson(Filter.instance)
        val editor = preferences.edit()
        editor.putString(Filter.FILTER_SHARED_PREFERENCE, json.toString())
        editor.apply()
    }

    override fun clubName(): Single<String> {
        // The lookup runs when this is called, not on subscription. If no club matches the
        // selected id, the name is empty.
        val clubName = db.loadClubs().find{ it.id == db.selectedClubId}?.name ?: ""
        return Single.just(clubName)
    }

    override fun getClientSignedUpLessons(): Observable<List<ScheduledLesson>> {
        // Only the subscribe thread is set, so the caller chooses where results are observed.
        return ServiceFactory.getScheduledLessonsApiService().getScheduledLessons()
                .subscribeOn(Schedulers.newThread())
    }

    private fun persistLessons(timeTable: TimeTableDTO, startDate: Date, endDate: Date, selectedClubId: Int) {
        // The end date is moved back one day before loading the stored lessons to delete, e.g. a
        // range ending on the 8th removes stored lessons up to the 7th.
        val calendar = Calendar.getInstance()
        calendar.time = endDate
        calendar.add(Calendar.DAY_OF_YEAR, -1)
        val currentLessons = timeTableDB.loadTimeTable(
                startDate, calendar.time, clubId = selectedClubId)
        val currentTabs = timeTableDB.loadTabs(clubId = selectedClubId)
        val currentPlaces = timeTableDB.loadPlaces()
        val currentTrainers = timeTableDB.loadTrainers()
        val newPlaces = getPlacesObj(timeTable, selectedClubId)
        val newLessons = timeTable.lessons?.map { mapper.mapLesson(it, selectedClubId) } ?: listOf()
        val newTrainers = timeTable.trainers?.map { mapper.mapTrainer(it) } ?: listOf()
        val newTabs = timeTable.tabs?.map { mapper.mapTab(it, selectedClubId) } ?: listOf()
        // Each kind is deleted and then rewritten. Lessons are replaced only within the range and
        // club, and tabs only for the club, but places and trainers are replaced entirely. A list
        // missing from the response removes that kind's stored rows and adds none.
        timeTableDB.deleteObjects(currentLessons)
        timeTableDB.persistObjects(newLessons)
        timeTableDB.deleteObjects(currentTabs)
        timeTableDB.persistObjects(newTabs)
        timeTableDB.deleteObjects(currentPlaces)
        timeTableDB.persistObjects(newPlaces)
        timeTableDB.deleteObjects(currentTrainers)
        timeTableDB.persistObjects(newTrainers)
    }

    private fun getPlacesObj(data: TimeTableDTO, selectedClubId: Int): List<PlaceTitleModel> {
        // The TreeSet drops duplicate names and keeps them sorted, and each id is the name's
        // sorted position: places Pool, Gym, Pool give Gym id 0 and Pool id 1.
        val placesStrSet: MutableSet<String> = TreeSet()
        data.lessons?.forEach { it ->
            if (it.place != null) {
                placesStrSet.add(it.place!!)
            }
        }
        val newPlaces = ArrayList<PlaceTitleModel>()
        for (i in placesStrSet.indices) {
            newPlaces.add(PlaceTitleModel(i, selectedClubId, placesStrSet.elementAt(i)))
        }
        return newPlaces
    }

}
