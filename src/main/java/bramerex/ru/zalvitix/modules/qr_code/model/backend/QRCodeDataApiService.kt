package bramerex.ru.zalvitix.modules.qr_code.model.backend

import io.reactivex.Observable
import bramerex.ru.zalvitix.modules.qr_code.model.dto.QRCodeDto
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface QRCodeDataApiService {

    /** the client's current entry QR code (a Base64 PNG) */
    @GET("/accounts/get_qr_code/")
    fun getQRCode(@Query("club_id") clubId: Int): Observable<QRCodeDto>

    /** issues a new QR code (the old one stops working) */
    @POST("/accounts/update_qr_code/")
    fun updateQRCode(@Query("club_id") clubId: Int): Observable<QRCodeDto>
}
