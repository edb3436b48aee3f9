package bramerex.ru.zalvitix.modules.contacts.model.backend

import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * With the Response wrapper, non-2xx answers arrive as values, not errors, so callers check
 * isSuccessful.
 */
interface ContactsApiService {

    /** asks the backend to move the logged-in user to another club; an error answer forbids it */
    @POST("/accounts/change_club/")
    fun changeClub(@Query("club_id") clubId: Int): Observable<Response<ResponseBody>>
}
