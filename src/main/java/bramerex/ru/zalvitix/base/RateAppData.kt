package bramerex.ru.zalvitix.base

// What the rate-app dialog remembers between launches (stored as JSON in shared preferences)
data class RateAppData(
    var rateCount: Int = 0,
    var lastRateDate: String = ""
)
