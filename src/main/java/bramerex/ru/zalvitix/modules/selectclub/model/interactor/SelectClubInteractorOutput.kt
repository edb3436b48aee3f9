/*
 * Callbacks from club selection: the loaded clubs, and a finished selection carrying its
 * returnBack flag.
 */
package bramerex.ru.zalvitix.modules.selectclub.model.interactor

import bramerex.ru.zalvitix.modules.selectclub.presenter.ClubData

interface SelectClubInteractorOutput {

    fun receiveClubs(clubs: List<ClubData>)

    fun clubSelected(returnBack: Boolean)
}
