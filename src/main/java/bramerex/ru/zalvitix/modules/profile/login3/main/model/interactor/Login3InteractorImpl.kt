/*
 * Loads auth types for the club id read from FkClub.selectedClubId at call time, and maps each
 * response into an entity. The request runs on a new thread, and mapping happens after the switch
 * to the Android main thread.
 */
package bramerex.ru.zalvitix.modules.profile.login3.main.model.interactor

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import bramerex.ru.zalvitix.fk_club.FkClub
import bramerex.ru.zalvitix.modules.profile.login3.main.model.entity.AuthTypesEntity
import bramerex.ru.zalvitix.modules.profile.login3.main.model.mapper.AuthTypesMapper
import bramerex.ru.zalvitix.network.ServiceFactory

class Login3InteractorImpl(
    private val entityMapper: AuthTypesMapper
) : Login3Interactor {

    override fun getAuthTypes(): Observable<AuthTypesEntity> {
        return ServiceFactory.getLogin3Api()
            .getAuthTypes(FkClub.selectedClubId)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .map { entityMapper.mapAuthTypes(it) }
    }

}
