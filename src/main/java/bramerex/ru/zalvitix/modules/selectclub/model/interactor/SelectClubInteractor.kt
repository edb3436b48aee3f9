/*
 * Contract for loading the club list and recording a chosen club.
 */
package bramerex.ru.zalvitix.modules.selectclub.model.interactor

interface SelectClubInteractor {

    fun requestClubs()

    fun selectClub(id: Int, returnBack: Boolean = false)
}
