/*
 * Holds a branch's id, name and chosen lesson names, counted by lessonsCount.
 */
package bramerex.ru.zalvitix.modules.schedule.timetable.filter.old.model

data class Branch(var id: Int, var name: String, var lessons: MutableSet<String> = mutableSetOf()) {
    val lessonsCount: Int
        get() = lessons.size
}
