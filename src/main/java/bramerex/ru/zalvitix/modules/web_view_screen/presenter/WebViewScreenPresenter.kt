/*
 * Presenter contract with a single action that starts the rules-acceptance request.
 */
package bramerex.ru.zalvitix.modules.web_view_screen.presenter

interface WebViewScreenPresenter {

    fun setRulesAcceptance()
}
