/*
 * Shows a profile form (names, email, phone, TIN, birth date, gender, avatar), fills it from the
 * presenter through updateView and sends the edited values back through presenter.submitTapped.
 * Avatar changes go from a bottom-sheet source picker to the camera (after a permission check) or
 * the gallery, then through ImageExtractor into cropLauncher, which sets imageUri and
 * imageChanged. Which fields can be edited comes from presenter.editableFields; required fields
 * are checked before submitting, and failing ones are highlighted. Leaving the screen compares the
 * form with the last UserData received, and newInstance builds the argument Bundle read by the
 * getters at the end.
 */
package bramerex.ru.zalvitix.modules.profile.inputdata.view

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.widget.ImageViewCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.canhub.cropper.CropImageContract
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.makeramen.roundedimageview.RoundedDrawable

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.ByteArrayOutputStream
import java.io.File

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.club.ClubSettings
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.databinding.UserInputDataFragment2Binding
import bramerex.ru.zalvitix.modules.profile.inputdata.UserInputDataAssembler
import bramerex.ru.zalvitix.modules.profile.inputdata.presenter.UserData
import bramerex.ru.zalvitix.modules.profile.inputdata.presenter.UserInputDataPresenter
import bramerex.ru.zalvitix.ui.DatePickerDialogFragment
import bramerex.ru.zalvitix.util.ImageExtractor
import bramerex.ru.zalvitix.util.setOnClickListenerHaptic

/**
 * Acts as the UserInputDataView for UserInputDataPresenter; the presenter is wired in
 * initPresenter and first asked for data in requestData.
 */
class UserInputDataFragment2 : BaseFragment<UserInputDataPresenter>(), UserInputDataView {

    /**
     * Assigned in createView, so it must not be read before the view is created.
     */
    internal lateinit var binding: UserInputDataFragment2Binding
    /**
     * Holds the URI of the last successful crop; it is cleared when a crop fails and in
     * onDestroyView.
     */
    private var imageUri: Uri? = null
    /**
     * The last profile passed to updateView; isAnythingChanged compares the form against it and
     * reports no change while it is null.
     */
    private var userData: UserData? = null
    private var genderValue: String = ""
    /**
     * Written by launchCamera just before the camera starts and read back in the cameraLauncher
     * callback, so that callback depends on launchCamera having run first.
     */
    private lateinit var cameraUri: Uri
    /**
     * Becomes true after a successful crop, is copied into UserData by createUserData, and is
     * reset only after a submit that includes image bytes.
     */
    private var imageChanged = false

    /**
     * Created in onCreate around cropLauncher; the camera and gallery callbacks call it, so they
     * depend on onCreate having run.
     */
    private lateinit var extractor: ImageExtractor

    /**
     * Registered while the fragment is being constructed, as the Activity Result API requires; a
     * cancelled or failed capture returns false and nothing is cropped.
     */
    private val cameraLauncher =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { success: Boolean ->
            if (success) extractor.startCrop(cameraUri)
        }

    /**
     * Receives the cropped image, which then drives both the preview and the change flag.
     */
    private val cropLauncher =
        registerForActivityResult(CropImageContract()) { result ->
            if (result.isSuccessful) {
                imageUri = result.uriContent
                // Shows the cropped file at once, replacing any image Glide had loaded.
                binding.avatarImageView.setImageURI(imageUri)
                imageChanged = true
            } else {
                // A failed or cancelled crop forgets the URI but leaves imageChanged and the
                // preview as they were.
                imageUri = null
            }
        }

