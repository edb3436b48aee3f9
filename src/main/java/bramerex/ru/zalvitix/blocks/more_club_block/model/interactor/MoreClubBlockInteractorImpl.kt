/*
 * Looks up a club by id in the in-memory FkClub.clubs list and returns the result as a flow that
 * emits one value.
 */
package bramerex.ru.zalvitix.blocks.more_club_block.model.interactor

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

import bramerex.ru.zalvitix.dataFromKmm.club_data.ClubData
import bramerex.ru.zalvitix.fk_club.FkClub

class MoreClubBlockInteractorImpl : MoreClubBlockInteractor {

    override suspend fun getCurrentClubData(id: Int): Flow<ClubData?> {
        // Yields null when the list is null or no club has that id; if ids repeat, the first match
        // wins.
        val clubData = FkClub.clubs?.firstOrNull { it.id == id }
        return flowOf(clubData)
    }
}
