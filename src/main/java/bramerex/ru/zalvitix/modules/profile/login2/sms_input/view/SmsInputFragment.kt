/*
 * Screen where the user types a confirmation code sent to a phone number and can ask for it again
 * after a countdown. newInstance packs the phone, an optional prefilled code and an ads flag into
 * arguments; onCreate reads the phone and initViewsKotlin wires the views, asks the presenter to
 * send a code unless one was prefilled, and starts the countdown. The presenter answers through
 * the SmsInputView methods. The countdown is a Handler callback that reposts itself each second
 * until the counter runs out, and onDestroyView clears any pending callbacks.
 */
package bramerex.ru.zalvitix.modules.profile.login2.sms_input.view

import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.app_data_parse.model.entity.LoginFlow
import bramerex.ru.zalvitix.app.club.ClubSettings
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.databinding.SmsInputFragmentBinding
import bramerex.ru.zalvitix.modules.profile.login.SmsLoginSettings
import bramerex.ru.zalvitix.modules.profile.login2.sms_input.SmsInputAssembler
import bramerex.ru.zalvitix.modules.profile.login2.sms_input.presenter.SmsInputPresenter
import bramerex.ru.zalvitix.util.setMinWidth
import bramerex.ru.zalvitix.util.setOnClickListenerHaptic
import bramerex.ru.zalvitix.util.UIUtils

class SmsInputFragment : BaseFragment<SmsInputPresenter>(), SmsInputView {

    private lateinit var binding: SmsInputFragmentBinding

    private lateinit var phoneNumber: String

    /**
     * Starts at 31 because each tick decrements before displaying, so the label shows 30 down to
     * 0, and only the following tick re-enables the resend link.
     */
    var secondsBeforeNextSendSms = 31

