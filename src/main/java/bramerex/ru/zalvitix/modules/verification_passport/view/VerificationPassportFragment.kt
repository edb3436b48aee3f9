/*
 * Lets the user supply a passport photo, from the camera or the gallery, plus an address, sends
 * both to the presenter and shows the verification result. The photo flow goes from the source
 * dialog through a permission check, an intent and onActivityResult, which sets currentPhotoPath
 * and refreshes the view with updateView. The presenter reports back through
 * passportSuccessfulVerified, passportNotVerified and the progress methods. Those callbacks and
 * the proceed button share three fields, currentPhotoPath, isNeedToTryAgain and passportVerified,
 * and the button picks its action from them.
 */
package bramerex.ru.zalvitix.modules.verification_passport.view

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Parcelable
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible

import com.bumptech.glide.Glide

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.databinding.VerificationPassportFragmentBinding
import bramerex.ru.zalvitix.databinding.VerificationSelectPassportDialogBinding
import bramerex.ru.zalvitix.modules.payment.pre_payment.presenter.PrePaymentData
import bramerex.ru.zalvitix.modules.verification_passport.VerificationPassportAssembler
import bramerex.ru.zalvitix.modules.verification_passport.presenter.VerificationPassportPresenter
import bramerex.ru.zalvitix.util.setOnClickListenerHaptic

