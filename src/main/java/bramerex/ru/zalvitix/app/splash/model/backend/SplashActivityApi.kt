package bramerex.ru.zalvitix.app.splash.model.backend

import com.google.gson.JsonObject
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface SplashActivityApi {

    /** {"version": "yyyy-MM-dd HH:mm:ss"}: the date of the club's current config */
    @GET("settings/get_version/")
    fun getVersion(@Query("club_id") clubId: Int): Observable<JsonObject>

    /** the whole application config */
    @GET("settings/get_settings/")
    fun getNewSettings(@Query("club_id") clubId: Int): Observable<JsonObject>
}
