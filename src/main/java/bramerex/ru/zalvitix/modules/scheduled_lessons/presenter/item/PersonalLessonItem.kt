/*
 * Holds the display values for one scheduled lesson entry: a person's details, lesson time and
 * place, colour, and button state.
 */
package bramerex.ru.zalvitix.modules.scheduled_lessons.presenter.item

/**
 * This is not a data class, so two items compare by identity; only arrowVisible and
 * backgroundImageVisible have defaults, both false.
 */
class PersonalLessonItem(
    val userName: String,
    val userLastName: String,
    val userImage: String,
    val userCrmId: String,
    val lessonName: String,
    val description: String,
    val startTime: String,
    val appointmentId: String,
    val endTime: String,
    val date: String,
    val color: String,
    val place: String,
    val phone: String,
    val position: String,
    val arrowVisible: Boolean = false,
    val backgroundImageVisible: Boolean = false,
    val buttonText: String,
    val isApproved: Boolean,
    val type: String
)
