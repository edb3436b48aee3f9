package bramerex.ru.zalvitix.modules.contacts.model.interactor

import io.reactivex.Observable
import bramerex.ru.zalvitix.base.BaseInteractor
import bramerex.ru.zalvitix.db.DB
import bramerex.ru.zalvitix.modules.selectclub.presenter.ClubData

abstract class ContactsInteractor(db: DB) : BaseInteractor<ContactsInteractorOutput>(db) {

    /** the clubs of the app (from the database), the selected one marked */
    abstract fun requestClubs()

    /** asks the backend whether the logged-in user may move to the club */
    abstract fun requestToChangeClub(clubData: ClubData)

    /** the same question as an Observable: true when the backend lets the user move to the club */
    abstract fun changeClubBackend(clubData: ClubData): Observable<Boolean>

    abstract fun changeClub(clubId: Int)
}
