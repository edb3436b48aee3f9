/*
 * A Realm record of a place title, keyed by id and tied to a club.
 */
package bramerex.ru.zalvitix.modules.schedule.timetable.model.db

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class PlaceTitleModel(
    @PrimaryKey
    var id: Int = 0,
    var clubId: Int = 0,
    var placeTitle: String = ""
) : RealmObject()
