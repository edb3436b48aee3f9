package bramerex.ru.zalvitix.modules.schedule.lesson_description

/** Config values of this module, filled by ApplicationSettingsParser. */
object LessonDescriptionSettings {
    @JvmField var ENROLL_LESSON: String = "Sign up"
    @JvmField var ENROLL_LESSON_IF_MULTIACCOUNT: String = "Sign up a family member"
    @JvmField var NO_SLOTS_AVAILABLE: String = "No places left"
    @JvmField var NO_ENTRY: String = "Sign-up closed"
    @JvmField var NO_APPOINTMENT: String = "Cancel sign-up"
    @JvmField var LESSON_FINISHED: String = "The lesson is over"
    @JvmField var LESSON_APPLY_ERROR: String = "Sign-up failed"
    /** the backend's error code for a lesson that is over */
    @JvmField var LESSONS_FINISHED_ERROR_CODE: Int = 3
}
