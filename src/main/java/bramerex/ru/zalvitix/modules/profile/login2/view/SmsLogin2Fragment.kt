/*
 * Drives a phone-number SMS login screen. It fills a view binding, tints three consent checkboxes,
 * sets up a masked phone field and an optional Telegram button, and checks the inputs before it
 * hands the phone and the ads consent to the presenter. After the views are set up, it asks the
 * presenter to prepare three agreements. The show methods fill the agreement labels. Showing the
 * personal-processing agreement makes its container visible, and that switches which checks the
 * submit button runs.
 */
package bramerex.ru.zalvitix.modules.profile.login2.view

import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.club.ClubSettings
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.databinding.SmsLoginFragment2Binding
import bramerex.ru.zalvitix.modules.form.FormSettings
import bramerex.ru.zalvitix.modules.profile.login.SmsLoginSettings
import bramerex.ru.zalvitix.modules.profile.login2.SmsLogin2Assembler
import bramerex.ru.zalvitix.modules.profile.login2.presenter.SmsLogin2Presenter
import bramerex.ru.zalvitix.util.setOnClickListenerHaptic
import com.redmadrobot.inputmask.MaskedTextChangedListener

class SmsLogin2Fragment : BaseFragment<SmsLogin2Presenter>(), SmsLogin2View {

