/*
 * Requests who is in a club right now, either as a list of clients or as a bare count, on the IO
 * scheduler. Backend DTOs are converted through the mapper.
 */
package bramerex.ru.zalvitix.blocks.now_in_club_block.model.interactor

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import bramerex.ru.zalvitix.blocks.now_in_club_block.model.backend.NowInClubBlockApi
import bramerex.ru.zalvitix.blocks.now_in_club_block.model.entity.ClubClientEntity
import bramerex.ru.zalvitix.blocks.now_in_club_block.model.entity.ClubClientsCountEntity
import bramerex.ru.zalvitix.blocks.now_in_club_block.model.mapper.MoreNowInClubMapper

class MoreNowInClubInteractor(
    private val api: NowInClubBlockApi,
    private val mapper: MoreNowInClubMapper
) {

    /**
     * A null usersList reaches the mapper as an empty list, so an empty club and a missing list
     * look the same further down.
     */
    fun requestClientsIn(clubId: Int): Observable<List<ClubClientEntity>> =
        api.getClientsInClub(clubId)
            .subscribeOn(Schedulers.io())
            .map { mapper.mapList(it.usersList ?: emptyList()) }

    /** the number only (anonymous users, older backends) */
    fun requestClientsInOld(clubId: Int): Observable<ClubClientsCountEntity> =
        api.getClientsCount(clubId)
            .subscribeOn(Schedulers.io())
            .map(mapper::mapCount)
}
