/*
 * Loads the clubs and applies a chosen club id, passing whether to return back.
 */
package bramerex.ru.zalvitix.modules.selectclub.presenter

interface SelectClubPresenter {

    fun requestClubs()

    fun clubSelected(clubId: Int, returnBack: Boolean)
}
