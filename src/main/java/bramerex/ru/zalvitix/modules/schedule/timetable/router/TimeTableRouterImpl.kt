/*
 * Turns the timetable screen's navigation requests into calls on the fragmentNavigator of the
 * BaseView passed in, and keeps no other state. The filter and lesson-description screens are
 * chosen by Settings.DESIGN: TypeDesign.OLD gets the older fragment, and any other value gets the
 * newer one. Club selection opens in a pull-up rather than replacing the current fragment. The
 * signed-up lessons screen depends on checkIsRentBlockHas.
 */
package bramerex.ru.zalvitix.modules.schedule.timetable.router

import bramerex.ru.zalvitix.app.app_data_parse.model.entity.TypeDesign
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.base.BaseView
import bramerex.ru.zalvitix.modules.schedule.lesson_description.view.LessonDescriptionFragment
import bramerex.ru.zalvitix.modules.schedule.lesson_description.view.LessonDescriptionFragment2
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.filter2.view.FilterFragment
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.old.view.TimeTableFilterFragment
import bramerex.ru.zalvitix.modules.schedule.timetable.model.entity.TimeTableLessonData
import bramerex.ru.zalvitix.modules.scheduled_lessons.view.ScheduledLessonsAndRentServicesFragment
import bramerex.ru.zalvitix.modules.scheduled_lessons.view.ScheduledLessonsFragment2
import bramerex.ru.zalvitix.modules.selectclub.view.SelectClubFragment
import bramerex.ru.zalvitix.screens.new_more.select_club_screen.view.SelectClubScreen
import bramerex.ru.zalvitix.util.checkIsRentBlockHas

class TimeTableRouterImpl(val fragment: BaseView) : TimeTableRouter {

    override fun openFilter() {
        if (Settings.DESIGN == TypeDesign.OLD) fragment.fragmentNavigator
            .changeFragment(TimeTableFilterFragment())
        else fragment.fragmentNavigator.changeFragment(FilterFragment())
    }

    /**
     * Both club-selection routes use showInPullUp and differ only in which screen is shown.
     */
    override fun openSelectClub() {
        fragment.fragmentNavigator.showInPullUp(SelectClubFragment(true))
    }

    override fun openSelectClubPullup() {
        fragment.fragmentNavigator.showInPullUp(SelectClubScreen())
    }

    override fun openLogin() {
        fragment.fragmentNavigator.navigateToLogin()
    }

    override fun openUserSignedUpLessons() {
        val fragment = if (checkIsRentBlockHas()) {
            ScheduledLessonsAndRentServicesFragment()
        } else {
            ScheduledLessonsFragment2()
        }
        this.fragment.fragmentNavigator.changeFragment(fragment)
    }

    override fun openLessonDescription(data: TimeTableLessonData) {
        if (Settings.DESIGN == TypeDesign.OLD) {
            fragment.fragmentNavigator.changeFragment(
                LessonDescriptionFragment.newInstance(
                    data
                )
            )
        } else {
            fragment.fragmentNavigator.changeFragment(
                LessonDescriptionFragment2.newInstance(data)
            )
        }

    }
}
