package bramerex.ru.zalvitix.app.club

/** The offer and security links of the legal entity with this TIN (config tin_dependencies). */
data class TinDepended(
    val tinNumber: String,
    val ofertaUrl: String,
    val securityLink: String
)
