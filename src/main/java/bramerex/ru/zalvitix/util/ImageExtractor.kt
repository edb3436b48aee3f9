package bramerex.ru.zalvitix.util

import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView

// Starts cropping of a picked or taken photo into a square avatar (no uri: the cropper lets the user pick one)
class ImageExtractor(private val cropLauncher: ActivityResultLauncher<CropImageContractOptions>) {

    fun startCrop(uri: Uri?) {
        val options = CropImageOptions(
            guidelines = CropImageView.Guidelines.ON,
            cropShape = CropImageView.CropShape.OVAL,
            fixAspectRatio = true,
            aspectRatioX = 1,
            aspectRatioY = 1
        )
        cropLauncher.launch(CropImageContractOptions(uri, options))
    }
}