    /**
     * The URI is null when the user leaves the picker without choosing, and then nothing happens.
     */
    private val galleryLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
            uri?.let { extractor.startCrop(it) }
        }

    /**
     * Handles the answer to a camera permission request started by openCamera or by the rationale
     * dialog.
     */
    private val cameraPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                // Permission was just granted, so the capture starts without asking the user to
                // tap again.
                launchCamera()
            } else {
                // Check if permission is permanently denied
                if (!shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                    // Permanently denied, redirect to settings
                    showGoToSettingsDialog()
                } else {
                    // Just denied, show own message
                    showDialog(message = getString(R.string.camera_permission_denied_text))
                }
            }
        }

    /**
     * Receives the date chosen in DatePickerDialogFragment, which openCalendarView registers with
     * this fragment as its target.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            Activity.RESULT_OK -> when (requestCode) {
                // Matches the request code passed to setTargetFragment in openCalendarView; other
                // codes and non-OK results are ignored.
                73 -> {
                    // An empty or missing date leaves the current label unchanged.
                    val date = data?.extras?.getString("DATE_ARG")
                    if (!date.isNullOrEmpty()) {
                        binding.birthDate.text = date
                        // Switches from the placeholder colour to the normal text colour now that
                        // a real date is shown.
                        binding.birthDate.setTextColor(requireContext().resources.getColor(R.color.content_default))
                    } else {
                        return
                    }
                }
                else -> return
            }
        }
    }

    /**
     * Offered when the system will no longer show the camera permission prompt, so the only way
     * left is the app's settings page.
     */
    private fun showGoToSettingsDialog() {
        showDialog(
            getString(R.string.camera_permission_settings_message),
            getString(R.string.camera_permission_denied_text),
            positiveButton = getString(R.string.go_to_settings),
            negativeButton = getString(R.string.cancel)
        ) { _, which ->
            if (which == DialogInterface.BUTTON_POSITIVE) {
                val intent = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    // A "package" URI with this app's package name opens the details screen of
                    // this app in particular.
                    data = Uri.fromParts("package", requireContext().packageName, null)
                }
                startActivity(intent)
            }
        }
    }

    /**
     * Lets the user choose between camera and gallery; both options are tinted with the configured
     * primary colour.
     */
    private fun showImageSourceDialog() {
        val dialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme)
        val view = layoutInflater.inflate(R.layout.dialog_pick_image_source, null)
        dialog.setContentView(view)
        ImageViewCompat.setImageTintList(view.findViewById<ImageView>(R.id.ic_gallery), ColorStateList.valueOf(
            Settings.COLOR_PRIMARY))
        ImageViewCompat.setImageTintList(view.findViewById<ImageView>(R.id.ic_camera), ColorStateList.valueOf(
            Settings.COLOR_PRIMARY))
        view.findViewById<View>(R.id.btnCamera).setOnClickListener {
            // The sheet is dismissed before the next screen or dialog opens, so it does not stay
            // behind it.
            dialog.dismiss()
            openCamera()
        }
        view.findViewById<View>(R.id.btnGallery).setOnClickListener {
            dialog.dismiss()
            openGallery()
        }
        dialog.show()
    }

    private fun openGallery() {
        // The MIME filter restricts the picker to images of any format.
        galleryLauncher.launch("image/*")
    }

    /**
     * Starts the capture when permission is already held, shows an explanation when the system
     * advises one, and otherwise asks for permission directly.
     */
    private fun openCamera() {
        val permission = Manifest.permission.CAMERA
        when {
            ContextCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_GRANTED -> {
                launchCamera()
            }
            shouldShowRequestPermissionRationale(permission) -> {
                showCameraPermissionRationale()
            }
            else -> {
                cameraPermissionLauncher.launch(permission)
            }
        }
    }

    private fun launchCamera() {
        // The timestamp gives each capture its own file in the cache directory, so an earlier
        // photo is not overwritten.
        val photoFile = File(requireContext().cacheDir, "avatar_${System.currentTimeMillis()}.jpg")
        // The authority string must match the FileProvider declared for this package, or
        // getUriForFile throws.
        val uri = FileProvider.getUriForFile(
            requireContext(),
            requireContext().packageName + ".fileprovider",
            photoFile
        )
        cameraUri = uri
        cameraLauncher.launch(uri)
    }

    /**
     * Explains why the camera is needed; only the positive button goes on to request the
     * permission.
     */
    private fun showCameraPermissionRationale() {
        showDialog(
            title = getString(R.string.camera_permission_title),
            message = getString(R.string.camera_permission_message),
            positiveButton = getString(R.string.permission_explanation_alert_positive_btn_txt),
            negativeButton = getString(R.string.cancel)
        ) { _, which ->
            if (which == DialogInterface.BUTTON_POSITIVE) {
                cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
            }
        }
    }

    /**
     * Does nothing when the fragment has no fragmentManager, for example when it is not attached.
     */
    private fun openCalendarView() {
        val fragmentManager = fragmentManager
        fragmentManager?.let {
            val datePickerDialogFragment = DatePickerDialogFragment()
            // This request code is what onActivityResult uses to recognise the picked date.
            datePickerDialogFragment.setTargetFragment(this, 73)
            datePickerDialogFragment.show(it, "dialog")
        }
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = UserInputDataFragment2Binding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Turns off instance retention, then builds the extractor that the launcher callbacks use.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        retainInstance = false

        extractor = ImageExtractor(cropLauncher)
    }

    /**
     * Copies the profile into the form. Only non-empty values are written, so empty ones keep each
     * field's hint or placeholder; afterwards the fields are locked or unlocked according to the
     * presenter.
     */
    override fun updateView(user: UserData) {
        userData = user
        // With no full name the header is hidden; if a later update has a name, the text is set
        // but the view stays hidden.
        if (user.getFullName().isEmpty()) {
            binding.fullName.visibility = View.GONE
        } else {
            binding.fullName.text = user.getFullName()
        }
        if (user.name.isNotEmpty()) binding.nameEditText.setText(user.name)
        if (user.lastName.isNotEmpty()) binding.lastNameEditText.setText(user.lastName)
        // Saved as received; the label below shows a localised word instead of the raw value.
        genderValue = user.gender
        if (user.gender.isNotEmpty()) {
            // Any of the listed raw values shows R.string.male, and any other non-empty value
            // shows R.string.female.
            binding.genderLabel.setText(when (user.gender) {
                "Male", "Чоловіча", "Еркек", "Эркек", "Мужской" -> getString(R.string.male)
                else -> getString(R.string.female)
            }, TextView.BufferType.EDITABLE)
            binding.genderLabel.setTextColor(resources.getColor(R.color.content_default))
        }
        if (user.email.isNotEmpty()) binding.emailEditText.setText(user.email)
        if (user.secondName.isNotEmpty()) binding.secondNameEditText.setText(user.secondName)
        if (user.birthDate.isNotEmpty()) {
            binding.birthDate.setText(user.birthDate, TextView.BufferType.EDITABLE)
            binding.birthDate.setTextColor(resources.getColor(R.color.content_default))
        }
        if (user.phone.isNotEmpty()) binding.phoneEditText.setText(user.phone)
        if (user.tin.isNotEmpty()) binding.tinEditText.setText(user.tin)
        if (user.imageUrl.isNotEmpty()) {
            context?.let {
                // Loads a circular avatar at most 500 px wide; the placeholder stays in place
                // until loading succeeds.
                Glide.with(it)
                    .load(user.imageUrl)
                    .placeholder(R.drawable.placeholder)
                    .override(500)
                    .dontAnimate()
                    .circleCrop()
                    .listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                            // Returning false lets Glide handle the failure normally, including
                            // showing an error drawable if one is set.
                            return false
                        }

                        override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                            // Hides the overlay once a real image is ready; returning false still
                            // lets Glide put the drawable into the view.
                            binding.ivAvatarPlug.visibility = View.GONE
                            return false
                        }
                    })
                    .into(binding.avatarImageView)
            }
        }
        // A non-empty editable list unlocks only the fields it names; otherwise only fields that
        // are still empty become editable.
        if (presenter.editableFields.isNotEmpty()) {
            setupFields(presenter.editableFields)
        } else {
            unlockEmptyFields()
        }
    }

    override fun initPresenter() {
        UserInputDataAssembler().assemble(this)
    }

    override fun requestData() {
        presenter.requestProfileMetaData()
    }

    @SuppressLint("RestrictedApi")
    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)
        // Restricts the TIN keyboard to digits.
        binding.tinEditText.setInputType(InputType.TYPE_CLASS_NUMBER)
        setToolbarTitle(getString(R.string.profile_inputdata_title))
        showToolbarBackButton(true)
        // The toolbar back button goes through the unsaved-changes check instead of leaving at
        // once.
        setBackButtonAction {
            submitWindowOpen()
        }
        binding.avatarImageView.setOnClickListenerHaptic { showImageSourceDialog() }
        binding.birthDateLayout.setOnClickListenerHaptic { openCalendarView() }
        binding.genderLayout.setOnClickListenerHaptic {
            presenter.openGenderChoice(UserInputDataFragment2InitViewsKotlinClosure4x1(this))
        }

        // Adds a check icon to the toolbar that runs the same submit as the Save choice in the
        // exit dialog.
        addViewToToolbar(ImageView(context)
            .apply {
                setImageResource(R.drawable.check_drawable)
                setOnClickListenerHaptic { submitTapped() }
            }
        )

        // Both the verification and the VK link views are hidden on this screen.
        binding.proceedVerification.visibility = View.GONE
        binding.linkVkProfile.visibility = View.GONE
    }

    /**
     * Asks whether to save before leaving when the form differs from the loaded profile; Save runs
     * the normal submit, including validation, and Cancel leaves without saving.
     */
    private fun submitWindowOpen() {
        if (isAnythingChanged()) {
            showDialog("", getString(R.string.exit_without_saving_question_text),
                positiveButton = getString(R.string.save_title),
                negativeButton = getString(R.string.cancel_text))
            { _, which ->
                when (which) {
                    DialogInterface.BUTTON_POSITIVE -> submitTapped()

                    DialogInterface.BUTTON_NEGATIVE -> back()
                }
            }
        } else {
            back()
        }
    }

    /**
     * A change in the image or any text field counts at once. For the birth date, a label with a
     * real date is compared with the stored one, while an empty label or the placeholder counts as
     * a change only if a stored date exists. For example, a stored "" with the placeholder showing
     * gives no change.
     */
    private fun isAnythingChanged(): Boolean {
        userData?.let { user ->
            if (imageChanged ||
                binding.lastNameEditText.getText() != user.lastName ||
                binding.nameEditText.getText() != user.name ||
                binding.secondNameEditText.getText() != user.secondName ||
                binding.emailEditText.getText() != user.email ||
                binding.phoneEditText.getText() != user.phone ||
                binding.tinEditText.getText() != user.tin ||
                (if (binding.birthDate.text.toString() != "" &&
                        binding.birthDate.text.toString() != resources.getString(R.string.date_of_birth))
                    user.birthDate != binding.birthDate.text.toString()
                else user.birthDate.isNotEmpty())
            ) {
                return true
            }

            // With no stored gender, any label other than the two placeholder strings counts as a
            // change. With a stored male or female value, the label is compared only against the
            // literal strings listed here, and any other stored value never counts as changed.
            return when (user.gender) {
                "" ->
                    binding.genderLabel.text.toString() != resources.getString(R.string.sex_title) &&
                        binding.genderLabel.text.toString() != resources.getString(R.string.not_set)
                "Male", "Мужской" ->
                    binding.genderLabel.text.toString() != "Мужской" && binding.genderLabel.text.toString() != "Male"
                "Female", "Женский" ->
                    binding.genderLabel.text.toString() != "Женский" && binding.genderLabel.text.toString() != "Female"
                else -> false
            }
        }

        // Without a loaded profile, the form always counts as unchanged.
        return false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Forgets the last crop once the view is destroyed.
        imageUri = null
    }

    /**
     * Checks the required fields from the arguments first. If they pass and the avatar holds a
     * RoundedDrawable, its source bitmap is JPEG-encoded at quality 100 on a new thread, then
     * attached to the UserData on the main thread before submitting. If there is no such bitmap,
     * the data is submitted without image bytes.
     */
    private fun submitTapped() {
        val requiredFieldsCheckResult = checkRequiredFields(getRequiredFields().toList())

        var bitmap: Bitmap? = null

        binding.avatarImageView?.let {
            it.drawable?.let {
                (it as? RoundedDrawable)?.let {
                    bitmap = it.sourceBitmap
                }
            }
        }

        if (requiredFieldsCheckResult) {
            if (bitmap != null) {
                Observable.just(bitmap)
                    .subscribeOn(Schedulers.newThread())
                    .map {
                    val stream = ByteArrayOutputStream()
                    it.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                    stream.toByteArray()
                }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                    // Built on the main thread after encoding, so the text fields are read as they
                    // are at that moment.
                    val userData = createUserData()
                    userData.image = it
                    presenter.submitTapped(userData)

                    // Reset only in this path; a submit without image bytes leaves the flag as it
                    // was.
                    imageChanged = false
                }
            } else {
                presenter.submitTapped(createUserData())
            }
        } else {
            // Failing validation sends nothing and only marks the failing fields.
            highlightFields()
        }
    }

    /**
     * Expects child 0 of the indicator to be its underline view and child 1 a TextView message,
     * which becomes visible.
     */
    private fun highLightIndicator(indicator: LinearLayout) {
        val view = indicator.getChildAt(0)
        view.setBackgroundColor(resources.getColor(R.color.red))
        (indicator.getChildAt(1) as TextView).visibility = View.VISIBLE
    }

    /**
     * Used when the presenter gives no editable list. The phone is always locked and the avatar
     * disabled, while the other fields can be edited only while empty, which stops existing values
     * from being overwritten.
     */
    private fun unlockEmptyFields() {
        binding.phoneEditText.enableEditText(false)
        binding.phoneEditText.changeEditTextState(false)

        // Gender can be chosen only while its label is empty.
        binding.genderLabel.isEnabled = binding.genderLabel.text.isEmpty()
        setFieldEditState(binding.genderLabel.text.isEmpty(), binding.genderIndicator, binding.genderLabel)

        // The birth date can be edited when its label is empty or shows the date_of_birth
        // placeholder.
        val birthDateEnabled = if (binding.birthDate.text.isNotEmpty())
            binding.birthDate.text == getString(R.string.date_of_birth)
        else true
        binding.birthDateLayout.isEnabled = birthDateEnabled
        if (birthDateEnabled) {
            setFieldEditState(birthDateEnabled, binding.birthDateIndicator, binding.birthDate)
            // An editable date that is still the placeholder gets the secondary colour, like a
            // hint.
            binding.birthDate.setTextColor(resources.getColor(R.color.content_secondary))
        } else {
            setFieldEditState(birthDateEnabled, binding.birthDateIndicator, binding.birthDate)
        }

        binding.lastNameEditText.enableEditText(binding.lastNameEditText.getText().isEmpty())
        binding.lastNameEditText.changeEditTextState(binding.lastNameEditText.getText().isEmpty())

        binding.avatarImageView.isEnabled = false

        binding.emailEditText.enableEditText(binding.emailEditText.getText().isEmpty())
        binding.emailEditText.changeEditTextState(binding.emailEditText.getText().isEmpty())

        binding.nameEditText.enableEditText(binding.nameEditText.getText().isEmpty())
        binding.nameEditText.changeEditTextState(binding.nameEditText.getText().isEmpty())

        binding.secondNameEditText.enableEditText(binding.secondNameEditText.getText().isEmpty())
        binding.secondNameEditText.changeEditTextState(binding.secondNameEditText.getText().isEmpty())

        binding.tinEditText.enableEditText(binding.tinEditText.getText().isEmpty())
        binding.tinEditText.changeEditTextState(binding.tinEditText.getText().isEmpty())
    }

    /**
     * Locks every field and then unlocks only those named; keys other than those handled below are
     * ignored.
     */
    private fun setupFields(fields: List<String>) {
        lockFields()

        fields.forEach {
            when (it) {
                "name" -> {
                    binding.nameEditText.enableEditText(true)
                    binding.nameEditText.changeEditTextState(true)
                }
                "second_name" -> {
                    binding.secondNameEditText.enableEditText(true)
                    binding.secondNameEditText.changeEditTextState(true)
                }
                "last_name" -> {
                    binding.lastNameEditText.enableEditText(true)
                    binding.lastNameEditText.changeEditTextState(true)
                }
                "birth_date" -> {
                    binding.birthDateLayout.isEnabled = true
                    setFieldEditState(true, binding.birthDateIndicator, binding.birthDate)
                }
                "email" -> {
                    binding.emailEditText.enableEditText(true)
                    binding.emailEditText.changeEditTextState(true)
                }
                "phone" -> {
                    binding.phoneEditText.enableEditText(true)
                    binding.phoneEditText.changeEditTextState(true)
                }
                "tin" -> {
                    binding.tinEditText.enableEditText(true)
                    binding.tinEditText.changeEditTextState(true)
                }
                "gender" -> {
                    binding.genderLabel.isEnabled = true
                    binding.genderLayout.isEnabled = true
                    setFieldEditState(true, binding.genderIndicator, binding.genderLabel)
                }
                "image" -> {
                    // Only enables the avatar; there is no colour change as there is for the other
                    // fields.
                    binding.avatarImageView.isEnabled = true

                }
            }
        }
    }

    /**
     * Disables every field. Only enableEditText is called here, so the edit texts' visual state is
     * left to setupFields.
     */
    private fun lockFields() {
        binding.phoneEditText.enableEditText(false)
        binding.tinEditText.enableEditText(false)
        binding.genderLabel.isEnabled = false
        binding.genderLayout.isEnabled = false
        binding.birthDateLayout.isEnabled = false
        binding.lastNameEditText.enableEditText(false)
        binding.avatarImageView.isEnabled = false
        binding.emailEditText.enableEditText(false)
        binding.nameEditText.enableEditText(false)
        binding.secondNameEditText.enableEditText(false)
    }

    private fun changeImageTapped() {
        val permission = Manifest.permission.CAMERA
        when {
            ContextCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_GRANTED -> {
                extractor.startCrop(imageUri)
            }
            else -> {
                cameraPermissionLauncher.launch(permission)
            }
        }
    }

    /**
     * Marks each required field that fails getFieldsCheckMap. Edit texts show their own indicator,
     * while birth date and gender use highLightIndicator; image has no case, so it is never
     * marked.
     */
    private fun highlightFields() {
        val map = getFieldsCheckMap(presenter.requiredFields)
        map.filter { fieldState -> !fieldState.value }.forEach {
            when (it.key) {
                "name" -> binding.nameEditText.showIndicator()
                "second_name" -> binding.secondNameEditText.showIndicator()
                "last_name" -> binding.lastNameEditText.showIndicator()
                "birth_date" -> highLightIndicator(binding.birthDateIndicator)
                "email" -> binding.emailEditText.showIndicator()
                "phone" -> binding.phoneEditText.showIndicator()
                "tin" -> binding.tinEditText.showIndicator()
                "gender" -> highLightIndicator(binding.genderIndicator)
            }
        }
    }

    /**
     * Sets the label, hint and underline (child 0 of the indicator) to the normal colours when
     * editable and to the border colour when not.
     */
    private fun setFieldEditState(isEditable: Boolean, field: LinearLayout, text: TextView) {
        if (isEditable) {
            text.setTextColor(resources.getColor(R.color.content_default))
            text.setHintTextColor(resources.getColor(R.color.content_secondary))
            val view = field.getChildAt(0)
            view.setBackgroundColor(resources.getColor(R.color.content_default))
        } else {
            text.setTextColor(resources.getColor(R.color.border))
            text.setHintTextColor(resources.getColor(R.color.border))
            val view = field.getChildAt(0)
            view.setBackgroundColor(resources.getColor(R.color.border))
        }
    }

    /**
     * Returns one pass/fail entry for each recognised key. Keys without a case here, such as phone
     * and tin, get no entry and so can never fail.
     */
    private fun getFieldsCheckMap(requiredFields: List<String>): Map<String, Boolean> {
        val resultMap = mutableMapOf<String, Boolean>()
        requiredFields.forEach {
            when (it) {
                "name" -> resultMap[it] = (binding.nameEditText.getText().isNotEmpty())
                "second_name" -> resultMap[it] = (binding.secondNameEditText!!.getText().isNotEmpty())
                "last_name" -> resultMap[it] = (binding.lastNameEditText.getText().isNotEmpty())
                "birth_date" -> resultMap[it] = (binding.birthDate.text.isNotEmpty() &&
                        binding.birthDate.text != getString(R.string.date_of_birth))
                "email" -> resultMap[it] = (binding.emailEditText.getText()?.isNotEmpty() ?: false &&
                        binding.emailEditText.getText()?.contains("@") ?: false &&
                        (binding.emailEditText.getText()?.substringAfter("@")?.contains(".") ?: false))
                "image" -> {
                    var imageBitmap: Bitmap? = null

                    // Passes only when the avatar holds a RoundedDrawable with a source bitmap,
                    // which is the same test submitTapped uses.
                    binding.avatarImageView.drawable?.let {
                        imageBitmap = (it as? RoundedDrawable)?.sourceBitmap
                    }

                    resultMap[it] = (imageBitmap != null)
                }
                "gender" -> resultMap[it] = (binding.genderLabel.text.toString() == getString(R.string.male) ||
                        binding.genderLabel.text.toString() == getString(R.string.female))
            }
        }

        return resultMap
    }

    /**
     * Returns false at the first failing entry, but only while presenter.requiredFields is
     * non-empty. In every other case, including an empty map, it returns true.
     */
    private fun checkRequiredFields(requiredFields: List<String>): Boolean {
        val checkResultMap = getFieldsCheckMap(requiredFields)

        if (presenter.requiredFields.isNotEmpty()) {
            if (checkResultMap.isNotEmpty()) {
                checkResultMap.forEach {
                    if (!it.value) {
                        return false
                    }
                }
            } else {
                return true
            }
        }

        return true
    }

    /**
     * Reads every field back into a new UserData. The caller adds the image bytes; this method
     * does not set them.
     */
    private fun createUserData() = UserData().apply {
        name = binding.nameEditText.getText()
        lastName = binding.lastNameEditText.getText()
        email = binding.emailEditText.getText()
        // The placeholder label becomes an empty date, so it is never sent as a value.
        birthDate = if (binding.birthDate.text.toString() == getString(R.string.date_of_birth)) "" else binding.birthDate.text.toString()
        // Turns the localised label back into the raw "Male" or "Female"; anything else, including
        // a placeholder, becomes an empty string.
        gender = when (binding.genderLabel.text.toString()) {
            getString(R.string.male) -> "Male"
            getString(R.string.female) -> "Female"
            else -> ""
        }

        imageChanged = this@UserInputDataFragment2.imageChanged
        secondName = binding.secondNameEditText.getText()
        tin = binding.tinEditText.getText()
        phone = binding.phoneEditText.getText()
    }

    private fun getEditableFields() = arguments?.getStringArray(EDITABLE_FIELDS) ?: arrayOf()

    /**
     * With no arguments or no array, an empty array is returned, so no field is required.
     */
    private fun getRequiredFields() = arguments?.getStringArray(REQUIRED_FIELDS) ?: arrayOf()

    override fun getPhone(): String {
        // A missing or non-String value gives an empty phone.
        return arguments?.get(PHONE_ARG) as? String ?: ""
    }

    override fun getTarget(): String {
        // Defaults to "AUTH" when the fragment has no arguments or no target was stored.
        return arguments?.getString(TARGET) ?: "AUTH"
    }

    override fun getAdsAgreementStatus(): Boolean {
        // The club default applies only when there is no argument Bundle at all; a Bundle without
        // the key gives false.
        return arguments?.getBoolean(ADS_STATUS) ?: ClubSettings.get().adsAgreement.defaultStatus
    }

    companion object {
        const val PHONE_ARG = "PHONE_ARG"
        private const val ADS_STATUS = "ADS_STATUS"
        private const val EDITABLE_FIELDS = "EDITABLE_FIELDS"
        private const val REQUIRED_FIELDS = "REQUIRED_FIELDS"
        private const val TARGET = "TARGET"

        /**
         * Stores every parameter in the argument Bundle that the getters above read back.
         */
        fun newInstance(phone: String, status: Boolean,
                        editableFields: List<String>, requiredFields: List<String>,
                        target: String) =
            UserInputDataFragment2().apply {
                arguments = Bundle().apply {
                    putString(PHONE_ARG, phone)
                    putBoolean(ADS_STATUS, status)
                    putStringArray(EDITABLE_FIELDS, editableFields.toTypedArray())
                    putStringArray(REQUIRED_FIELDS, requiredFields.toTypedArray())
                    putString(TARGET, target)
                }
            }
    }

}
