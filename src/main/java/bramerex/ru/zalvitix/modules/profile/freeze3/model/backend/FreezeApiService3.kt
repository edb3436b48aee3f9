package bramerex.ru.zalvitix.modules.profile.freeze3.model.backend

import io.reactivex.Observable
import okhttp3.ResponseBody
import bramerex.ru.zalvitix.modules.profile.freeze3.model.dto.DefrostRequestDto
import bramerex.ru.zalvitix.modules.profile.freeze3.model.dto.FreezeDateDto
import bramerex.ru.zalvitix.modules.profile.freeze3.model.dto.FreezeRequestDto
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface FreezeApiService3 {

    @POST("/accounts/freeze_membership/")
    fun freeze(@Body body: FreezeRequestDto): Observable<ResponseBody>

    @POST("/accounts/defrost_membership/")
    fun defrost(@Body body: DefrostRequestDto): Observable<ResponseBody>

    @GET("/accounts/get_freeze_history/")
    fun getFreezeHistory(@Query("membership_id") membershipId: String): Observable<List<FreezeDateDto>>
}
