package bramerex.ru.zalvitix.blocks.more_club_block.model.interactor

import kotlinx.coroutines.flow.Flow
import bramerex.ru.zalvitix.dataFromKmm.club_data.ClubData

interface MoreClubBlockInteractor {

    /** the data of the club [id] (null when there is none) */
    suspend fun getCurrentClubData(id: Int): Flow<ClubData?>
}
