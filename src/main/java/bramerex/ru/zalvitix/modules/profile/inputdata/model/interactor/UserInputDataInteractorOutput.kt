/*
 * Callbacks for profile saving and loading: success, failed authorisation, other errors, and the
 * loaded user data.
 */
package bramerex.ru.zalvitix.modules.profile.inputdata.model.interactor

import bramerex.ru.zalvitix.modules.profile.inputdata.presenter.UserData

interface UserInputDataInteractorOutput {
    fun successChangeUserData()
    fun authFailed()
    fun errorChangeUserData()
    fun receivedUserData(user: UserData)
}
