/*
 * Retrofit endpoints of the identity check: one reads the status, two upload a photo as multipart,
 * and all three answer with a VerificationStatus Observable.
 */
package bramerex.ru.zalvitix.modules.verification_passport.model.backend

import io.reactivex.Observable
import okhttp3.MultipartBody
import okhttp3.RequestBody
import bramerex.ru.zalvitix.modules.verification_passport.model.entity.VerificationStatus
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface VerificationApiService {

    @GET("/accounts/get_verification_status/")
    fun getVerificationStatus(): Observable<VerificationStatus>

    @Multipart
    @POST("/accounts/save_selfie/")
    fun saveSelfie(@Part photo: MultipartBody.Part): Observable<VerificationStatus>

    /**
     * The address travels as a separate text part named "address".
     */
    @Multipart
    @POST("/accounts/save_passport/")
    fun savePassport(@Part photo: MultipartBody.Part,
                     @Part("address") address: RequestBody): Observable<VerificationStatus>
}
