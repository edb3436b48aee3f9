/*
 * Lets the user pick or shoot a selfie, shows it cropped to a circle, and passes it to the
 * presenter to save. Tapping the photo or its label opens a dialog offering camera or gallery.
 * Each choice first checks a runtime permission; if it is missing, the same action resumes from
 * onRequestPermissionsResult once granted. Both paths return through onActivityResult, which
 * leaves an absolute file path in currentPhotoPath and displays it with Glide. On proceed, that
 * path is sent if set; otherwise, when the user already has a stored image URL, the bitmap on
 * screen is sent instead.
 */
package bramerex.ru.zalvitix.modules.verification_passport.view

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.ViewTarget

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.databinding.VerificationPhotoFragmentBinding
import bramerex.ru.zalvitix.databinding.VerificationSelectDialogBinding
import bramerex.ru.zalvitix.modules.payment.pre_payment.presenter.PrePaymentData
import bramerex.ru.zalvitix.modules.verification_passport.VerificationPhotoAssembler
import bramerex.ru.zalvitix.modules.verification_passport.presenter.VerificationPhotoPresenter
import bramerex.ru.zalvitix.user.User
import bramerex.ru.zalvitix.util.setOnClickListenerHaptic

class VerificationPhotoFragment : BaseFragment<VerificationPhotoPresenter>(),
    VerificationPhotoView {
    private lateinit var binding: VerificationPhotoFragmentBinding
    /**
     * Absolute path of the picked or captured image; empty means nothing was chosen in this
     * session. createImageFile sets it before the camera runs, so onActivityResult must clear it
     * when a capture fails.
     */
    private var currentPhotoPath = ""

    override fun initPresenter() {
        VerificationPhotoAssembler().assemble(this)
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)

        binding.ivAddPhoto.setOnClickListenerHaptic { addPhoto() }
        binding.tvAddPhoto.setOnClickListenerHaptic { addPhoto() }

        // A newly picked photo takes priority and is saved by path. Only when none was picked and
        // the user has a stored image does the shown bitmap get sent.
        binding.btnProceed.setOnClickListenerHaptic {
            when {
                currentPhotoPath.isNotEmpty() -> presenter.saveSelfie(currentPhotoPath)
                // The safe cast yields null while the placeholder or any non-bitmap drawable is
                // shown, and then nothing is saved.
                User.getInstance().imageURL.isNotEmpty() -> (binding.ivAddPhoto.drawable as? BitmapDrawable)?.bitmap?.let { bitmap ->
                    presenter.saveSelfie(bitmap)
                }
            }
        }

        when {
            // Preloads the stored image so the proceed button's fallback has a bitmap to send.
            User.getInstance().imageURL.isNotEmpty() -> showPhoto(User.getInstance().imageURL)
        }
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        // binding is lateinit, so any use of it before this line runs throws.
        binding = VerificationPhotoFragmentBinding.inflate(inflater)
        return binding.root
    }

    private fun addPhoto() {
        // Inflated with a null parent because AlertDialog supplies its own container for the
        // custom view.
        val dialogBinding = VerificationSelectDialogBinding.bind(
            LayoutInflater.from(requireContext())
                .inflate(R.layout.verification_select_dialog, null)
        )
        val dialog = AlertDialog.Builder(requireContext())
            .setView(dialogBinding.root)
            .show()

        dialogBinding.tvCamera.setOnClickListenerHaptic {
            when {
                ContextCompat.checkSelfPermission(
                    requireActivity(),
                    Manifest.permission.CAMERA
                ) != PackageManager.PERMISSION_GRANTED -> {
                    // Request code 19 is matched in onRequestPermissionsResult, which starts the
                    // camera once the permission is granted.
                    requestPermissions(arrayOf(Manifest.permission.CAMERA), 19)
                }
                else -> dispatchTakePictureIntent()
            }
            // The dialog closes whether the camera started or a permission prompt was shown.
            dialog?.dismiss()
        }

        dialogBinding.tvGallery.setOnClickListenerHaptic {
            when {
                ContextCompat.checkSelfPermission(
                    requireActivity(),
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED -> {
                    // Request code 20 is matched in onRequestPermissionsResult to open the gallery
                    // once granted.
                    requestPermissions(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), 20)
                }
                else -> dispatchGalleryPictureIntent()
            }
            dialog?.dismiss()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {

        when (requestCode) {

            19 -> {
                // Only one permission was requested, so only the first result is checked. An empty
                // array, as for an interrupted request, starts nothing.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    dispatchTakePictureIntent()
                }
            }

            20 -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                dispatchGalleryPictureIntent()
            }
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    private fun dispatchGalleryPictureIntent() {
        // Request code 7 routes the chooser's result to the gallery branch of onActivityResult.
        startActivityForResult(
            Intent.createChooser(

                Intent().apply {
                    type = "image/*"
                    action = Intent.ACTION_GET_CONTENT
                },

                "Select Picture"
            ),

            7
        )
    }



    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {

            // Code 6 is the camera. The path already points at the temp file, so it is cleared on
            // cancel to avoid showing or saving an empty file.
            6 -> if (resultCode != Activity.RESULT_OK) currentPhotoPath = ""

            7 -> {
                val contentUri = data?.data
                fetchGalleryImageFilePath(contentUri)
            }
        }

        when {
            // Runs for every request code, so after a cancelled gallery pick the earlier photo is
            // simply shown again.
            currentPhotoPath.isNotEmpty() -> showPhoto(currentPhotoPath)
        }

    }

    private fun showPhoto(url: String): ViewTarget<ImageView, Drawable> = Glide
        .with(requireContext())
        .load(url)
        .apply(RequestOptions.circleCropTransform())
        .placeholder(R.drawable.ic_photo_place)
        .dontAnimate()
        .into(binding.ivAddPhoto)


    // Resolves a gallery document URI to a file path through MediaStore.
    private fun fetchGalleryImageFilePath(contentUri: Uri?) {
        when {
            contentUri != null -> {
                // Example: a document ID "image:42" becomes "42" at the next line; substringAfter
                // returns the whole string when there is no colon. A non-document URI uses its
                // last path segment, and a null segment ends the method.
                val wholeID = if (DocumentsContract.isDocumentUri(requireContext(), contentUri)) DocumentsContract.getDocumentId(contentUri) else contentUri.lastPathSegment ?: return
                val id = wholeID.substringAfter(":")
                val column = arrayOf(MediaStore.Images.Media.DATA)
                val sel = MediaStore.Images.Media._ID + "=?"

                requireContext().contentResolver.query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    column, sel, arrayOf(id), null
                )?.apply {
                    // If no row matches, currentPhotoPath keeps its previous value.
                    getColumnIndex(column[0]).let { colIndex ->
                        if (moveToFirst()) {
                            currentPhotoPath = getString(colIndex)
                        }
                    }
                    // The cursor is closed only after the path has been read.
                    close()
                }
            }
            else -> Unit
        }
    }

    private fun dispatchTakePictureIntent() {
        Intent(MediaStore.ACTION_IMAGE_CAPTURE).also { takePictureIntent ->

            when {
                // With no app able to take pictures, the tap does nothing.
                takePictureIntent.resolveActivity(requireActivity().packageManager) == null -> Unit
                else -> {
                    var photoFile: File? = null
                    try {
                        // createImageFile also sets currentPhotoPath as a side effect; if it
                        // throws, photoFile stays null and no intent is started.
                        photoFile = createImageFile()
                    } catch (ex: IOException) {}

                    photoFile?.also {
                        // The authority is the package name plus ".fileprovider" and must match a
                        // FileProvider declared with that authority, or getUriForFile throws.
                        val photoURI: Uri = FileProvider.getUriForFile(
                            ZalviTixApp.appContext,
                            ZalviTixApp.appContext.getPackageName() + ".fileprovider",
                            it
                        )
                        // With EXTRA_OUTPUT, the camera app writes the full image to this URI
                        // rather than returning a thumbnail in the result intent.
                        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                        startActivityForResult(takePictureIntent, 6)
                    }
                }
            }
        }
    }

    private fun createImageFile(): File {
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        // If this is null, File.createTempFile falls back to the default temporary directory.
        val storageDir: File? = requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // createTempFile inserts random characters between prefix and suffix, so two captures in
        // the same second still get distinct names.
        return File.createTempFile(
            "JPEG_${timeStamp}_",
            ".jpg",
            storageDir
        ).apply {
            currentPhotoPath = absolutePath
        }
    }

    override fun selfieSuccessfulUplouded() {
        Toast.makeText(requireContext(), "selfieSuccessfulUplouded", Toast.LENGTH_LONG).show()
    }

    override fun getPrePaymentInfo(): PrePaymentData? {
        // Returns null when the fragment has no arguments or the key is absent.
        return arguments?.getParcelable<PrePaymentData>(PREPAYMENT_DATA_ARG) as? PrePaymentData
    }

    companion object {
        const val PREPAYMENT_DATA_ARG = "PREPAYMENT_DATA_ARG"

        /**
         * Stores the data under PREPAYMENT_DATA_ARG so that getPrePaymentInfo can read it back
         * after the fragment is recreated.
         */
        fun newInstance(prePaymentData: PrePaymentData): VerificationPhotoFragment {
            val args = Bundle().apply {
                putParcelable(PREPAYMENT_DATA_ARG, prePaymentData)
            }
            return VerificationPhotoFragment().apply { arguments = args }
        }
    }
}
