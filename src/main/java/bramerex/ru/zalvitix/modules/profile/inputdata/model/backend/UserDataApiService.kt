/*
 * Retrofit calls for the profile: a multipart profile update and the profile metadata. In the
 * update, the image, email, birth date and tin parts may be null, and Retrofit leaves null parts
 * out of the request. Name, last name, gender and second name are always sent. The update returns
 * the whole Response, so the status and the error body stay readable.
 */
package bramerex.ru.zalvitix.modules.profile.inputdata.model.backend

import io.reactivex.Observable
import okhttp3.MultipartBody
import okhttp3.RequestBody
import bramerex.ru.zalvitix.modules.profile.inputdata.model.dto.ProfileMetaDto
import bramerex.ru.zalvitix.modules.profile.login.model.entity.UserDto
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface UserDataApiService {

    @Multipart
    @POST("/accounts/change_profile/")
    fun changeUserData(
        @Part image: MultipartBody.Part?,
        @Part("name") name: RequestBody,
        @Part("last_name") lastName: RequestBody,
        @Part("gender") gender: RequestBody,
        @Part("email") email: RequestBody?,
        @Part("birth_date") birthDate: RequestBody?,
        @Part("tin") tin: RequestBody?,
        @Part("second_name") secondName: RequestBody
    ): Observable<Response<UserDto>>

    @GET("/accounts/get_profile_meta_data/")
    fun getProfileMetaData(): Observable<ProfileMetaDto>
}
