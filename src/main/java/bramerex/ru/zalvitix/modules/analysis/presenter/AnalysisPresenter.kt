/*
 * Loads the client's analyses and turns each one into a block of "title: value" lines for the
 * view, showing a progress bar meanwhile. A failed request is reported and shown as an empty list.
 * The pending request is kept so it can be cancelled when the view detaches.
 */
package bramerex.ru.zalvitix.modules.analysis.presenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import bramerex.ru.zalvitix.base.BasePresenter2
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.modules.analysis.AnalysisSettings
import bramerex.ru.zalvitix.modules.analysis.view.AnalysisView
import bramerex.ru.zalvitix.network.ServiceFactory

class AnalysisPresenter(view: AnalysisView) : BasePresenter2<AnalysisView>(view) {

    private var request: Disposable? = null

    fun requestAnalyses() {
        view?.showProgressBar()
        // The formatting map runs before observeOn, so it works on the io thread. Analyses that
        // format to an empty string are dropped before they reach the view.
        request = ServiceFactory.getAnalysisWebDataStore()
            .getAnalyses()
            .subscribeOn(Schedulers.io())
            .map { analyses -> analyses.map { format(it) }.filter { it.isNotEmpty() } }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    ErrorHandler().handle(it)
                    view?.hideProgressBar()
                    view?.showAnalyses(emptyList())
                },
                onNext = {
                    view?.hideProgressBar()
                    view?.showAnalyses(it)
                }
            )
    }

    /** "title: value" lines; with a titles list only its fields are shown, in its order */
    private fun format(analysis: Map<String, String>): String {
        val titles = AnalysisSettings.TITLES_LIST
        val lines = if (titles.isEmpty()) {
            // With no titles configured, every field is shown under its raw key.
            analysis.map { (key, value) -> "$key: $value" }
        } else {
            // Keys missing from the analysis are skipped. For example, titles {"hb": "Hemoglobin"}
            // with analysis {"hb": "140", "x": "1"} give the single line "Hemoglobin: 140". Lines
            // follow the HashMap's iteration order.
            titles.mapNotNull { (key, title) -> analysis[key]?.let { "$title: $it" } }
        }
        return lines.joinToString("\n")
    }

    /**
     * Cancelling the request here means neither callback runs after the view has detached.
     */
    override fun viewDetached() {
        request?.dispose()
    }
}
