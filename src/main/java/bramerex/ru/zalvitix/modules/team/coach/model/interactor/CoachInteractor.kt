/*
 * Data access for the coach screen: rating a trainer, loading one as CoachData, multi-account
 * users, the club's name and id read synchronously, and saving a coach into the filter.
 */
package bramerex.ru.zalvitix.modules.team.coach.model.interactor

import io.reactivex.Observable
import bramerex.ru.zalvitix.modules.profile.login.model.entity.UserDto
import bramerex.ru.zalvitix.modules.team.coach.model.dto.CoachRateRequestDto
import bramerex.ru.zalvitix.modules.team.team.presenter.CoachData

interface CoachInteractor {
    fun rate(rateDto: CoachRateRequestDto): Observable<Unit>
    fun loadTrainer(trainerId: String): Observable<CoachData>
    fun getMultiAccountStatus(): Observable<List<UserDto>>
    fun getClubName(): String
    fun getClubId(): Int
    fun saveCoachInFilter(trainer: CoachData)
}
