/*
 * Actions the family screen sends to its presenter: load the accounts, switch to one by token, and
 * show info.
 */
package bramerex.ru.zalvitix.modules.profile.my_family.presenter

interface MyFamilyPresenter {
    fun requestUsers()
    fun switchClicked(token: String)
    fun infoButtonClicked()
}
