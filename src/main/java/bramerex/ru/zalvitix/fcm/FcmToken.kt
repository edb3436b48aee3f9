package bramerex.ru.zalvitix.fcm

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

// The Firebase push token of this device, kept in Realm (one object)
open class FcmToken(
    @PrimaryKey
    var id: Int = 0,
    var token: String = "",
    var savedOnBackend: Boolean = false
) : RealmObject()
