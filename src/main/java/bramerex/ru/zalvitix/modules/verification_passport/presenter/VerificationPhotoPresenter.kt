/*
 * Actions of the selfie step: upload a selfie from file or bitmap, then move on.
 */
package bramerex.ru.zalvitix.modules.verification_passport.presenter

import android.graphics.Bitmap

interface VerificationPhotoPresenter {

    fun openVerificationPassportScreen()

    fun saveSelfie(photoPath: String)

    fun saveSelfie(photo: Bitmap)
}
