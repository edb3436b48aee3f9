/*
 * Callbacks from the interactor: a quote, empty when the server had none, or a failure.
 */
package bramerex.ru.zalvitix.modules.profile.account.model.interactor

interface AccountInteractorOutput {
    fun receiveUserQuote(quote: String)
    fun error()
}
