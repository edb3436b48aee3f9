/*
 * Drives a phone-login screen: it shows the selected club, a fixed country code, a masked phone
 * field, agreement checkboxes and a list of verification methods supplied by the presenter. Each
 * phone edit recomputes isPhoneNumberCorrect by comparing lengths with the club's phone format,
 * then animates the field outline between primary and gray. The verification list is enabled only
 * while the number is complete and the required agreements are checked; the checkbox listeners and
 * the isPhoneNumberCorrect setter push that combined state into the adapter. Agreement texts
 * arrive through the presenter calling the show methods, and tapping a method hands the joined
 * phone number to the presenter.
 */
package bramerex.ru.zalvitix.modules.profile.login3.main.view

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import com.redmadrobot.inputmask.MaskedTextChangedListener

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.app.club.ClubSettings
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.databinding.LoginFragment3Binding
import bramerex.ru.zalvitix.fk_club.FkClub
import bramerex.ru.zalvitix.modules.form.FormSettings
import bramerex.ru.zalvitix.modules.profile.login3.main.Login3Assembler
import bramerex.ru.zalvitix.modules.profile.login3.main.presenter.Login3Presenter
import bramerex.ru.zalvitix.modules.profile.login3.main.presenter.items.VerifyTypeItem
import bramerex.ru.zalvitix.modules.profile.login3.main.view.adapter.VerifyItemsAdapter

class Login3Fragment : BaseFragment<Login3Presenter>(), Login3View, VerifyItemsAdapter.VerifyItemsClickListener {

    private lateinit var binding: LoginFragment3Binding
    /**
     * Held by the fragment rather than the view binding, so its items outlive a view rebuild;
     * initViewsKotlin checks it to decide whether to fetch.
     */
    private val adapter by lazy { VerifyItemsAdapter(this) }
    /**
     * Stays 0 until countClubPhoneFormatLength runs in initViewsKotlin, which happens before the
     * phone field gets its listeners.
     */
    private var clubPhoneFormatLength = 0

