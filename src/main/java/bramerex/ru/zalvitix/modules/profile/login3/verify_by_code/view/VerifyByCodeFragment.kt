/*
 * Shows a screen where the user types a numeric code, one digit per box, to verify the phone
 * number passed in the arguments. After the first layout pass, onViewCreated builds a row of
 * single-character EditTexts. Each box's watcher moves focus forward, recolours its border and
 * recomputes whether confirm is enabled. The presenter reads the phone number, auth type,
 * ad-consent flag and joined code through the VerifyByCodeView getters. It requests a code via
 * getSecretNumber at startup and on every resend, and a countdown hides the resend link until it
 * finishes.
 */
package bramerex.ru.zalvitix.modules.profile.login3.verify_by_code.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.databinding.SmsVerifyFragmentBinding
import bramerex.ru.zalvitix.modules.profile.login.SmsLoginSettings
import bramerex.ru.zalvitix.modules.profile.login3.main.presenter.items.AuthTypes
import bramerex.ru.zalvitix.modules.profile.login3.verify_by_code.VerifyByCodeAssembler
import bramerex.ru.zalvitix.modules.profile.login3.verify_by_code.presenter.VerifyByCodePresenter
import bramerex.ru.zalvitix.util.formatTimerString

class VerifyByCodeFragment : BaseFragment<VerifyByCodePresenter>(), VerifyByCodeView {
    /**
     * Assigned in createView; every later access assumes the view has already been inflated.
     */
    private lateinit var _binding: SmsVerifyFragmentBinding
    private lateinit var countDownTimer: CountDownTimer
    /**
     * Digit boxes in left-to-right order; a box's index here is the position used for focus moves
     * and for joining the code.
     */
    private val codeFields = mutableListOf<EditText>()

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        _binding = SmsVerifyFragmentBinding.inflate(inflater, container, false)
        val binding = _binding
        return binding.root
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)

        _binding.resendRequest.setTextColor(Settings.COLOR_PRIMARY)

        _binding.phoneNumberText.text = getPhoneNumber()
        // The auth method is the AuthTypes enum name stored by newInstance; a missing or unmatched
        // name falls back to the SMS helper text.
        _binding.helperText.text = when (getAuthMethod()) {
            "EXTERNAL_CALL" -> getString(R.string.enter_verification_code_external_call_helper_text)
            "TELEGRAM" -> getString(R.string.enter_verification_code_telegram_helper_text)
            "VIBER" -> getString(R.string.enter_verification_code_viber_helper_text)
            "VK" -> getString(R.string.enter_verification_code_vk_helper_text)
            else -> getString(R.string.enter_verification_code_sms_helper_text)
        }

        _binding.confirmBtn.setOnClickListener {
            presenter.submitClicked()
            // Disabled right after submit so repeated taps do not submit again; the presenter can
            // turn it back on through enableSubmitBtn.
            _binding.confirmBtn.isEnabled = false
        }
        initTimer()
        _binding.changeMethodBtn.setOnClickListener { back() }
        // Resend asks for a new code, empties the boxes and starts a fresh countdown, which hides
        // this link again until it ends.
        _binding.resendRequest.setOnClickListener {
            presenter.getSecretNumber()
            resetCodeFields()
            initTimer()
        }

        initVersionText()
    }

    private fun initVersionText() {
        val pm = ZalviTixApp.appContext.packageManager
        val packageInfo = pm.getPackageInfo(ZalviTixApp.PACKAGE_NAME.toString(), 0)
        val version = packageInfo.versionName
        val packageName = ZalviTixApp.appContext.packageName

        _binding.versionText.text = if (packageName.contains("synergyfitness")) {
            "v$version"
        } else {
            "v$version"
        }
    }

    /**
     * Setting empty text also fires each box's watcher, which applies the same grey border and
     * disabled-confirm state.
     */
    private fun resetCodeFields() {
        codeFields.forEach { field ->
            field.setText("")
            (field.background.mutate() as GradientDrawable).apply {
                setStroke(dp(2), ContextCompat.getColor(requireContext(), R.color.grey))
            }
        }
        _binding.confirmBtn.isEnabled = false
        if (codeFields.isNotEmpty()) {
            val first = codeFields.first()
            first.requestFocus()
            // Posted so the keyboard request runs after the focus change has been applied.
            first.post {
                (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .showSoftInput(first, InputMethodManager.SHOW_IMPLICIT)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The timer is lateinit and exists only once initTimer has run, hence the check.
        if (::countDownTimer.isInitialized) countDownTimer.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Deferred with post, so the boxes are built after the container is attached and laid out.
        _binding.codeInputContainer.post {
            // The maximum sets how many boxes appear, while the watcher compares against
            // MINIMUM_SYMBOLS_COUNT, so confirm can enable before every box is filled.
            val count = SmsLoginSettings.MAXIMUM_SYMBOLS_COUNT
            setupCodeInputs(count)

            if (codeFields.isNotEmpty()) {
                val first = codeFields[0]
                first.requestFocus()
                first.post {
                    val imm = requireContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(first, InputMethodManager.SHOW_IMPLICIT)
                }
            }
        }
    }

    private fun setupCodeInputs(count: Int) {
        val container = _binding.codeInputContainer
        // Starts from empty so a repeated call leaves no duplicate boxes in the layout or in
        // codeFields.
        container.removeAllViews()
        codeFields.clear()

        repeat(count) { index ->
            val editText = EditText(requireContext())
            editText.id = View.generateViewId()

            // Zero width with weight 1 splits the row evenly; every box except the last gets a 6dp
            // gap after it.
            val params = LinearLayout.LayoutParams(
                0,
                LinearLayout.LayoutParams.WRAP_CONTENT, 1f
            ).apply {
                if (index != count - 1) marginEnd = dp(6)
            }

            editText.layoutParams = params
            editText.gravity = Gravity.CENTER
            editText.inputType = InputType.TYPE_CLASS_NUMBER
            editText.textSize = 26f
            // Limits each box to at most one character.
            editText.filters = arrayOf(InputFilter.LengthFilter(1))
            editText.background = ContextCompat.getDrawable(
                editText.context,
                R.drawable.input_text_border_grey
            )

            editText.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // A filled box passes focus to the next one; the last box keeps focus, because
                    // there is no index count.
                    if (s?.length == 1 && index < count - 1) codeFields[index + 1].requestFocus()

                    (editText.background.mutate() as GradientDrawable).apply {
                        val colorRes = if (s?.isNotEmpty() == true)
                            Settings.COLOR_PRIMARY
                        else
                            ContextCompat.getColor(editText.context, R.color.grey)
                        setStroke(dp(2), colorRes)
                    }

                    // Counts filled boxes across the whole row, so editing any box recomputes the
                    // button; for example, if the minimum were 4, filling indexes 0 to 3 enables
                    // confirm.
                    val filledCount = codeFields.count { it.text.length == 1 }
                    _binding.confirmBtn.isEnabled = filledCount >= SmsLoginSettings.MINIMUM_SYMBOLS_COUNT
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })

            // Backspace on an empty field moves focus back to the previous one
            editText.setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                    // Acts only when this box is already empty; otherwise the key falls through
                    // and deletes the digit normally.
                    if (editText.text.isEmpty() && index > 0) {
                        codeFields[index - 1].apply {
                            requestFocus()
                            // The cursor is placed after the previous digit, so the next backspace
                            // deletes it.
                            setSelection(text.length)
                        }
                        // Consuming the event stops further handling of this key press by the
                        // empty box.
                        return@setOnKeyListener true
                    }
                }
                false
            }

            codeFields.add(editText)
            container.addView(editText)
        }

        if (codeFields.isNotEmpty()) codeFields[0].requestFocus()
        // New boxes are empty, so confirm starts disabled until the watchers see enough digits.
        _binding.confirmBtn.isEnabled = false
    }

    private fun initTimer() {
        _binding.timerContainer.visibility = View.VISIBLE
        _binding.resendRequest.visibility = View.GONE
        startTimer(TIMER_SECONDS)
    }

    private fun startTimer(seconds: Int) {
        // Runs for seconds×1000 ms with one-second ticks; for example, 30 gives 30000 ms, with
        // each remaining time formatted into timerTv.
        countDownTimer = object : CountDownTimer((seconds * 1000).toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                _binding.timerTv.text = formatTimerString(millisUntilFinished)
            }

            // When time runs out, the countdown is swapped for the resend link.
            override fun onFinish() {
                _binding.timerContainer.visibility = View.GONE
                _binding.resendRequest.visibility = View.VISIBLE
            }
        }
        countDownTimer.start()
    }

    /**
     * Converts dp to pixels by screen density and truncates; for example, 6 at density 2.75 gives
     * 16.
     */
    private fun dp(value: Int): Int =
        (value * resources.displayMetrics.density).toInt()

    /**
     * Empty boxes add nothing, so a partly filled row yields a shorter string.
     */
    private fun getOtpCode(): String =
        codeFields.joinToString("") { it.text.toString() }

    override fun initPresenter() {
        VerifyByCodeAssembler().assemble(this)
    }

    /**
     * Triggers the first code request; resend calls the same presenter method.
     */
    override fun requestData() {
        presenter.getSecretNumber()
    }

    /**
     * A missing bundle or key gives an empty string rather than null.
     */
    override fun getPhoneNumber(): String = arguments?.getString(PHONE_NUMBER_ARG) ?: ""

    private fun getAuthMethod(): String = arguments?.getString(AUTH_METHOD_ARG) ?: ""

    override fun getAuthType(): String = arguments?.getString(AUTH_TYPE_ARG) ?: ""

    override fun getCode(): String = getOtpCode()

    override fun enableSubmitBtn() {
        _binding.confirmBtn.isEnabled = true
    }

    /**
     * Null only when there is no arguments bundle; a bundle without the key yields false.
     */
    override fun getAdsAgreementStatus(): Boolean? = arguments?.getBoolean(ADS_STATUS)

    companion object {
        private const val PHONE_NUMBER_ARG = "PHONE_NUMBER_ARG"
        private const val AUTH_TYPE_ARG = "AUTH_TYPE_ARG"
        private const val AUTH_METHOD_ARG = "AUTH_METHOD_ARG"
        private const val ADS_STATUS = "ADS_STATUS"
        // Countdown length in seconds before the resend link appears.
        private const val TIMER_SECONDS = 30

        fun newInstance(
            phoneNumber: String,
            authType: String,
            authMethod: AuthTypes,
            adsStatus: Boolean
        ) = VerifyByCodeFragment().apply {
            arguments = Bundle().apply {
                putString(PHONE_NUMBER_ARG, phoneNumber)
                putString(AUTH_TYPE_ARG, authType)
                // Stores the enum's name so getAuthMethod can match it against the helper-text
                // cases.
                putString(AUTH_METHOD_ARG, authMethod.name)
                putBoolean(ADS_STATUS, adsStatus)
            }
        }
    }
}
