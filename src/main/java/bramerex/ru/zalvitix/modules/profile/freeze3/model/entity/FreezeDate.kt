package bramerex.ru.zalvitix.modules.profile.freeze3.model.entity

/** A freeze period for the screen; dates as dd.MM.yyyy */
data class FreezeDate(
    val id: String,
    val startDate: String,
    val endDate: String
)
