package bramerex.ru.zalvitix.app.splash.model.interactor

import com.google.gson.JsonObject
import io.reactivex.Observable

interface SplashInteractor {

    val isClubSelected: Boolean

    val clubsCount: Int

    /** the version (date) of the config on the backend */
    fun checkVersion(): Observable<String>

    /** the new config from the backend */
    fun getNewConfig(): Observable<JsonObject>
}
