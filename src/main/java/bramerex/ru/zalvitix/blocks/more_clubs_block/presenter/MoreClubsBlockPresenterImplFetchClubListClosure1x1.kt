/*
 * Handles a failure in a flow of club lists: the throwable goes to a new ErrorHandler, then the
 * view shows a generic error.
 */
package bramerex.ru.zalvitix.blocks.more_clubs_block.presenter

import kotlinx.coroutines.flow.FlowCollector
import bramerex.ru.zalvitix.dataFromKmm.club_data.ClubData
import bramerex.ru.zalvitix.error.ErrorHandler

class MoreClubsBlockPresenterImplFetchClubListClosure1x1(private val impl : MoreClubsBlockPresenterImpl) :
    suspend (FlowCollector<List<ClubData>>, Throwable) -> Unit {
    override suspend fun invoke(collector : FlowCollector<List<ClubData>>, e : Throwable){
        ErrorHandler().handle(e)
        // With no view attached, the message is skipped, and nothing is emitted to the collector.
        impl.view?.showCommonErrorMessage()
    }
}
