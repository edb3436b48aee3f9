/*
 * Contract for the two actions the code-verification screen forwards to its presenter.
 */
package bramerex.ru.zalvitix.modules.profile.login3.verify_by_code.presenter

interface VerifyByCodePresenter {
    fun getSecretNumber()
    fun submitClicked()
}
