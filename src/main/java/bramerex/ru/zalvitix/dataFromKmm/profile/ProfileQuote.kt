/*
 * Holds a single non-null quote string for profile data.
 */
package bramerex.ru.zalvitix.dataFromKmm.profile

data class ProfileQuote(
    val quote: String
)