    /**
     * The setter acts only on a real change and touches the adapter only when isAgreementsApplied
     * is true; otherwise the adapter keeps whatever state the checkbox listeners last gave it.
     */
    private var isPhoneNumberCorrect = false
        set(value) {
            if (field != value) {
                field = value
                if (isAgreementsApplied()) {
                    adapter.changeCLickable(value)
                }
            }
        }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = LoginFragment3Binding.inflate(inflater)
        return binding.root
    }

    override fun initPresenter() {
        Login3Assembler().assemble(this)
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)
        hideToolbar()
        binding.run {
            verificationTypesRv.adapter = adapter
            // Must run before initPhoneEditText, because updateStroke compares each input against
            // clubPhoneFormatLength.
            countClubPhoneFormatLength()
            initCountryCode()
            initPhoneEditText()
            initAgreementsCheckBoxes()
            // Fetches verification types only when the adapter holds none, so a rebuilt view
            // reuses the items already loaded.
            if (adapter.currentList.isEmpty()) {
                presenter.getVerifyTypes()
            }
        }
        initClubName()
        initVersionText()
    }

    private fun initClubName() {
        binding.clubTitle.run {
            // Looks up the selected club by id; if the club list is null or has no match, the
            // title is set to null and shows nothing.
            text = FkClub.clubs?.find { it.id == FkClub.selectedClubId }?.name
            this.setTextColor(Settings.COLOR_PRIMARY)
        }
    }

    private fun initAgreementsCheckBoxes() {
        binding.run {
            agreeCheckBox.buttonTintList = ColorStateList.valueOf(Settings.COLOR_PRIMARY)
            // Checking or unchecking a required box recomputes clickability; the ads box gets no
            // listener because it does not gate the list.
            agreeCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
                adapter.changeCLickable(isPhoneNumberCorrect && isAgreementsApplied())
            }
            advCheckBox.buttonTintList = ColorStateList.valueOf(Settings.COLOR_PRIMARY)

            personalProcessingCheckBox.buttonTintList = ColorStateList.valueOf(Settings.COLOR_PRIMARY)
            personalProcessingCheckBox.setOnCheckedChangeListener { _, _ ->
                adapter.changeCLickable(isPhoneNumberCorrect && isAgreementsApplied())
            }
        }
        // The presenter fills the texts through the Login3View show methods;
        // showPersonalProcessingAgreement is what makes the personal-processing block visible.
        presenter.initPersonalProcessingAgreement()
        presenter.initAdsAgreement()
        presenter.initUserAgreement()
    }

    private fun initCountryCode() {
        binding.run {
            countryCodeCard.setStrokeColor(Settings.COLOR_PRIMARY)
            countryCodeTv.text = FormSettings.COUNTRY_CODE
        }
    }

    /**
     * The user agreement is always required; the personal-processing box counts only while its
     * container is visible. If agree is unchecked, the result is false whatever the other box
     * holds.
     */
    private fun isAgreementsApplied(): Boolean {
        if (binding.agreeCheckBox.isChecked) {
            if (binding.personalProcessingAgreementContainer.visibility == View.VISIBLE) {
                return binding.personalProcessingCheckBox.isChecked
            }
            return true
        }
        return false
    }

    private fun countClubPhoneFormatLength() {
        clubPhoneFormatLength = countPhoneFormatLength(FormSettings.PHONE_FORMAT)
    }

    /**
     * Counts the characters left after removing spaces and brackets, so a format and a typed
     * number compare directly. For example, format "[000] [000] [00] [00]" gives 10, and typed
     * "912 345 67 89" also gives 10.
     */
    private fun countPhoneFormatLength(format: String) = format.replace(" ", "")
        .replace("[", "")
        .replace("]", "").length

    private fun initPhoneEditText() {
        // Starts from the current isPhoneNumberCorrect, which is false until the first text
        // change, so a fresh field is outlined gray.
        binding.phoneNumberEditTextIl.setBoxStrokeColor(if (isPhoneNumberCorrect) Settings.COLOR_PRIMARY else resources.getColor(R.color.gray))

        binding.phoneNumberEditText.imeOptions = EditorInfo.IME_ACTION_DONE
        binding.phoneNumberEditText.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                _hideKeyboard()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        // The mask listener reformats typed digits into FormSettings.PHONE_FORMAT; the watcher
        // below re-checks the whole field text on every change, not just the edited part.
        val listener = MaskedTextChangedListener(FormSettings.PHONE_FORMAT, binding.phoneNumberEditText)
        binding.phoneNumberEditText.addTextChangedListener(listener)
        binding.phoneNumberEditText.onFocusChangeListener = listener
        binding.phoneNumberEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                updateStroke(binding.phoneNumberEditText.text?.toString() ?: "", true)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // This lambda replaces the mask listener assigned as focus listener above; on any focus
        // change it re-checks the current text with animation.
        binding.phoneNumberEditText.setOnFocusChangeListener { _, hasFocus ->
            updateStroke(binding.phoneNumberEditText.text?.toString() ?: "", true)
        }
    }

    private fun _hideKeyboard() {
        // Closes the soft keyboard via the root view's window token, called when Done is pressed
        // on the phone field.
        val inputMethodManager = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(binding.root.windowToken, 0)
    }


    /**
     * At most one stroke animation runs: starting a new one cancels the previous, and onDestroy
     * cancels the last.
     */
    private var colorAnimator: ValueAnimator? = null

    private fun updateStroke(inputPhoneNum: String, animate: Boolean) {
        // The number counts as correct only when its stripped length equals the format's; with 9
        // of 10 digits it stays false and the outline goes gray.
        isPhoneNumberCorrect = countPhoneFormatLength(inputPhoneNum) == clubPhoneFormatLength
        val strokeColor = if (isPhoneNumberCorrect) Settings.COLOR_PRIMARY else resources.getColor(R.color.gray)
        binding.phoneNumberEditTextIl.setDefaultHintTextColor(ColorStateList.valueOf(Settings.COLOR_PRIMARY))

        if (animate) {
            // Starts from the outline's present colour, so an interrupted blend continues from
            // wherever it stopped.
            animateStrokeColor(binding.phoneNumberEditTextIl.boxStrokeColor, strokeColor)
        } else {
            binding.phoneNumberEditTextIl.setBoxStrokeColor(strokeColor)
        }
    }

    private fun animateStrokeColor(fromColor: Int, toColor: Int) {
        colorAnimator?.cancel()

        // Drives a 0..1 fraction over 200 ms and blends the two ARGB colours with it; at 0.5 the
        // outline sits halfway between the start and target colours.
        colorAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 200L
            val evaluator = ArgbEvaluator()
            addUpdateListener { animation ->
                val fraction = animation.animatedValue as Float
                val blended = evaluator.evaluate(fraction, fromColor, toColor) as Int
                binding.phoneNumberEditTextIl.setBoxStrokeColor(blended)
            }
            start()
        }
    }

    override fun onDestroy() {
        colorAnimator?.cancel()
        super.onDestroy()
    }

    /**
     * Joins code and number, then removes the plus sign and spaces; for example "+1" and "912 345
     * 67 89" give "19123456789".
     */
    private fun getPhoneNumber() = (binding.countryCodeTv.text.toString().replace("+", "") + binding.phoneNumberEditText.text).replace(" ", "")

    override fun showDefaultAdsAgreementText() {
        // Builds "first second" with only the second part tinted in the primary colour; tapping
        // anywhere on the text opens the personalAgreement address.
        val named = SpannableString(getString(bramerex.ru.zalvitix.R.string.form_settings_ads_agreement_second))
        named.setSpan(ForegroundColorSpan(resources.getColor(R.color.colorPrimary)), 0, named.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.run {
            advAgreement.text = TextUtils.concat(
                getString(bramerex.ru.zalvitix.R.string.form_settings_ads_agreement_first), " ",
                named
            )
            advAgreement.setOnClickListener { openUrl(ClubSettings.get().personalAgreement) }
            // Sets the ads box to the club's configured default each time this text is shown.
            advCheckBox.isChecked = ClubSettings.get().adsAgreement.defaultStatus
        }
    }

    override fun showDefaultUserAgreement() {
        val named = SpannableString(getString(bramerex.ru.zalvitix.R.string.form_settings_data_processing))
        named.setSpan(ForegroundColorSpan(resources.getColor(R.color.colorPrimary)), 0, named.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.run {
            userAgreement.text = TextUtils.concat(getString(bramerex.ru.zalvitix.R.string.form_settings_apply_on), " ", named)
            userAgreement.setOnClickListener { openUrl(ClubSettings.get().personalAgreement) }
            // Re-attaches the same agree listener set in initAgreementsCheckBoxes, replacing it.
            agreeCheckBox.setOnCheckedChangeListener { buttonView, isChecked -> adapter.changeCLickable(isPhoneNumberCorrect && isAgreementsApplied()) }
        }
    }

    override fun showUserAgreement(agreement: Spannable) {
        binding.userAgreement.run {
            // LinkMovementMethod lets clickable spans inside the presenter-built text respond to
            // taps.
            movementMethod = LinkMovementMethod.getInstance()
            setText(agreement, TextView.BufferType.SPANNABLE)
        }
    }

    override fun showAdsAgreement(agreement: Spannable) {
        binding.advAgreement.run {
            movementMethod = LinkMovementMethod.getInstance()
            setText(agreement, TextView.BufferType.SPANNABLE)
            // Sets the ads box to the club's configured default each time this text is shown.
            binding.advCheckBox.isChecked = ClubSettings.get().adsAgreement.defaultStatus
        }
    }

    override fun showPersonalProcessingAgreement(agreement: Spannable) {
        binding.personalProcessingAgreement.run {
            movementMethod = LinkMovementMethod.getInstance()
            setText(agreement, TextView.BufferType.SPANNABLE)
        }
        // Making this block visible turns personalProcessingCheckBox into a required condition in
        // isAgreementsApplied.
        binding.personalProcessingAgreementContainer.visibility = View.VISIBLE
    }

    override fun initVerifyItems(items: List<VerifyTypeItem>) {
        adapter.setNewItems(items)
    }

    override fun getAdsAgreementStatus(): Boolean {
        // Read by the presenter to learn the user's ads consent; this box never affects whether
        // the list is clickable.
        return binding.advCheckBox.isChecked
    }

    private fun initVersionText() {
        val appVersionName = ZalviTixApp.appContext.packageManager.getPackageInfo(
            ZalviTixApp.PACKAGE_NAME.toString(), 0).versionName
        // Both branches produce "v" followed by the installed version name.
        binding.versionText.text = when {
            ZalviTixApp.appContext.packageName.contains("synergyfitness") -> "v$appVersionName"
            else -> "v$appVersionName"
        }
    }

    override fun onItemClicked(item: VerifyTypeItem) {
        // Chooses the flow by comparing the item's title with the outgoing-call string; any other
        // item goes to code verification with its type and auth method.
        if (item.title == resources.getString(R.string.outgoing_call_verification)) {
            presenter.verifyOutgoingCallClicked(getPhoneNumber())
        } else {
            presenter.verifyByCodeClicked(getPhoneNumber(), item.type, item.authMethod)
        }
    }
}
