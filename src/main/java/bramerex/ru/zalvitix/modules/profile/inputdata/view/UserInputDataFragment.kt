/*
 * Shows a user's profile fields (name, last name, email, birth date, gender and avatar), lets the
 * user edit them, and passes them to a presenter on submit. The presenter pushes data in through
 * updateView, which fills the bound views and loads the avatar with Glide. genderValue tracks
 * gender apart from the radio buttons and is updated both there and by the radio group listener.
 * The birth date comes back from a date picker dialog through onActivityResult. On submit,
 * createUserData reads the views; if the avatar is a RoundedDrawable, its bitmap is JPEG-encoded
 * on a background thread before the presenter receives the data.
 */
package bramerex.ru.zalvitix.modules.profile.inputdata.view

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.makeramen.roundedimageview.RoundedDrawable

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.ByteArrayOutputStream

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.club.ClubSettings
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.databinding.UserInputDataFragmentBinding
import bramerex.ru.zalvitix.modules.profile.inputdata.UserInputDataAssembler
import bramerex.ru.zalvitix.modules.profile.inputdata.presenter.UserData
import bramerex.ru.zalvitix.modules.profile.inputdata.presenter.UserInputDataPresenter
import bramerex.ru.zalvitix.ui.DatePickerDialogFragment
import bramerex.ru.zalvitix.util.setOnClickListenerHaptic

class UserInputDataFragment : BaseFragment<UserInputDataPresenter>(), UserInputDataView {

