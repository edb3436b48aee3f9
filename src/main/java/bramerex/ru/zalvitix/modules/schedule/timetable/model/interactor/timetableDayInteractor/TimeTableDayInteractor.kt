package bramerex.ru.zalvitix.modules.schedule.timetable.model.interactor.timetableDayInteractor

import java.util.Date

/**
 * Results are delivered through TimeTableDayInteractorOutput, not returned.
 */
interface TimeTableDayInteractor {

    /**
     * Запросить записи на отображаемый день
     * @param date день, расписание которого запрашивается
     */
    fun requestLessons(date: Date)
}
