/*
 * Fragment for the SMS login screen. It shows a masked phone field, a confirmation-code block that
 * starts hidden, an agreement checkbox and a resend button with a countdown. Taps go to the
 * presenter, and the presenter calls back into showConfitmationCodeBlock, stopTimer and
 * isSecretCodeTextFieldHidden. The countdown lives in secondsBeforeNextSendSms and is driven by
 * the handler re-posting a tick every second. Pending ticks are removed in onDestroyView. The
 * submit button's text also serves as a step marker that decides whether the agreement checkbox is
 * enforced.
 */
package bramerex.ru.zalvitix.modules.profile.login.view

import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Handler
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.redmadrobot.inputmask.MaskedTextChangedListener

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.club.ClubSettings
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.databinding.SmsLoginFragmentBinding
import bramerex.ru.zalvitix.modules.form.FormSettings
import bramerex.ru.zalvitix.modules.profile.login.SmsLoginAssembler
import bramerex.ru.zalvitix.modules.profile.login.SmsLoginSettings
import bramerex.ru.zalvitix.modules.profile.login.presenter.SmsLoginPresenter
import bramerex.ru.zalvitix.util.setOnClickListenerHaptic

class SmsLoginFragment : BaseFragment<SmsLoginPresenter>(), SmsLoginView {

    private lateinit var binding: SmsLoginFragmentBinding

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = SmsLoginFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)

        setToolbarTitle(getString(R.string.profile_login_title))

        initPhoneEditText()
        binding.repeatSendSmsCode.setOnClickListenerHaptic { repeatSendSmsCodeTapped() }
        initUserAgreementText()
        binding.description.text = SmsLoginSettings.DESCRIPTION
        binding.submitButton.setOnClickListenerHaptic { submitButtonTapped() }
        binding.submitButton.text = SmsLoginSettings.GET_SMS_CODE_TEXT
        binding.checkBox.buttonTintList = ColorStateList.valueOf(Settings.COLOR_PRIMARY)
        binding.code.backgroundTintList = ColorStateList.valueOf(Settings.COLOR_PRIMARY)
    }

    /**
     * Инициализация редактора ввода телефонного номера
     */
    private fun initPhoneEditText() {
        // One listener serves both as the text watcher and the focus listener. Its mask is the
        // country code followed by the phone format.
        val listener = MaskedTextChangedListener(FormSettings.COUNTRY_CODE + FormSettings.PHONE_FORMAT, true, binding.phone, null, null)
        binding.phone.addTextChangedListener(listener)
        binding.phone.onFocusChangeListener = listener
        // The country code is prefilled only when the field is empty, so existing text is kept.
        if (binding.phone.text.isNullOrEmpty())
            binding.phone.setText(FormSettings.COUNTRY_CODE, TextView.BufferType.EDITABLE)
        binding.phone.backgroundTintList = ColorStateList.valueOf(Settings.COLOR_PRIMARY)
    }

    /**
     * Обработчик нажатия на кнопку повтора отправки
     */
    private fun repeatSendSmsCodeTapped() {
        presenter.repeatRequestSmsCode(binding.phone.text.toString())
        // The start value is 31 because each tick decrements before displaying, so the first label
        // shows 30.
        secondsBeforeNextSendSms = 31
        repeatSendSmsCodeTimer()
    }

    /**
     * Текст со ссылкой на принятие политики конфиденциальности
     */
    private fun initUserAgreementText() {
        val dataProcessingText = SpannableString(getString(R.string.form_settings_data_processing))
        dataProcessingText.setSpan(UnderlineSpan(), 0, dataProcessingText.length, 0)
        binding.userAgreement.text = TextUtils.concat(getString(R.string.form_settings_apply_on), " ", dataProcessingText)
        binding.userAgreement.setOnClickListenerHaptic { openUrl(ClubSettings.get().personalAgreement) }
    }

    private fun submitButtonTapped() {
        hideKeyboard()
        binding.phone.clearFocus()
        binding.code.clearFocus()
        binding.submitButton.requestFocus()

        // The text equals SEND_TEXT only after a previous forwarded tap. The checkbox is therefore
        // required from the second submit on, not when first requesting the code.
        if (binding.submitButton.text.toString() == SmsLoginSettings.SEND_TEXT && !binding.checkBox.isChecked)
            showAlert(getString(R.string.prfile_login_alert_title_need_confirm),
                    getString(R.string.personal_processing_agreement_alert_message_confirm))
        else {
            this.presenter.submitButtonTapped(binding.phone.text.toString(), binding.code.text.toString())
            // The text is switched after every forwarded tap, whatever the presenter then does
            // with the input.
            binding.submitButton.setText(SmsLoginSettings.SEND_TEXT, TextView.BufferType.EDITABLE)
        }
    }

    override fun showConfitmationCodeBlock() {
        binding.confirmationCodeBlock.visibility = View.VISIBLE
        secondsBeforeNextSendSms = 31
        repeatSendSmsCodeTimer()
    }

    override fun stopTimer() {
        // This does not cancel the pending tick. That tick sees zero, takes the else branch and
        // re-enables the button.
        secondsBeforeNextSendSms = 0
    }

    /**
     * The presenter uses this to choose between requesting a code and checking one.
     */
    override fun isSecretCodeTextFieldHidden(): Boolean = binding.confirmationCodeBlock.visibility != View.VISIBLE

    override fun initPresenter() {
        SmsLoginAssembler().assemble(this)
    }

    /**
     * This handler holds every pending countdown tick, so onDestroyView can clear them all at
     * once.
     */
    val handler = Handler()
    var secondsBeforeNextSendSms = 31

    /**
     * Обратный отсчёт до возможности повторной отправки кода, раз в секунду
     */
    fun repeatSendSmsCodeTimer() {
        // With no context, the tick neither updates the view nor re-posts, so the countdown ends.
        context?.let { context ->
            if (secondsBeforeNextSendSms > 0) {
                // Trace: at 1 the tick drops the value to 0, shows 0 and posts once more. The next
                // tick sees 0 and enables the button, so a start of 31 gives 31 disabled ticks.
                secondsBeforeNextSendSms--
                binding.repeatSendSmsCode.isEnabled = false
                binding.repeatSendSmsCode.setTextColor(ContextCompat.getColor(context, R.color.textDayGrey500NightGrey400))
                binding.repeatSendSmsCode.text = getString(R.string.profile_login_text_send_code_again_with_arguments, secondsBeforeNextSendSms)
                handler.postDelayed({ repeatSendSmsCodeTimer() }, 1000L)
            } else {
                binding.repeatSendSmsCode.isEnabled = true
                binding.repeatSendSmsCode.setTextColor(ContextCompat.getColor(context, R.color.textDayBlack400NightWhite500))
                binding.repeatSendSmsCode.text = getString(R.string.profile_login_text_send_code_again)
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes queued ticks so none touch the binding after the view is gone.
        handler.removeCallbacksAndMessages(null)
    }

    override fun requestData() {}
}
