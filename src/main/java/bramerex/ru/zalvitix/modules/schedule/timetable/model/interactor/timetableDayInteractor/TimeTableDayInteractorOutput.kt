package bramerex.ru.zalvitix.modules.schedule.timetable.model.interactor.timetableDayInteractor

import bramerex.ru.zalvitix.modules.schedule.timetable.model.entity.TimeTableLessonData

/**
 * Each requestLessons call fires at most one of these methods, and neither before the schedule is
 * loaded.
 */
interface TimeTableDayInteractorOutput {

    /**
     * Результат запроса записей
     * @param lessons успешно полученные записи
     */
    fun lessonsReceived(lessons: List<TimeTableLessonData>)

    /**
     * Сообщение о том, что записи на отображаемый день не получены
     */
    fun lessonsNotReceived()
}
