/*
 * Actions the call-verification view triggers: start the call and begin polling for its result.
 */
package bramerex.ru.zalvitix.modules.profile.login3.verify_call.presenter

interface CallVerifyPresenter {

    fun initiateCall()

    fun checkAuthStatus()
}
