/*
 * Wraps the menu API for the presenter. Each request is subscribed on the io scheduler and mapped
 * to a plain count or DTO, and the caller chooses the observing thread. Club-scoped calls read
 * FkClub.selectedClubId at the moment they are made.
 */
package bramerex.ru.zalvitix.app.menu.model.interactor

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import bramerex.ru.zalvitix.app.menu.model.backend.MenuApiService
import bramerex.ru.zalvitix.app.menu.model.dto.ClubRuleDto
import bramerex.ru.zalvitix.fk_club.FkClub

class SideMenuInteractor(private val api: MenuApiService) {

    /**
     * A null count from the backend becomes 0.
     */
    fun getUnreadNotificationsCount(): Observable<Int> =
        api.getUnreadNotificationsCount()
            .subscribeOn(Schedulers.io())
            .map { it.count ?: 0 }

    fun getClubRules(): Observable<ClubRuleDto> =
        api.getClubRulesAcceptance(FkClub.selectedClubId)
            .subscribeOn(Schedulers.io())

    fun getClientsCount(): Observable<Int> =
        api.getClientsCount(FkClub.selectedClubId)
            .subscribeOn(Schedulers.io())
            .map { it.count }

    /**
     * Example: three lessons with one approved give 2.
     */
    fun getNotApprovedAppointmentsCount(): Observable<Int> =
        api.getCoachScheduledLessons()
            .subscribeOn(Schedulers.io())
            .map { lessons -> lessons.count { !it.isApproved } }

    /** the name of the club the user chose */
    fun getSelectedClubName(): String =
        FkClub.clubs?.firstOrNull { it.id == FkClub.selectedClubId }?.name ?: ""
}
