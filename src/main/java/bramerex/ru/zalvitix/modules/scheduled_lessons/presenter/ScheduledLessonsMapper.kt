package bramerex.ru.zalvitix.modules.scheduled_lessons.presenter

interface ScheduledLessonsMapper {
    /**
     * Элементы списка запланированных занятий, по порядку даты и времени начала
     */
    fun map(lessons: List<ScheduledLessonData>): List<Any>
}
