/*
 * Requests the clients currently in a club and passes them to the view on the UI dispatcher.
 * getClientsIn collects the list request; when it throws, getClientsInOld is launched in the same
 * scope and reports only a count.
 */
package com.zalvitix.kmm.blocks.more_now_in_club.presenter

import com.zalvitix.kmm.base.BaseFKPresenter
import com.zalvitix.kmm.base.defaultCatch
import com.zalvitix.kmm.blocks.more_now_in_club.interactor.MoreNowInClubInteractor
import com.zalvitix.kmm.uiDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onEmpty

class MoreNowInClubBlockPresenter(private val interactor: MoreNowInClubInteractor) : BaseFKPresenter<MoreNowInClubBlockView>() {

    fun getClientsIn(club: Int) {
        scope.launch {
            // An error before any emission leaves the flow empty, so onEmpty still sends an empty
            // list ahead of the fallback count.
            interactor.requestClientsIn(club)
                // on failure fall back to the count-only request
                .catch { getClientsInOld(club) }
                .onEmpty { emit(emptyList()) }
                .collect { withContext(uiDispatcher) { view?.receivedClientsInClub(it) } }
        }
    }

    internal fun getClientsInOld(clubId: Int) {
        scope.launch {
            interactor.requestClientsInOld(clubId)
                .defaultCatch(view)
                .collect {
                    withContext(uiDispatcher) {
                        view?.receivedClientsInClub(it.count)
                    }
                }
        }
    }
}
