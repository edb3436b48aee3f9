/*
 * Operations for a personal lesson's screen: cancel a confirmed or an unapproved appointment by
 * id, and fetch the coach's data as an Observable.
 */
package bramerex.ru.zalvitix.modules.scheduled_lessons.model.interactor

import io.reactivex.Observable
import bramerex.ru.zalvitix.modules.team.team.presenter.CoachData

interface PersonalLessonDescriptionInteractor {
    fun cancelAppointment(appointmentId: String)
    fun cancelNotApprovedAppointment(appointmentId: String)
    fun getCoachData(coachId: String): Observable<CoachData>
}
