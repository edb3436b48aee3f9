package bramerex.ru.zalvitix.modules.scheduled_lessons.presenter.item

/**
 * Бронирование (аренда) в списке запланированных занятий
 */
class BookingItem(
    val lessonName: String,
    val description: String,
    val startTime: String,
    val endTime: String,
    val date: String,
    val color: String,
    val place: String,
    val appointmentId: String
)