    /**
     * The no-argument Handler uses the Looper of the thread that creates the fragment, so timer
     * ticks run on that thread.
     */
    val handler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requireArguments throws if the fragment was created without a bundle; a missing phone
        // becomes an empty string.
        phoneNumber = requireArguments().getString(PHONE_ARG) ?: ""
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)

        setToolbarTitle(getString(R.string.profile_smsinput_title))

        presenter.getCurrentClubName()

        // The field is at least as wide as the minimum code length, and the filter caps input at
        // the maximum length.
        binding.codeET.minimumWidth = setMinWidth(SmsLoginSettings.MINIMUM_SYMBOLS_COUNT)
        binding.codeET.filters = arrayOf(InputFilter.LengthFilter(SmsLoginSettings.MAXIMUM_SYMBOLS_COUNT))

        initCode()

        binding.phoneNumberTxt.text = phoneNumber

        binding.submitButton.setOnClickListenerHaptic {
            presenter.submitButtonClicked(binding.codeET.text.toString())
        }

        // The link is disabled while counting, so a click can only come after the previous chain
        // has stopped and restarting here leaves one chain running.
        binding.repeatRequestTxt.setOnClickListenerHaptic {
            presenter.requestSmsCode()
            secondsBeforeNextSendSms = 31
            repeatSendSmsCodeTimer()
        }

        // The hint says whether the code arrives as a voice call or as text, depending on the
        // configured login flow.
        binding.helpText.text = if (Settings.LOGIN_FLOW == LoginFlow.VOICE_SMS) {
            getString(R.string.profile_smsinput_xml_voice_sms_sent)
        } else {
            getString(R.string.profile_smsinput_xml_code_sent)
        }

        repeatSendSmsCodeTimer()

        binding.versionText.text = getAppVersionText()
    }

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup
    ): View {
        binding = SmsInputFragmentBinding.inflate(inflater)
        return binding.root
    }

    private fun initCode() {
        // An empty code, which is newInstance's default, means a fresh code must be requested.
        val code = arguments?.getString(CODE) ?: ""

        // The watcher is added only after setText, so it does not fire for the prefilled code;
        // that is why submit is enabled explicitly here.
        if (code.isNotEmpty()) {
            binding.codeET.setText(code, TextView.BufferType.EDITABLE)
            binding.submitButton.setEnabled(true)
        } else if (Settings.LOGIN_FLOW == LoginFlow.VOICE_SMS) {
            presenter.requestVoiceSmsCode()
        } else {
            presenter.requestSmsCode()
        }

        binding.codeET.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) = Unit

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) = Unit

            // Submit stays enabled while the length reaches the minimum, e.g. with a minimum of 4,
            // typing the fourth character enables it and deleting one disables it.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val symbolsCount = s?.length ?: 0
                binding.submitButton.setEnabled(symbolsCount >= SmsLoginSettings.MINIMUM_SYMBOLS_COUNT)
            }
        })
    }

    override fun initPresenter() = SmsInputAssembler().assemble(this)

    override fun getPhoneNumber() = phoneNumber

    override fun stopTimer() {
        // The already scheduled tick, up to a second later, sees zero and re-enables the resend
        // link.
        secondsBeforeNextSendSms = 0
    }

    override fun wrongSmsCode() {
        binding.wrongSmsCodeTxt.setVisibility(View.VISIBLE)
        // Assumes the field background is a LayerDrawable holding a GradientDrawable under the
        // stroke layer id; any other background throws ClassCastException.
        val selected = binding.codeET.background as LayerDrawable
        val gradientDrawable = selected.findDrawableByLayerId(R.id.stroke) as GradientDrawable
        // Draws a 1dp red dashed border with 34dp dashes and 6dp gaps.
        gradientDrawable.setStroke(
            UIUtils.convertDpToPixel(1f).toInt(),
            ContextCompat.getColor(requireContext(), R.color.red),
            UIUtils.convertDpToPixel(34f),
            UIUtils.convertDpToPixel(6f)
        )
    }

    override fun getAdsAgreementStatus(): Boolean {
        // getBoolean returns false for an absent key, so the club default applies only when there
        // is no arguments bundle at all.
        return arguments?.getBoolean(ADS_STATUS) ?: ClubSettings.get().adsAgreement.defaultStatus
    }

    override fun setCurrentClubName(clubName: String) {
        // The presenter may answer after the view is destroyed, when binding would point at a dead
        // view.
        if (view == null || isAdded.not()) {
            return
        }
        binding.clubNameText.text = clubName
        binding.clubNameText.visibility = View.VISIBLE
    }

    override fun clubNameNotFound() {
        binding.clubNameText.visibility = View.GONE
    }

    // Counts down once per second until the code may be requested again
    private fun repeatSendSmsCodeTimer() {
        // Picks the plain label and the formatted label taking seconds, per login flow.
        val (defaultRepeatSendSmsCodeText, repeatSendSmsCodeText) =
            if (Settings.LOGIN_FLOW == LoginFlow.VOICE_SMS) {
                R.string.profile_request_code_in_SMS to
                    R.string.profile_request_code_in_SMS_with_arguments
            } else {
                R.string.profile_smsinput_try_again to
                    R.string.profile_smsinput_try_again_with_arguments
            }

        // Without a context the fragment is detached, nothing is reposted and the countdown ends.
        context?.also {
            if (secondsBeforeNextSendSms <= 0) {
                binding.repeatRequestTxt.isEnabled = true
                binding.repeatRequestTxt.setTextColor(ContextCompat.getColor(it, R.color.apple_blue))
                binding.repeatRequestTxt.text = getString(defaultRepeatSendSmsCodeText)
            } else {
                secondsBeforeNextSendSms--
                binding.repeatRequestTxt.isEnabled = false
                binding.repeatRequestTxt.setTextColor(
                    ContextCompat.getColor(it, R.color.textDayGrey500NightGrey400))
                binding.repeatRequestTxt.text = getString(repeatSendSmsCodeText,
                    secondsBeforeNextSendSms)
                // Reschedules itself, so one call drives the whole countdown.
                handler.postDelayed({ repeatSendSmsCodeTimer() }, 1000)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops pending ticks so none touch the binding after the view is gone.
        handler.removeCallbacksAndMessages(null)
    }

    companion object {

        const val PHONE_ARG = "PHONE_ARG"
        const val CODE = "code"
        private const val ADS_STATUS = "adsStatus"

        /**
         * Leaving code empty makes the screen request a new code on open.
         */
        fun newInstance(phone: String, code: String = "", status: Boolean): SmsInputFragment {
            val bundle = Bundle()
            bundle.putString(CODE, code)
            bundle.putBoolean(ADS_STATUS, status)
            bundle.putString(PHONE_ARG, phone)
            val fragment =
                SmsInputFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
