/*
 * Presenter contract for the home screen: account data, block lists by login state, and getting or
 * setting an Enps test mark.
 */
package bramerex.ru.zalvitix.screens.new_more.logic.presenter

import bramerex.ru.zalvitix.base.BaseItem

interface NewMoreScreenPresenter {

    fun getAccountData(doUpdateAccountData: Boolean)

    fun getAuthItems(): List<BaseItem>

    fun getLogoutItems(): List<BaseItem>

    fun getEnpsTest()

    fun setEnpsTest(id: Int, mark: Int)
}
