package bramerex.ru.zalvitix.modules.web_view_screen.view

interface WebViewWithButtonScreenView : WebViewScreenView {

    /** the backend took the acceptance of the club rules */
    fun setRulesAcceptanceReceived()
}
