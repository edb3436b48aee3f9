/*
 * Sends verification requests to the verification API and reports each result to interactorOutput.
 * Every request runs on the IO scheduler and reports on the main thread. Every failure goes to
 * ErrorHandler and then to errorVerificationStatus, so the output cannot tell which request
 * failed. Both saveSelfie overloads build the same "photo" part and share uploadSelfie, which
 * reports saveSelfieSuccess. A null interactorOutput means results are dropped, because every
 * callback is a safe call.
 */
package bramerex.ru.zalvitix.modules.verification_passport.model.interactor

import android.graphics.Bitmap
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import bramerex.ru.zalvitix.base.BaseInteractor
import bramerex.ru.zalvitix.db.DB
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.modules.verification_passport.model.entity.VerificationStatus
import bramerex.ru.zalvitix.network.ServiceFactory
import java.io.ByteArrayOutputStream
import java.io.File

class VerificationInteractorImpl(db: DB) : BaseInteractor<VerificationInteractorOutput>(db), VerificationInteractor {

    /**
     * On success it calls verificationStatus, unlike the uploads, which report through their own
     * success callbacks.
     */
    override fun getVerificationStatus() {
        ServiceFactory.getVerificationApiService()
            .getVerificationStatus()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    ErrorHandler().handle(it)
                    interactorOutput?.errorVerificationStatus()
                },
                onNext = { interactorOutput?.verificationStatus(it) }
            )
    }

    override fun saveSelfie(photoPath: String) {
        val file = File(photoPath)
        // asRequestBody reads the file only when OkHttp writes the request, and the part carries
        // the file's own name from the path.
        val part = MultipartBody.Part.createFormData(PHOTO_PART, file.name, file.asRequestBody(JPEG))
        uploadSelfie(ServiceFactory.getVerificationApiService().saveSelfie(part))
    }

    override fun saveSelfie(photo: Bitmap) {
        val stream = ByteArrayOutputStream()
        // Compression runs fully in memory on the calling thread before the upload is scheduled on
        // IO, and the part name is then fixed to selfie.jpg.
        photo.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, stream)
        val part = MultipartBody.Part.createFormData(PHOTO_PART, "selfie.jpg", stream.toByteArray().toRequestBody(JPEG))
        uploadSelfie(ServiceFactory.getVerificationApiService().saveSelfie(part))
    }

    /**
     * The shared tail of both selfie uploads, so their threading and error handling cannot drift
     * apart.
     */
    private fun uploadSelfie(source: Observable<VerificationStatus>) {
        source
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    ErrorHandler().handle(it)
                    interactorOutput?.errorVerificationStatus()
                },
                onNext = { interactorOutput?.saveSelfieSuccess(it) }
            )
    }

    override fun savePassport(photoPath: String, address: String) {
        val file = File(photoPath)
        val part = MultipartBody.Part.createFormData(PHOTO_PART, file.name, file.asRequestBody(JPEG))
        ServiceFactory.getVerificationApiService()
            .savePassport(part, address.toRequestBody("text/plain".toMediaTypeOrNull()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    ErrorHandler().handle(it)
                    interactorOutput?.errorVerificationStatus()
                },
                onNext = { interactorOutput?.savePassportSuccess(it) }
            )
    }

    companion object {
        /**
         * This is the form field name used by both the selfie uploads and the passport upload.
         */
        private const val PHOTO_PART = "photo"
        private const val JPEG_QUALITY = 90
        private val JPEG = "image/jpeg".toMediaTypeOrNull()
    }
}
