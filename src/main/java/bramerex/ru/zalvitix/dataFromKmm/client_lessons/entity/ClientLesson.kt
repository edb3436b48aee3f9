package bramerex.ru.zalvitix.dataFromKmm.client_lessons.entity

// A lesson a client is booked for (shown on the client's community profile)
data class ClientLesson(
    val appointmentId: String = "",
    val serviceId: String = "",
    val name: String = "",
    val date: String = "",
    val startTime: String = "",
    val endTime: String = "",
    val place: String = "",
    val color: String = "",
    val type: String = "",
    val isCancelled: Boolean = false,
    val coach: CoachData? = null
)
