package bramerex.ru.zalvitix.util

import java.util.Date

// A date long in the past, used where the backend sends no date
val someOldDate: Date
    get() = getSomeOldDate()
