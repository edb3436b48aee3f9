package bramerex.ru.zalvitix.modules.enps.backend

import io.reactivex.Observable
import okhttp3.ResponseBody
import bramerex.ru.zalvitix.modules.enps.entity.EnpsDto
import bramerex.ru.zalvitix.modules.enps.entity.EnpsRateDto
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface EnpsApi {

    /** the survey the user has not answered yet, for the audience "client" or "staff" */
    @GET("/enps/get_active_survey/")
    fun getEnpsTest(@Query("audience") audience: String): Observable<List<EnpsDto>>

    @POST("/enps/set_survey_result/")
    fun setEnpsTest(@Body body: EnpsRateDto): Observable<ResponseBody>
}
