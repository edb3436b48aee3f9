package bramerex.ru.zalvitix.modules.history.trainings.mapper

import bramerex.ru.zalvitix.modules.history.trainings.model.entity.HistoryLesson

interface HistoryOfTrainingsMapper {

    /** list items: the lessons grouped by day, newest first */
    fun map(from: List<HistoryLesson>): List<Any>
}
