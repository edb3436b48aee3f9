package bramerex.ru.zalvitix.modules.verification_passport.model.interactor

import android.graphics.Bitmap

interface VerificationInteractor {

    fun getVerificationStatus()

    /** uploads the selfie taken into the file [photoPath] */
    fun saveSelfie(photoPath: String)

    fun saveSelfie(photo: Bitmap)

    /** uploads the passport page photo and the registration address */
    fun savePassport(photoPath: String, address: String)
}
