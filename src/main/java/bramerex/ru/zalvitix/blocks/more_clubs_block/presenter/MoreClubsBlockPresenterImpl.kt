/*
 * Loads the club list, or one club, from the backend on an IO coroutine. The results go to handler
 * classes passed to catch, onEmpty and collect.
 */
package bramerex.ru.zalvitix.blocks.more_clubs_block.presenter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEmpty
import kotlinx.coroutines.launch
import bramerex.ru.zalvitix.base.BasePresenter2
import bramerex.ru.zalvitix.blocks.more_clubs_block.model.backend.MoreClubsBlockApi
import bramerex.ru.zalvitix.blocks.more_clubs_block.view.MoreClubsBlockView
import bramerex.ru.zalvitix.dataFromKmm.club_data.ClubData

/** The clubs of the network and the chosen one, read from the backend. */
class MoreClubsBlockPresenterImpl(
    view: MoreClubsBlockView,
    private val api: MoreClubsBlockApi
) : BasePresenter2<MoreClubsBlockView>(view) {

    fun fetchClubList() {
        // Each call launches on a new scope, so two calls run independently of each other.
        CoroutineScope(Dispatchers.IO).launch {
            // blockingFirst waits on the IO thread for the first value. It throws if the call
            // fails or completes without a value, and that throw reaches the catch handler.
            // onEmpty acts only when the flow ends with nothing emitted.
            flow<List<ClubData>> { emit(api.getClubs().blockingFirst()) }
                .catch(MoreClubsBlockPresenterImplFetchClubListClosure1x1(this@MoreClubsBlockPresenterImpl))
                .onEmpty(MoreClubsBlockPresenterImplFetchClubListClosure1x2())
                .collect(MoreClubsBlockPresenterImplFetchClubListClosure1x3(this@MoreClubsBlockPresenterImpl))
        }
    }

    fun fetchCurrentClub(clubId: Int) {
        CoroutineScope(Dispatchers.IO).launch {
            // Same pipeline as fetchClubList, for the club with the given id.
            flow<ClubData> { emit(api.getClub(clubId).blockingFirst()) }
                .catch(MoreClubsBlockPresenterImplFetchCurrentClubClosure1x1(this@MoreClubsBlockPresenterImpl))
                .onEmpty(MoreClubsBlockPresenterImplFetchCurrentClubClosure1x2())
                .collect(MoreClubsBlockPresenterImplFetchCurrentClubClosure1x3(this@MoreClubsBlockPresenterImpl))
        }
    }
}