class VerificationPassportFragment :
    BaseFragment<VerificationPassportPresenter>(), VerificationPassportView {

    /**
     * Set true by passportNotVerified and cleared by passportSuccessfulVerified or
     * uploadPassportDataAgain; the button checks it only after passportVerified.
     */
    private var isNeedToTryAgain = false
    /**
     * Nothing in this class sets it back to false, so after one success the button keeps opening
     * prepayment.
     */
    private var passportVerified = false
    /**
     * An empty string means no photo is chosen. It is filled by createImageFile before the camera
     * starts, or by the gallery lookup.
     */
    private var currentPhotoPath = ""
    private lateinit var binding: VerificationPassportFragmentBinding

    companion object {
        const val PREPAYMENT_DATA_ARG = "PREPAYMENT_DATA_ARG"
        /**
         * The nullable data is stored under PREPAYMENT_DATA_ARG and read back by
         * getPrePaymentInfo.
         */
        fun newInstance(prePaymentData: PrePaymentData?): VerificationPassportFragment {
            return VerificationPassportFragment().apply {
                val arguments = Bundle()
                arguments.putParcelable(PREPAYMENT_DATA_ARG, prePaymentData)
                this.arguments = arguments
            }
        }
    }

    override fun initPresenter() {
        VerificationPassportAssembler().assemble(this)
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = VerificationPassportFragmentBinding.inflate(inflater)
        return binding.root
    }

    /**
     * Left empty, so nothing is loaded when the screen opens; the screen waits for the user to
     * pick a photo.
     */
    override fun requestData() {
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)

        DrawableCompat.setTint(binding.ivVerificationArrow.drawable, Settings.PRIMARY_TEXT_COLOR)

        binding.flPassportPhotoAreaPlaceholder.setOnClickListenerHaptic {
            showSelectPhotoSourceDialog()
        }

        binding.flPassportPhotoArea.setOnClickListenerHaptic {
            showSelectPhotoSourceDialog()
        }

        // The order of the branches matters: a verified passport wins even if a retry flag or a
        // path is also set, and a retry resets the form rather than resubmitting.
        binding.btnProceed.setOnClickListener {
            when {
                passportVerified -> presenter.openPrepayment()
                isNeedToTryAgain -> uploadPassportDataAgain()
                currentPhotoPath.isNotEmpty() -> {
                    // If text is null, let skips the block and no toast is shown; only a non-null,
                    // empty address produces the address toast.
                    binding.etPassportAddress.text?.let { editable ->
                        if (editable.isNotEmpty()) {
                            presenter.savePassport(currentPhotoPath, editable.toString())

                        } else {
                            Toast.makeText(
                                requireContext(),
                                getString(R.string.verification_passport_toast_input_address),
                                Toast.LENGTH_LONG
                            )
                                .show()
                        }
                    }
                }
                else -> {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.verification_passport_select_photo_same_passport),
                        Toast.LENGTH_LONG
                    )
                        .show()
                }
            }
        }

    }

    /**
     * Builds a dialog with camera and gallery options. Each option either requests its permission
     * or launches its picker, and then closes the dialog.
     */
    private fun showSelectPhotoSourceDialog() {
        val dialogBingind =
            VerificationSelectPassportDialogBinding.bind(
                LayoutInflater.from(
                    requireContext()
                )
                    .inflate(
                        R.layout.verification_select_passport_dialog,
                        null
                    )
            )

        val alertDialog = AlertDialog.Builder(requireContext())
            .setView(dialogBingind.root)
            .show()

        dialogBingind.tvCamera.setOnClickListenerHaptic {
            // When permission is missing, the launch is deferred to onRequestPermissionsResult
            // with code 19, which starts the camera only if the permission is granted.
            if (ContextCompat.checkSelfPermission(
                    requireActivity(),
                    Manifest.permission.CAMERA
                )
                != PackageManager.PERMISSION_GRANTED
            ) {
                // Если разрешения нет, то запрашиваем
                requestPermissions(
                    arrayOf(Manifest.permission.CAMERA),
                    19
                )

            } else {
                dispatchTakePictureIntent()
            }
            // Runs on both paths, so the dialog is gone before the system permission prompt or the
            // camera appears.
            alertDialog.dismiss()
        }

        dialogBingind.tvGallery.setOnClickListenerHaptic {
            // Same pattern as the camera option, but for storage read access, using code 20 and
            // dispatchGalleryPictureIntent.
            if (ContextCompat.checkSelfPermission(
                    requireActivity(), Manifest.permission.READ_EXTERNAL_STORAGE
                )
                != PackageManager.PERMISSION_GRANTED
            ) {
                // Если разрешения нет, то запрашиваем
                requestPermissions(
                    arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                    20
                )

            } else {
                dispatchGalleryPictureIntent()
            }
            alertDialog.dismiss()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Only grantResults[0] is checked, because each request asks for exactly one permission. A
        // denial, or an empty result from an interrupted request, does nothing.
        when (requestCode) {
            19 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    dispatchTakePictureIntent()
                }
            }

            20 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    dispatchGalleryPictureIntent()
                }
            }
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    private fun dispatchGalleryPictureIntent() {
        val intent = Intent()
        intent.type = "image/*"
        intent.action = Intent.ACTION_GET_CONTENT
        startActivityForResult(
            Intent.createChooser(intent, "Select Picture"),
            7
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // The camera has already written into the temp file at currentPhotoPath. On cancel,
            // that file is deleted and the path is cleared, so the button falls back to the
            // select-photo toast.
            6 -> {
                if (resultCode != Activity.RESULT_OK) {
                    File(currentPhotoPath).delete()
                    currentPhotoPath = ""
                }
            }
            7 -> {
                // A null intent or Uri leaves currentPhotoPath as it was.
                fetchGalleryImageFilePath(data?.data)
            }
        }

        // Runs for every request code and result, including a cancelled pick.
        updateView()
    }

    /**
     * The photo area is shown only when a path exists, but the button text switches to the send
     * label in either case.
     */
    private fun updateView() {
        // обновляем вьюхи
        if (currentPhotoPath.isNotEmpty()) {
            binding.flPassportPhotoArea.isVisible = true
            binding.flPassportPhotoAreaPlaceholder.isGone = true
            binding.tvDescription.isGone = true

            Glide.with(requireContext()).load(currentPhotoPath)
                .dontAnimate()
                .into(binding.ivPassportPhoto)
        }

        binding.btnProceed.text = getString(R.string.verification_passport_send)
    }

    private fun fetchGalleryImageFilePath(uri: Uri?) {
        uri?.let {
            // Document Uris carry an id of the form type:number; other Uris are read from their
            // last path segment.
            val wholeID: String = if (DocumentsContract.isDocumentUri(requireContext(), uri)) {
                DocumentsContract.getDocumentId(uri)
            } else {
                // A missing segment returns from the whole method, not only from let, so the path
                // stays unchanged.
                uri.lastPathSegment ?: return
            }
            // For example, "image:42" gives "42". A string without a colon is returned whole,
            // because substringAfter falls back to the input.
            val id = wholeID.substringAfter(":")
            val column = arrayOf<String>(MediaStore.Images.Media.DATA)
            // where id is equal to
            val sel: String = MediaStore.Images.Media._ID + "=?"
            // Looks up the row whose _ID equals the id and reads only its DATA column, which holds
            // the file path Glide later loads.
            val cursor: Cursor? = requireContext().contentResolver
                .query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    column, sel, arrayOf(id), null
                )
            if (cursor != null) {
                val columnIndex = cursor.getColumnIndex(column[0])
                // With no matching row, currentPhotoPath keeps its previous value.
                if (cursor.moveToFirst()) {
                    currentPhotoPath = cursor.getString(columnIndex)

                }
            }
            cursor?.close()
        }
    }

    /**
     * Nothing happens if no app can handle the capture intent or if the file cannot be created.
     */
    private fun dispatchTakePictureIntent() {
        Intent(MediaStore.ACTION_IMAGE_CAPTURE).also { takePictureIntent ->
            takePictureIntent.resolveActivity(requireActivity().packageManager)?.also {
                // Create the File where the photo should go
                val photoFile: File? = try {
                    createImageFile()
                } catch (ex: IOException) {
                    // Error occurred while creating the File
                    null
                }
                // Continue only if the File was successfully created
                photoFile?.also {
                    // getUriForFile only works if a FileProvider is declared with this exact
                    // authority, the package name plus ".fileprovider", and its paths cover the
                    // pictures directory.
                    val photoURI: Uri = FileProvider.getUriForFile(
                        ZalviTixApp.appContext,
                        "${ZalviTixApp.appContext.packageName}.fileprovider",
                        it
                    )
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                    // The result is handled under request code 6 in onActivityResult.
                    startActivityForResult(takePictureIntent, 6)
                }
            }
        }
    }

    @Throws(IOException::class)
    private fun createImageFile(): File {
        // The pattern gives year, month and day, an underscore, then hours, minutes and seconds.
        // createTempFile adds its own random part, so two shots in the same second still get
        // distinct names.
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        // This may be null, in which case createTempFile falls back to the default temporary
        // directory.
        val storageDir: File? = requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File.createTempFile(
            "JPEG_${timeStamp}_", /* prefix */
            ".jpg", /* suffix */
            storageDir /* directory */
        ).apply {
            // The path is set here, before the camera runs, so a cancelled capture can find and
            // delete the file.
            currentPhotoPath = absolutePath
        }
    }

    /**
     * Presenter callback on success. It marks the photo area as verified and sets
     * passportVerified, so the next button press opens prepayment.
     */
    override fun passportSuccessfulVerified() {
        // установить отмеченные данные
        binding.btnProceed.text =
            getString(R.string.verification_passport_continue)
        binding.flPassportPhotoArea.setBackgroundResource(R.drawable.passport_area_verified_successful_border)
        binding.tvVerificationStatus.isVisible = true
        binding.tvVerificationStatus.text =
            getString(R.string.verification_passport_text_verification_is_successfully)
        binding.tvVerificationStatus.setTextColor(Color.parseColor("#4CD964"))
        isNeedToTryAgain = false
        passportVerified = true
    }

    /**
     * Presenter callback on failure. It sets isNeedToTryAgain, so the next button press resets the
     * form through uploadPassportDataAgain.
     */
    override fun passportNotVerified() {
        binding.flPassportPhotoArea.setBackgroundResource(R.drawable.passport_area_not_verified_border)
        binding.tvVerificationStatus.isVisible = true
        binding.tvVerificationStatus.text =
            getString(R.string.verification_passport_text_verification_not_success)
        binding.tvVerificationStatus.setTextColor(Color.parseColor("#FF3B30"))
        binding.btnProceed.text = getString(R.string.verification_passport_text_upload_again)
        isNeedToTryAgain = true
    }

    /**
     * The animation turns 0 to 360 degrees around the view's centre every 1000 ms and repeats
     * until hideVerificationProgress clears it.
     */
    override fun showVerificationProgress() {
        binding.btnProceed.text =
            getString(R.string.verification_passport_text_check)
        binding.ivVerificationArrow.isVisible = true
        val rotate = RotateAnimation(
            0F,
            360F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF,
            0.5F
        )

        rotate.duration = 1000
        rotate.repeatCount = Animation.INFINITE
        binding.ivVerificationArrow.startAnimation(rotate)
    }

    override fun hideVerificationProgress() {
        binding.ivVerificationArrow.clearAnimation()
        // isInvisible keeps the arrow's layout space, so the surrounding views do not shift when
        // it hides.
        binding.ivVerificationArrow.isInvisible = true
    }

    override fun getPrePaymentInfo(): PrePaymentData? {
        // The type check returns null when the argument is missing, null or of another Parcelable
        // type.
        val dataSafe = arguments?.getParcelable<Parcelable?>(PREPAYMENT_DATA_ARG)
        return if (dataSafe is PrePaymentData) {
            dataSafe
        } else
            null
    }

    /**
     * Returns the screen to its initial pick-a-photo state by clearing the address and the path
     * and hiding the status. passportVerified is left untouched.
     */
    private fun uploadPassportDataAgain() {
        binding.flPassportPhotoArea.setBackgroundResource(R.drawable.passport_area_verified_successful_border)
        binding.flPassportPhotoArea.isGone = true
        binding.flPassportPhotoAreaPlaceholder.isVisible = true
        binding.tvDescription.isVisible = true
        binding.etPassportAddress.text?.clear()
        currentPhotoPath = ""
        binding.tvVerificationStatus.isGone = true
        isNeedToTryAgain = false
        binding.btnProceed.text =
            getString(R.string.verification_send)
    }
}
