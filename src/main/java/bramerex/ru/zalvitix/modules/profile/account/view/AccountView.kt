/*
 * What the older profile presenter can ask of its screen.
 */
package bramerex.ru.zalvitix.modules.profile.account.view

import bramerex.ru.zalvitix.base.BaseView

interface AccountView : BaseView {
    fun showAccountData(data: List<Any>)
    fun clearBackstack()
}
