/*
 * Carries out scheduled-lessons navigation through the view's fragment navigator. Chat and
 * personal descriptions replace the current fragment. A group description opens the old or the new
 * description fragment depending on the design setting. The training chooser opens as a
 * half-screen pull-up.
 */
package bramerex.ru.zalvitix.modules.scheduled_lessons.router

import bramerex.ru.zalvitix.app.app_data_parse.model.entity.TypeDesign
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.base.BaseView
import bramerex.ru.zalvitix.modules.chat.chat.view.ChatFragment
import bramerex.ru.zalvitix.modules.schedule.lesson_description.view.LessonDescriptionFragment
import bramerex.ru.zalvitix.modules.schedule.lesson_description.view.LessonDescriptionFragment2
import bramerex.ru.zalvitix.modules.schedule.personal_lesson_description.model.PersonalLessonDescriptionData
import bramerex.ru.zalvitix.modules.schedule.personal_lesson_description.view.PersonalLessonDescriptionFragment
import bramerex.ru.zalvitix.modules.schedule.timetable.model.entity.TimeTableLessonData
import bramerex.ru.zalvitix.screens.new_more.choose_training_type_sheet.view.ChooseTrainingTypeFragment
import bramerex.ru.zalvitix.ui.BottomSheetMode

class ScheduledLessonsRouterImpl(private val view: BaseView) : ScheduledLessonsRouter {

    override fun openChat(roomId: Int, name: String, userId: String) {
        // The second argument to ChatFragment.newInstance is always passed as an empty string from
        // here.
        view.fragmentNavigator.changeFragment(ChatFragment.newInstance(roomId, "", name, userId))
    }

    override fun openLessonDescription(data: TimeTableLessonData) {
        // Settings.DESIGN is read on every call, so the fragment follows the current value. Any
        // value other than OLD opens LessonDescriptionFragment2.
        if (Settings.DESIGN == TypeDesign.OLD) {
            view.fragmentNavigator.changeFragment(LessonDescriptionFragment.newInstance(data))
        } else {
            view.fragmentNavigator.changeFragment(LessonDescriptionFragment2.newInstance(data))
        }
    }

    override fun openPersonalLessonDescription(data: PersonalLessonDescriptionData, isBooking: Boolean) {
        view.fragmentNavigator.changeFragment(PersonalLessonDescriptionFragment.newInstance(data, isBooking))
    }

    /**
     * Shown through showInPullUp with HalfScreenMode instead of changeFragment, so the current
     * fragment is not replaced.
     */
    override fun openChooseTraining() {
        view.fragmentNavigator.showInPullUp(
            ChooseTrainingTypeFragment.newInstance(BottomSheetMode.HalfScreenMode)
        )
    }
}
