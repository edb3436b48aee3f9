/*
 * Runs rules acceptance for the view: shows the progress bar, subscribes to the interactor's
 * request, and on either outcome hides the bar before handing the error to ErrorHandler or
 * notifying the view.
 */
package bramerex.ru.zalvitix.modules.web_view_screen.presenter

import io.reactivex.rxkotlin.subscribeBy
import bramerex.ru.zalvitix.base.BasePresenter2
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.modules.web_view_screen.model.interactor.WebViewScreenInteractor
import bramerex.ru.zalvitix.modules.web_view_screen.view.WebViewWithButtonScreenView

class WebViewScreenPresenterImpl(
    view: WebViewWithButtonScreenView,
    private val interactor: WebViewScreenInteractor
) : BasePresenter2<WebViewWithButtonScreenView>(view),
    WebViewScreenPresenter {

    override fun setRulesAcceptance() {

        view?.showProgressBar()

        // Emitted response bodies are ignored; the view learns of success only on completion, and
        // view is nullable, so each call is skipped once it is gone.
        interactor.setRulesAcceptance()
            .subscribeBy(
                onError = {
                    view?.hideProgressBar()
                    ErrorHandler().handle(it)
                },
                onComplete = {
                    view?.hideProgressBar()
                    view?.setRulesAcceptanceReceived()
                }
            )
    }
}
