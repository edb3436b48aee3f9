/*
 * Both network calls go through handle. It runs the request on the io scheduler and turns a null
 * image into an empty string. When the Settings flag is on, it also writes each non-empty image
 * into private shared preferences. getLocalQRCode reads that same key back and returns null until
 * something has been stored.
 */
package bramerex.ru.zalvitix.modules.qr_code.model.interactor

import android.content.Context
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.db.DB
import bramerex.ru.zalvitix.modules.qr_code.model.dto.QRCodeDto
import bramerex.ru.zalvitix.network.ServiceFactory

/** Loads the club entry QR code; keeps the last one on the device when the club wants it (offline entry). */
class QRCodeInteractor(context: Context, private val db: DB) {

    private val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    val clubName: String
        get() = db.selectedClubOrNull?.club?.name ?: ""

    /**
     * Both requests read db.selectedClubId at the moment they are called, not when the interactor
     * is built.
     */
    fun getQRCode(): Observable<String> = handle(ServiceFactory.getQRCodeApiService().getQRCode(db.selectedClubId))

    fun updateQRCode(): Observable<String> = handle(ServiceFactory.getQRCodeApiService().updateQRCode(db.selectedClubId))

    fun getLocalQRCode(): String? = preferences.getString(QR_CODE_KEY, null)

    private fun handle(source: Observable<QRCodeDto>): Observable<String> {
        return source
            .subscribeOn(Schedulers.io())
            .map { it.image ?: "" }
            .doOnNext { image ->
                if (Settings.NEED_TO_SAVE_QR_CODE_IN_LOCAL_STORAGE && image.isNotEmpty()) {
                    // apply writes in the background. An empty image never overwrites a stored
                    // code.
                    preferences.edit().putString(QR_CODE_KEY, image).apply()
                }
            }
    }

    companion object {
        private const val PREFERENCES_NAME = "qr_code"
        private const val QR_CODE_KEY = "QR_CODE_KEY"
    }
}
