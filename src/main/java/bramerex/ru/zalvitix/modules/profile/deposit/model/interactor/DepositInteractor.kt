/*
 * Starts loading a deposit's details by its id and bonus flag.
 */
package bramerex.ru.zalvitix.modules.profile.deposit.model.interactor

interface DepositInteractor {
    fun requestDepositDetails(depositId: String, bonus: Boolean)
}
