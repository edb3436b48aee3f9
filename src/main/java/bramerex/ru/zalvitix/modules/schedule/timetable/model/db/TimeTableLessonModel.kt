/*
 * Realm-stored record of one timetable lesson, with tags kept as a RealmList of tag records. Every
 * property has a default value, so Kotlin also generates the no-argument constructor Realm uses to
 * create objects.
 */
package bramerex.ru.zalvitix.modules.schedule.timetable.model.db

import io.realm.RealmList
import io.realm.RealmObject
import java.util.Date

/**
 * It is open because Realm subclasses model classes. availability defaults to -1; the other fields
 * default to empty strings, false, 0 or the current time.
 */
open class TimeTableLessonModel(
    var name: String = "",
    var startTime: String = "",
    var endTime: String = "",
    var place: String = "",
    var descriptionText: String = "",
    var date: Date = Date(),
    var coachId: String = "",
    var color: String = "",
    var pay: Boolean = false,
    var availability: Int = -1,
    var serviceId: String = "",
    var appointmentId: String = "",
    var appointment: Boolean = false,
    var tabId: Int = 0,
    var clubId: Int = 0,
    var trainerChange: Boolean = false,
    var newTrainerId: String = "",
    var isCancelled: Boolean = false,
    var tags: RealmList<ScheduleTagModel> = RealmList(),
    var isClientInWaitingList: Boolean = false
) : RealmObject()
