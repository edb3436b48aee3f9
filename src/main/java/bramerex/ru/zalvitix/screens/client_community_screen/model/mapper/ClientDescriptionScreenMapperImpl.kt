/*
 * Flattens a client's lessons into rows for the profile list. Cancelled lessons are dropped, and
 * each remaining day gets a spacer, a date header, a half spacer and then its lessons.
 */
package bramerex.ru.zalvitix.screens.client_community_screen.model.mapper

import bramerex.ru.zalvitix.dataFromKmm.client_lessons.entity.ClientLesson
import bramerex.ru.zalvitix.design_system.items.HeaderItem2
import bramerex.ru.zalvitix.design_system.items.SpaceItem

/**
 * Занятия клиента по дням: заголовок с датой (год-месяц-день), затем занятия дня по времени начала
 */
class ClientDescriptionScreenMapperImpl {

    fun prepareLessons(lessons: List<ClientLesson>): List<Any> {
        val result = mutableListOf<Any>()
        // Dates and start times are compared as strings. groupBy keeps the order in which keys
        // first appear, so the days stay in sorted order, for example spacer 16, header, spacer 8,
        // lessons. Empty or all-cancelled input gives an empty list.
        lessons
            .filter { !it.isCancelled }
            .sortedWith(compareBy<ClientLesson> { it.date }.thenBy { it.startTime })
            .groupBy { it.date }
            .forEach { (date, dayLessons) ->
                result.add(SpaceItem(SPACE))
                result.add(HeaderItem2(date))
                result.add(SpaceItem(SPACE / 2))
                result.addAll(dayLessons)
            }
        return result
    }

    companion object {
        private const val SPACE = 16
    }
}
