/*
 * Declares the actions the timetable screen can ask of its presenter: loading lessons, applying
 * filters, switching tabs and opening related screens.
 */
package bramerex.ru.zalvitix.modules.schedule.timetable.presenter.timetablePresenter

import io.reactivex.Single
import bramerex.ru.zalvitix.modules.schedule.timetable.model.entity.TabData
import java.util.Date

interface TimeTablePresenter {
    fun requestLessons(currentDate: Date)
    fun getClientSignedUpLessons()
    fun tabClicked(tab: TabData)
    fun initFilter(tappedTrainerId: String?)
    fun selectClubClicked()
    fun clubName(): Single<String>
    fun myTrainingsTapped()
    fun filterClicked()
}
