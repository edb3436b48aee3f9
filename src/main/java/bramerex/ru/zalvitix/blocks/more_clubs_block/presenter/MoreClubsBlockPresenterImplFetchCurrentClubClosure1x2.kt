package bramerex.ru.zalvitix.blocks.more_clubs_block.presenter

import kotlinx.coroutines.flow.FlowCollector
import bramerex.ru.zalvitix.dataFromKmm.club_data.ClubData

/**
 * Matches the shape onStart and onEmpty accept: suspend FlowCollector<T>.() -> Unit.
 */
class MoreClubsBlockPresenterImplFetchCurrentClubClosure1x2 : suspend (FlowCollector<ClubData>) -> Unit {
    override suspend fun invoke(collector : FlowCollector<ClubData>){
        // The empty club is built but neither emitted nor kept
        ClubData()
    }
}
