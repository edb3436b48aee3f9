/*
 * Base for the profile input interactor. submitUser and requestUserData return nothing, so their
 * results come back through the output callbacks. getProfileMetaData instead returns an Observable
 * of the two field lists.
 */
package bramerex.ru.zalvitix.modules.profile.inputdata.model.interactor

import io.reactivex.Observable
import bramerex.ru.zalvitix.base.BaseInteractor
import bramerex.ru.zalvitix.db.DB
import bramerex.ru.zalvitix.modules.profile.inputdata.presenter.UserData

abstract class UserInputDataInteractor(db: DB) : BaseInteractor<UserInputDataInteractorOutput>(db) {

    abstract fun submitUser(user: UserData)

    abstract fun requestUserData()

    /** Editable fields (first) and required fields (second) of the profile */
    abstract fun getProfileMetaData(): Observable<Pair<List<String>, List<String>>>
}
