/*
 * View contract of the user data screen: the presenter pushes user data in and reads back the
 * phone, the advertising agreement and the target.
 */
package bramerex.ru.zalvitix.modules.profile.inputdata.view

import bramerex.ru.zalvitix.base.BaseView
import bramerex.ru.zalvitix.modules.profile.inputdata.presenter.UserData

interface UserInputDataView : BaseView {
    fun updateView(user: UserData)
    fun getPhone(): String
    fun getAdsAgreementStatus(): Boolean
    /** "AUTH" after login, "EDIT" from the profile */
    fun getTarget(): String
}
