/*
 * Loads trainings or visits through HistoryInteractor, maps them to list items and passes them to
 * HistoryView on the main thread. There is a single request slot, so a new request or detaching
 * the view disposes the running one. Empty results and errors both end in the empty state.
 */
package bramerex.ru.zalvitix.modules.history.trainings_and_visits

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import bramerex.ru.zalvitix.base.BasePresenter2
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.modules.history.trainings.mapper.HistoryOfTrainingsMapper
import bramerex.ru.zalvitix.modules.history.visits.mapper.HistoryOfVisitsMapper

class HistoryPresenter(
    view: HistoryView,
    private val interactor: HistoryInteractor,
    private val trainingsMapper: HistoryOfTrainingsMapper,
    private val visitsMapper: HistoryOfVisitsMapper
) : BasePresenter2<HistoryView>(view) {

    private var request: Disposable? = null

    fun requestTrainings() {
        // Example: trainings are requested, then visits from the switch; the trainings stream is
        // disposed, so only the visits reach the view.
        request?.dispose()
        view?.showProgressBar()
        request = interactor.getTrainings()
            .map { trainingsMapper.map(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { handleError(it) },
                onNext = { showItems(it) }
            )
    }

    fun requestVisits() {
        request?.dispose()
        view?.showProgressBar()
        request = interactor.getVisits()
            .map { visitsMapper.map(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { handleError(it) },
                onNext = { showItems(it) }
            )
    }

    private fun showItems(items: List<Any>) {
        view?.hideProgressBar()
        if (items.isEmpty()) view?.showEmpty() else view?.showItems(items)
    }

    private fun handleError(error: Throwable) {
        // An error still ends in the empty state, so the screen is not left loading.
        ErrorHandler().handle(error)
        view?.hideProgressBar()
        view?.showEmpty()
    }

    override fun viewDetached() {
        request?.dispose()
    }
}
