package bramerex.ru.zalvitix.screens.new_more.choose_training_type_sheet.router

import bramerex.ru.zalvitix.app.FragmentNavigator

class ChooseTrainingTypeRouterImpl(private val navigator: FragmentNavigator) : ChooseTrainingTypeRouter {

    /** the timetable of the group lessons */
    override fun routeToGroupLessons() {
        navigator.navigateToSchedule()
    }

    /** the specialists the client can book a personal lesson with */
    override fun routeToPersonalLesson() {
        navigator.navigateToPersonalAppointment()
    }
}
