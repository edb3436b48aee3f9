/*
 * Turns on the fragment's refresh status whenever it is told the user changed.
 */
package bramerex.ru.zalvitix.modules.profile.account2.view

class AccountFragment2AdapterClosure8x1x1(private val fragment: AccountFragment2): AccountFragment2.UserChangedListener{

    override fun userChanged() {
        fragment.changeRefreshStatus(true)
    }

}