	companion object {
        const val PHONE_ARG = "PHONE_ARG"
        private const val ADS_STATUS = "ADS_STATUS"

        /**
         * The phone and the ads-consent flag travel in the arguments bundle, so they survive
         * fragment recreation. getPhone and getAdsAgreementStatus read them back.
         */
        fun newInstance(phone: String, status: Boolean): UserInputDataFragment {
            val bundle = Bundle()
            bundle.putString(PHONE_ARG, phone)
            bundle.putBoolean(ADS_STATUS, status)
            val fragment = UserInputDataFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

	/**
	 * Assigned in createView. Because it is lateinit, any access before that throws.
	 */
	private lateinit var binding: UserInputDataFragmentBinding

	/**
	 * Copied into each UserData built by createUserData, and reset to false once an image submit
	 * has reached the presenter.
	 */
	private var imageChanged = false
    /** Пол пользователя */
    private var genderValue: String = ""

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		retainInstance = false
	}

	/**
	 * genderValue is taken straight from user.gender, so a submit without touching the radio group
	 * sends the same value back. An empty gender clears both buttons, and any non-empty value
	 * other than the male literal checks the female button.
	 */
	override fun updateView(user: UserData) {

		binding.name.setText(user.name, TextView.BufferType.EDITABLE)
		binding.lastName.setText(user.lastName, TextView.BufferType.EDITABLE)
        /** Если пол Мужской, то присваиваем radioButtonGenderMale - true и наоборот */
        genderValue = user.gender
        Log.d("gender", "user.gender is =  " + user.gender)
        if(user.gender == "Мужской")
        {
            binding.genderMale.isChecked = true
            binding.genderFemale.isChecked = false
        }
        else if(user.gender.isNotEmpty()){
            binding.genderMale.isChecked = false
            binding.genderFemale.isChecked = true
        }
        else{
            binding.genderRadioGroup.clearCheck()
        }
		binding.email.setText(user.email, TextView.BufferType.EDITABLE)
		binding.birthDate.setText(user.birthDate, TextView.BufferType.EDITABLE)

		// Glide runs only when there is a URL. On success the avatar plug is hidden; on failure it
		// stays visible. Returning false from both callbacks lets Glide still apply the result to
		// the target itself.
		if (user.imageUrl.isNotEmpty()) {
			context?.let {
				Glide.with(it)
					.load(user.imageUrl)
					.placeholder(R.drawable.placeholder)
					.override(500)
					.dontAnimate()
					.listener(object : RequestListener<Drawable> {
						override fun onResourceReady(
								resource: Drawable,
								model: Any,
								target: Target<Drawable>?,
								dataSource: DataSource,
								isFirstResource: Boolean
						): Boolean {
							binding.ivAvatarPlug.visibility = View.GONE
							return false
						}

						override fun onLoadFailed(
								e: GlideException?,
								model: Any?,
								target: Target<Drawable>,
								isFirstResource: Boolean
						): Boolean {
							return false
						}
					})
					.into(binding.avatarImageView)
			}
		}
	}

	override fun initPresenter() {
		UserInputDataAssembler().assemble(this)
	}

	override fun requestData() {
		presenter.requestUserData()
	}

	override fun createView(
			inflater: LayoutInflater, container: ViewGroup
	): View {
		binding = UserInputDataFragmentBinding.inflate(inflater)
		return binding.root
	}

	override fun initViewsKotlin(
			view: View,
			savedInstanceState: Bundle?
	) {
		super.initViewsKotlin(view, savedInstanceState)
		setToolbarTitle(getString(R.string.profile_inputdata_title))
		showToolbarBackButton(true)

		binding.avatarImageView.setOnClickListenerHaptic {
			changeImageTapped()
		}

		binding.changeImageTextView.setOnClickListenerHaptic {
			changeImageTapped()
		}
		binding.birthDateLayout.setOnClickListenerHaptic {
			openCalendarView()
		}
		binding.submitButton.setOnClickListenerHaptic {
			submitTapped()
		}
		// Both states map to the same color, so the radio buttons keep the primary tint even when
		// disabled.
		val colorStateList = ColorStateList(
				arrayOf(
						intArrayOf(-android.R.attr.state_enabled),  // disabled
						intArrayOf(android.R.attr.state_enabled)    // enabled
				),
				intArrayOf(
						Settings.COLOR_PRIMARY,  // disabled
						Settings.COLOR_PRIMARY   // enabled
				)
		)
        binding.genderMale.buttonTintList = colorStateList
        binding.genderFemale.buttonTintList = colorStateList

        /** Просто пилю себе поверку по полу, для контроля ввода */
        if(binding.genderMale.isChecked) {
            genderValue = this.getString(R.string.male)
        }
        else if(binding.genderFemale.isChecked) {
            genderValue = this.getString(R.string.female)
        }
		// A non-empty phone argument switches the submit button to the continue label.
		if (getPhone().isNotEmpty()) {
			binding.submitButton.text = getString(R.string.btn_continue_content_description)
		}

        /** radioGroupListener, который следит за выбором пола пользователем */
        binding.genderRadioGroup.setOnCheckedChangeListener { group, checkedId ->
            genderRadioButtonChecked(checkedId)
        }
    }

    // Метод для получения выбранного пользователем RadioButton
    private fun genderRadioButtonChecked(checkedId: Int) {
        // Используем полученный параметр checkedId для получения нужного radioButton, а затем в знчение переменной
        Log.d("gender","radiobutton is checked " + checkedId)
        // checkedId is -1 after clearCheck. That matches neither id, so genderValue keeps its
        // previous value.
        if(checkedId == R.id.genderMale){
            Log.d("gender","radiobutton male is checked with index = " + checkedId)
            genderValue = this.getString(R.string.male)
        }
        else if(checkedId == R.id.genderFemale){
            Log.d("gender","radiobutton female is checked with index = " + checkedId)
            genderValue = this.getString(R.string.female)
        }
    }

	private fun openCalendarView() {
		val fm = fragmentManager
		if (fm != null) {
			val dialog = DatePickerDialogFragment()
			// Request code 73 must match the code checked in onActivityResult. The dialog returns
			// its result to this fragment as the target.
			dialog.setTargetFragment(this, 73)
			dialog.show(fm, "dialog")
		}
	}

	override fun onActivityResult(
			requestCode: Int, resultCode: Int, data: Intent?
	) {
		super.onActivityResult(requestCode, resultCode, data)
		Log.e("BaseFragment", "onActivityResult")
		// Only RESULT_OK results with code 73 are used. A null or empty "DATE_ARG" extra leaves
		// the current birth date text unchanged.
		if (resultCode == RESULT_OK && requestCode == 73) {
			val date = data?.extras?.getString("DATE_ARG")
			if (!date.isNullOrEmpty()) {
				binding.birthDate.setText(date)
			}
		}
	}

	override fun getPhone(): String {
		// A missing or non-String argument gives "" instead of throwing, and "" keeps the default
		// submit label.
		return arguments?.get(PHONE_ARG) as? String ?: ""
	}

	private fun changeImageTapped() {
	}

	private fun submitTapped() {
		showProgressBar()
		val drawable = binding.avatarImageView.drawable
		// A null drawable or any type other than RoundedDrawable sends the data without an image.
		val image = (drawable as? RoundedDrawable)?.sourceBitmap
		if (image != null) {
			// Compression at quality 100 runs on a new thread. The result is observed on the main
			// thread, where createUserData reads the views and the presenter is called.
			Observable.just(image).subscribeOn(Schedulers.newThread()).map {

				val stream = ByteArrayOutputStream()
				it.compress(Bitmap.CompressFormat.JPEG, 100, stream)
				stream.toByteArray()
			}.observeOn(AndroidSchedulers.mainThread()).subscribe {
				val data = createUserData()
				data.image = it
				presenter.submitTapped(data)
				imageChanged = false
			}
		} else {
			presenter.submitTapped(createUserData())
		}
	}

	/**
	 * Reads each field's current text at call time. Gender comes from genderValue, not from the
	 * radio buttons.
	 */
	private fun createUserData() = UserData().apply {
		name = binding.name.text.toString()
		lastName = binding.lastName.text.toString()
		email = binding.email.text.toString()
		birthDate = binding.birthDate.text.toString()
		gender = genderValue
		imageChanged = this@UserInputDataFragment.imageChanged
	}

	override fun getAdsAgreementStatus(): Boolean {
		// Arguments take precedence, and a bundle without the key gives false. The club default
		// applies only when there are no arguments at all.
		arguments?.let {
			return it.getBoolean(ADS_STATUS)
		}
		return ClubSettings.get().adsAgreement.defaultStatus
	}

	override fun getTarget(): String {
		return ""
	}
}
