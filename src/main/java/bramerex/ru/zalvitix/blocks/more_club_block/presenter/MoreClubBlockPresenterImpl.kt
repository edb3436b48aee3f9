/*
 * Loads the selected club's data and pushes it to the club block view. The storage is cleared
 * first, then a coroutine on the IO dispatcher collects the interactor's flow and switches to the
 * main dispatcher for each value before calling updateClubBlock. An exception from the flow goes
 * to ErrorHandler, and the view shows its common error message.
 */
package bramerex.ru.zalvitix.blocks.more_club_block.presenter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onEmpty

import bramerex.ru.zalvitix.base.BasePresenter2
import bramerex.ru.zalvitix.blocks.more_club_block.model.interactor.MoreClubBlockInteractor
import bramerex.ru.zalvitix.blocks.more_club_block.view.MoreClubBlockView
import bramerex.ru.zalvitix.dataFromKmm.club_data.ClubData
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.modules.team.team.model.storage.TeamStorage

class MoreClubBlockPresenterImpl(
    view: MoreClubBlockView,
    val interactor: MoreClubBlockInteractor,
    private val teamStorage: TeamStorage
) : BasePresenter2<MoreClubBlockView>(view), MoreClubBlockPresenter {

    override fun getSelectedClubData(id: Int) {
        // This runs on the caller's thread, so the storage is already empty before the coroutine
        // starts fetching.
        teamStorage.clearAll()
        CoroutineScope(Dispatchers.IO).launch {
            interactor.getCurrentClubData(id).catch {
                ErrorHandler().handle(it)
                view?.showCommonErrorMessage()
            }.onEmpty { ClubData() }
                .collect {
                    // A null club from the interactor is passed on to updateClubBlock unchanged.
                    withContext(Dispatchers.Main) {
                        view?.updateClubBlock(it)
                    }
                }
        }
    }
}
