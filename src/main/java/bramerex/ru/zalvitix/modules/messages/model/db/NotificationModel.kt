/*
 * Realm record for one notification, keyed by id; the class is open and every field has a default,
 * as Realm requires.
 */
package bramerex.ru.zalvitix.modules.messages.model.db

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class NotificationModel(
    @PrimaryKey
    var id: Int = 0,
    var title: String = "",
    var text: String = "",
    var date: String = "",
    var trainerId: String = "",
    var isRead: Boolean = false
) : RealmObject()
