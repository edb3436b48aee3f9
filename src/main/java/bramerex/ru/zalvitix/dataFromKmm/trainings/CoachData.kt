/*
 * Non-null string details of a coach, embedded in each training record.
 */
package bramerex.ru.zalvitix.dataFromKmm.trainings

data class CoachData(
    val name: String,
    val lastName: String,
    val image: String,
    val crmId: String,
    val position: String,
    val phone: String
)
