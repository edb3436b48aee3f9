/*
 * A Realm tag holding a title and a color string, with no primary key.
 */
package bramerex.ru.zalvitix.modules.schedule.timetable.model.db

import io.realm.RealmObject

open class ScheduleTagModel(
    var tagTitle: String = "",
    var tagColor: String = ""
) : RealmObject()
