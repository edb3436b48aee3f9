/*
 * Answers the splash screen's questions. Club selection comes from ClubSelectionManager, the club
 * count from FkClub.clubs (0 when that is null), and the config version and full config from
 * SplashActivityApi for FkClub.selectedClubId. Both API calls are subscribed on io.
 */
package bramerex.ru.zalvitix.app.splash.model.interactor

import com.google.gson.JsonObject
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import bramerex.ru.zalvitix.app.splash.model.backend.SplashActivityApi
import bramerex.ru.zalvitix.fk_club.FkClub
import bramerex.ru.zalvitix.modules.selectclub.model.ClubSelectionManager

class SplashInteractorImpl(
    private val api: SplashActivityApi,
    private val clubSelectionManager: ClubSelectionManager
) : SplashInteractor {

    override val isClubSelected: Boolean
        get() = clubSelectionManager.isClubSelected()

    override val clubsCount: Int
        get() = FkClub.clubs?.size ?: 0

    /**
     * The club id is read when checkVersion is called, not when the stream is subscribed.
     */
    override fun checkVersion(): Observable<String> =
        api.getVersion(FkClub.selectedClubId)
            .subscribeOn(Schedulers.io())
            .map { it.get("version").asString }

    override fun getNewConfig(): Observable<JsonObject> =
        api.getNewSettings(FkClub.selectedClubId)
            .subscribeOn(Schedulers.io())
}
