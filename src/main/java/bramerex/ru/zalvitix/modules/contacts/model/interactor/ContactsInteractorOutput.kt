/*
 * Callbacks by which the contacts interactor hands back clubs, a permitted club change or a
 * refusal.
 */
package bramerex.ru.zalvitix.modules.contacts.model.interactor

import bramerex.ru.zalvitix.modules.selectclub.presenter.ClubData

interface ContactsInteractorOutput {

    fun receivedClubsData(clubs: List<ClubData>)

    fun canChangeClub(clubData: ClubData)

    fun requestChangeClubError()
}
