/*
 * Takes each emitted club list and passes it to the view's availableClubs on the main dispatcher.
 */
package bramerex.ru.zalvitix.blocks.more_clubs_block.presenter

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector
import bramerex.ru.zalvitix.dataFromKmm.club_data.ClubData

class MoreClubsBlockPresenterImplFetchClubListClosure1x3(private val impl : MoreClubsBlockPresenterImpl) : FlowCollector<List<ClubData>> {
    override suspend fun emit(value: List<ClubData>) {
        // Moving to Main keeps view calls on the UI thread, and emit suspends until that call
        // returns.
        withContext(Dispatchers.Main){
            // A null view drops the list silently.
            impl.view?.availableClubs(value)
        }
    }
}
