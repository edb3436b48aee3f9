/*
 * Wraps DB for schedule data. loadTimeTable and loadTabs filter by club, while lessons, trainers
 * and places are loaded for all clubs, so callers filter those by club themselves.
 */
package bramerex.ru.zalvitix.modules.schedule.timetable.model.db

import io.realm.RealmObject
import java.util.Date
import bramerex.ru.zalvitix.db.DB
import bramerex.ru.zalvitix.util.getDay

/**
 * Хранилище расписания в Realm: занятия, тренеры, вкладки (направления) и места проведения
 */
class TimeTableDB(val db: DB) {

    /**
     * Все сохраненные занятия
     */
    fun loadLessons(): List<TimeTableLessonModel> {
        return db.loadObjects(TimeTableLessonModel::class.java)
    }

    /**
     * Занятия клуба с датой в диапазоне [startDate, endDate] (по дням, включительно)
     */
    fun loadTimeTable(
        startDate: Date,
        endDate: Date,
        clubId: Int = db.selectedClub.club.id
    ): List<TimeTableLessonModel> {
        val startDay = getDay(startDate)
        val endDay = getDay(endDate)
        // The club is filtered in the database query; the date range is checked in memory on the
        // results.
        return db.findObjects(TimeTableLessonModel::class.java, "clubId", clubId)
            .filter { getDay(it.date) in startDay..endDay }
    }

    fun loadTrainers(): List<TimeTableTrainerModel> {
        return db.loadObjects(TimeTableTrainerModel::class.java)
    }

    fun loadTabs(clubId: Int): List<TabModel> {
        return db.findObjects(TabModel::class.java, "clubId", clubId)
    }

    fun loadPlaces(): List<PlaceTitleModel> {
        return db.loadObjects(PlaceTitleModel::class.java)
    }

    fun persistObjects(objects: List<RealmObject>) {
        db.persistObjects(objects)
    }

    fun deleteObjects(objects: List<RealmObject>) {
        // An empty list returns before any write transaction is opened.
        if (objects.isEmpty()) return
        // Realm only allows deleteFromRealm inside a write transaction, so all deletions run in
        // one.
        db.deprecatedRealm.executeTransaction {
            objects.forEach { it.deleteFromRealm() }
        }
    }
}
