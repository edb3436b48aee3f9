package bramerex.ru.zalvitix.util.db

import io.realm.RealmObject

// A string stored in a Realm list
open class RealmString(
    var value: String = ""
) : RealmObject()
