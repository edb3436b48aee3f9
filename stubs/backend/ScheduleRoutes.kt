/*
 * Backend stand-in: the timetable, group-lesson booking and the planned trainings.
 */
package backend

object ScheduleRoutes : Routes {

    override fun register(backend: Backend) {
    }
}
