/*
 * Builds the web view screen's interactor and a presenter bound to the given fragment, then stores
 * that presenter on the fragment so it can trigger requests.
 */
package bramerex.ru.zalvitix.modules.web_view_screen

import bramerex.ru.zalvitix.modules.web_view_screen.model.interactor.WebViewScreenInteractorImpl
import bramerex.ru.zalvitix.modules.web_view_screen.presenter.WebViewScreenPresenterImpl
import bramerex.ru.zalvitix.modules.web_view_screen.view.WebViewScreenWithButtonFragment

class WebViewScreenAssembler {

    fun assemble(view: WebViewScreenWithButtonFragment) {

        val interactor = WebViewScreenInteractorImpl()
        val presenter = WebViewScreenPresenterImpl(view, interactor)

        view.presenter = presenter
    }

}
