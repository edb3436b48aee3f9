package bramerex.ru.zalvitix.app.app_data_parse.model.backend

import com.google.gson.JsonObject
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface ApplicationSettingsApiService {

    /** {"version": "yyyy-MM-dd HH:mm:ss"} of the club's current config */
    @GET("settings/get_version/")
    fun getVersion(@Query("club_id") clubId: Int): Observable<JsonObject>

    /** the whole application config, as assets/application_settings.json */
    @GET("settings/get_settings/")
    fun getNewSettings(@Query("club_id") clubId: Int): Observable<JsonObject>
}
