/*
 * Declares what an account view must handle: service lists with an error-screen flag, activation
 * success, account data and profile update errors.
 */
package bramerex.ru.zalvitix.modules.profile.account2.view

import bramerex.ru.zalvitix.base.BaseView
import bramerex.ru.zalvitix.dataFromKmm.accaunt_data.account_response.Service

interface AccountView2: BaseView{

    fun setData(servicesList: List<Service>, showErrorScreen: Boolean)

    fun notActiveServicesReceived(servicesList: List<Service>, showErrorScreen: Boolean)

    fun activateServiceSuccess()

    fun showAccountData(data: List<Any>)

    fun updateProfileError()

}