    /**
     * Set only in createView, so createView must run before initViewsKotlin or any other member
     * reads it, or Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: SmsLoginFragment2Binding

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)
        hideToolbar()

        binding.apply {
            agreeCheckBox.buttonTintList = ColorStateList.valueOf(Settings.COLOR_PRIMARY)
            advCheckBox.buttonTintList = ColorStateList.valueOf(Settings.COLOR_PRIMARY)
            personalProcessingCheckBox.buttonTintList =  ColorStateList.valueOf(Settings.COLOR_PRIMARY)
            submitButton.setOnClickListenerHaptic {
                // The container is visible only after showPersonalProcessingAgreement runs. In
                // that case the phone length, the processing box and the agree box are checked in
                // that order, and only the first failure shows a dialog. Otherwise only the agree
                // box is checked, with the personal-processing message. The phone length is not
                // checked on that path.
                if (personalProcessingAgreementContainer.isVisible) {
                    // The length includes the country code and the characters the mask inserts.
                    // For example, a five-character text such as "+7 12" fails here.
                    if (phoneEditText.text.toString().length < 6) {
                        showDialog("", getString(R.string.profile_login2_alert_msg_input_phoen))
                    } else if (!personalProcessingCheckBox.isChecked) {
                        showDialog(getString(R.string.prfile_login_alert_title_need_confirm), getString(R.string.personal_processing_agreement_alert_message_confirm))
                    } else if (!agreeCheckBox.isChecked) {
                        showDialog(getString(R.string.prfile_login_alert_title_need_confirm), getString(R.string.public_offer_agreement_alert_text))
                    } else {
                        makeSubmitResponse()
                    }
                } else if (!agreeCheckBox.isChecked) {
                    showDialog(getString(R.string.prfile_login_alert_title_need_confirm), getString(R.string.personal_processing_agreement_alert_message_confirm))
                } else {
                    makeSubmitResponse()
                }
            }
            // When the flag is off, the button keeps the visibility it has in the layout and gets
            // no click handler.
            if (SmsLoginSettings.USE_TELEGRAM) {
                telegramButton.isVisible = true
                binding.telegramButton.setOnClickListenerHaptic {
                    // The club subdomain of the backend URL is passed as the bot start parameter
                    val url = Uri.parse("https://t.me/foobartest_bot?start=${Settings.BACKEND_URL.replace("https://", "").replace(".club-backend.example/", "")}")
                    // If the fragment is detached, activity is null and the tap does nothing.
                    activity?.startActivity(Intent(Intent.ACTION_VIEW, url))
                }
            }
            versionText.text = getAppVersionText()
            initPhoneEditText()
        }
        // These calls come after the views are configured, so the labels and checkboxes they may
        // update are already set up.
        presenter.initPersonalProcessingAgreement()
        presenter.initUserAgreement()
        presenter.initAdsAgreement()
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = SmsLoginFragment2Binding.inflate(inflater)
        return binding.root
    }

    private fun makeSubmitResponse() {
        // Sends the field text exactly as the mask left it, country code included, together with
        // the ads checkbox state.
        presenter.submitButtonClicked(binding.phoneEditText.text.toString(), binding.advCheckBox.isChecked)
    }

    override fun initPresenter() {
        SmsLogin2Assembler().assemble(this)
    }

    override fun showDefaultAdsAgreementText() {
        // Only the second string is coloured, across its whole length. The first part stays plain
        // and is joined with a space.
        val textToSpan = SpannableString(getString(R.string.form_settings_ads_agreement_second));
        textToSpan.setSpan(
            ForegroundColorSpan(
                resources.getColor(
                    R.color.apple_blue,
                    null
                )
            ), 0, textToSpan.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.advAgreement.text =
            TextUtils.concat(getString(R.string.form_settings_ads_agreement_first), " ", textToSpan)
        // A tap anywhere on the label opens the club's personal agreement URL, not just on the
        // coloured part.
        binding.advAgreement.setOnClickListenerHaptic {
            openUrl(ClubSettings.get().personalAgreement)
        }
        // Each call resets the ads checkbox to the club's default, overriding anything the user
        // has already ticked.
        binding.advCheckBox.isChecked = ClubSettings.get().adsAgreement.defaultStatus
    }

    /**
     * Builds the label the same way as the ads text, but leaves every checkbox unchanged.
     */
    override fun showDefaultUserAgreement() {
        val textToSpan = SpannableString(getString(R.string.form_settings_data_processing));
        textToSpan.setSpan(
            ForegroundColorSpan(
                resources.getColor(
                    R.color.apple_blue,
                    null
                )
            ), 0, textToSpan.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.userAgreement.text =
            TextUtils.concat(getString(R.string.form_settings_apply_on), " ", textToSpan)
        binding.userAgreement.setOnClickListenerHaptic {
            openUrl(
                ClubSettings.get().personalAgreement
            )
        }
    }

    override fun showUserAgreement(agreement: Spannable) {
        // LinkMovementMethod lets clickable spans inside the given text react to taps. Without it,
        // links in the text would not respond.
        binding.userAgreement.movementMethod = LinkMovementMethod.getInstance()
        binding.userAgreement.setText(agreement, TextView.BufferType.SPANNABLE)
    }

    override fun showAdsAgreement(agreement: Spannable) {
        binding.advAgreement.movementMethod = LinkMovementMethod.getInstance()
        binding.advAgreement.setText(agreement, TextView.BufferType.SPANNABLE)
        // Resets the ads checkbox to the club's default in the same way the default ads text does.
        binding.advCheckBox.isChecked = ClubSettings.get().adsAgreement.defaultStatus
    }

    override fun showPersonalProcessingAgreement(agreement: Spannable) {
        binding.personalProcessingAgreement.movementMethod = LinkMovementMethod.getInstance()
        binding.personalProcessingAgreement.setText(agreement, TextView.BufferType.SPANNABLE)
        // Revealing the container turns on the three-step check in the submit handler.
        binding.personalProcessingAgreementContainer.isVisible = true
    }

    private fun initPhoneEditText() {
        // The mask is the country code followed by the phone format. The same listener both
        // reformats text changes and handles focus changes.
        val listener = MaskedTextChangedListener(FormSettings.COUNTRY_CODE + FormSettings.PHONE_FORMAT, true, binding.phoneEditText, null, null)
        binding.phoneEditText.addTextChangedListener(listener)
        binding.phoneEditText.onFocusChangeListener = listener

        // Fills in the country code when the field is empty, so that typing starts after it. The
        // !! comes after the null check on the same property.
        if (binding.phoneEditText.text == null || binding.phoneEditText.text!!.isEmpty()) {
            binding.phoneEditText.setText(FormSettings.COUNTRY_CODE, TextView.BufferType.EDITABLE);
        }
    }
}
