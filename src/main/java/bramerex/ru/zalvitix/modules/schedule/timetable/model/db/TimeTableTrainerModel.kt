/*
 * Realm-stored record of one trainer, keyed by crmId as its primary key.
 */
package bramerex.ru.zalvitix.modules.schedule.timetable.model.db

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * It is open for Realm's subclassing. All fields default to empty strings, which also gives the
 * class a no-argument constructor.
 */
open class TimeTableTrainerModel(
    @PrimaryKey
    var crmId: String = "",
    var fullName: String = "",
    var name: String = "",
    var lastName: String = "",
    var position: String = "",
    var imageUrl: String = "",
    var descriptionText: String = ""
) : RealmObject()
