/*
 * Holds a coach's profile details; unlike the Gson DTOs, every field is a non-null String.
 */
package bramerex.ru.zalvitix.dataFromKmm.client_lessons.entity

data class CoachData(
    val name: String,
    val lastName: String,
    val image: String,
    val crmId: String,
    val phone: String,
    val position: String
)
