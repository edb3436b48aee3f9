/*
 * Contract for loading the auth types as an entity stream for the presenter.
 */
package bramerex.ru.zalvitix.modules.profile.login3.main.model.interactor

import io.reactivex.Observable
import bramerex.ru.zalvitix.modules.profile.login3.main.model.entity.AuthTypesEntity

interface Login3Interactor {

    fun getAuthTypes(): Observable<AuthTypesEntity>

}
