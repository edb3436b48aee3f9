/*
 * Process-wide singleton holding mutable schedule state: signed-up lesson ids, the lessonHasDays
 * entries and a loaded flag, all shared through instance.
 */
package bramerex.ru.zalvitix.modules.schedule.timetable.model

class ScheduleLoadedStorage {
    val userSignedUpLessonsIds: MutableList<String> = mutableListOf()
    val lessonHasDays : MutableList<String> = mutableListOf()
    var isScheduleLoaded: Boolean = false

    companion object {
        val instance = ScheduleLoadedStorage()
    }
}
