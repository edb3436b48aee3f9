/*
 * Debt loading and ordering, with results coming back through DebtsInteractorOutput.
 */
package bramerex.ru.zalvitix.modules.profile.debts.model.interactor

interface DebtsInteractor {
    fun requestData()
    fun requestOrderForAllDebts()
}
