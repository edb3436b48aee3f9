/*
 * Drives a verify-by-call screen where the user places a call to a number that arrives through
 * initCallToPhoneNumber. newInstance stores the phone number and ads-agreement flag in the
 * arguments, which phoneNumber and adsAgreementStatus read back. initViewsKotlin tints the cards
 * with Settings.COLOR_PRIMARY and then asks the presenter to initiate the call.
 * initCallToPhoneNumber shows the target number and starts a 60-second countdown. Tapping the call
 * button shows the waiting block, greys and disables the button, requests an auth status check and
 * opens the dialer, and authError undoes the button and waiting-block changes.
 */
package bramerex.ru.zalvitix.modules.profile.login3.verify_call.view

import android.content.Intent
import android.content.pm.PackageInfo
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.databinding.VerifyByCallFragmentBinding
import bramerex.ru.zalvitix.modules.profile.login3.verify_call.CallVerifyAssembler
import bramerex.ru.zalvitix.modules.profile.login3.verify_call.presenter.CallVerifyPresenter
import bramerex.ru.zalvitix.util.formatTimerString

class CallVerifyFragment : BaseFragment<CallVerifyPresenter>(), CallVerifyFragmentView {

    companion object {
        private const val PHONE_NUMBER_ARG = "PHONE_NUMBER_ARG"
        private const val ADS_STATUS = "ADS_STATUS"

        /**
         * Both values go into the arguments bundle, so Android restores them when it recreates the
         * fragment.
         */
        fun newInstance(phoneNumber: String, adsStatus: Boolean): CallVerifyFragment {
            val fragment = CallVerifyFragment()
            val bundle = Bundle()
            bundle.putBoolean(ADS_STATUS, adsStatus)
            bundle.putString(PHONE_NUMBER_ARG, phoneNumber)
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var binding: VerifyByCallFragmentBinding

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup
    ): View {
        binding = VerifyByCallFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)

        initInfoCard()
        initPhoneNumber()
        initBigCallCard()
        initCallBtn()
        initWaitingCard()

        binding.changeMethodBtn.setOnClickListener {
            back()
        }

        // This runs on every view creation, so recreating the view issues a new call request.
        presenter.initiateCall()

        initVersionText()
    }

    private fun initVersionText() {
        val packageInfo: PackageInfo = ZalviTixApp.appContext.packageManager.getPackageInfo(
            ZalviTixApp.PACKAGE_NAME.toString(), 0
        )
        val version = packageInfo.versionName

        // Yields "v" plus the version name; for example, "2.3" becomes "v2.3".
        binding.versionText.text =
            if (ZalviTixApp.appContext.packageName.contains("synergyfitness")) {
                "v$version"
            } else {
                "v$version"
            }
    }

    private fun initInfoCard() {
        binding.infoCard.backgroundTintList = ColorStateList.valueOf(Settings.COLOR_PRIMARY)
        binding.infoCardBorder.setStrokeColor(Settings.COLOR_PRIMARY)
        binding.infoIcon.backgroundTintList = ColorStateList.valueOf(Settings.COLOR_PRIMARY)
        binding.infoIconCall.imageTintList = ColorStateList.valueOf(Settings.COLOR_PRIMARY)
    }

    private fun initPhoneNumber() {
        binding.phoneNumberTv.text = phoneNumber
    }

    private fun initBigCallCard() {
        binding.bigCallCard.backgroundTintList = ColorStateList.valueOf(Settings.COLOR_PRIMARY)
        binding.phoneCircleIcon.backgroundTintList = ColorStateList.valueOf(Settings.COLOR_PRIMARY)
    }

    private fun initCallBtn() {
        binding.btnCall.apply {
            backgroundTintList = ColorStateList.valueOf(Settings.COLOR_PRIMARY)
            rippleColor = ColorStateList.valueOf(Settings.COLOR_PRIMARY)

            // The card text is empty until initCallToPhoneNumber fills it, so an earlier tap only
            // starts the auth check without dialing. Otherwise "+79001234567" becomes
            // "tel:+79001234567". ACTION_DIAL opens the dialer prefilled and does not place the
            // call itself.
            setOnClickListener {
                chaneVisibilityOfWaitingProgressContainer(true)
                disableCallBtn()
                presenter.checkAuthStatus()
                val number = this@CallVerifyFragment.getCallToPhoneNumber()
                if (number.isNotEmpty()) {
                    val intent = Intent(Intent.ACTION_DIAL)
                    intent.data = Uri.parse("tel:$number")
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * Replaces the gray tint set by disableCallBtn with the primary colour, re-enables the button
     * and hides the waiting block so the user can retry.
     */
    override fun authError() {
        binding.btnCall.apply {
            rippleColor = ColorStateList.valueOf(Settings.COLOR_PRIMARY)
            backgroundTintList = ColorStateList.valueOf(Settings.COLOR_PRIMARY)
        }
        changeCallBtnEnable(true)
        chaneVisibilityOfWaitingProgressContainer(false)
    }

    override fun disableCallBtn(){
        binding.btnCall.backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.gray))
        changeCallBtnEnable(false)
    }

    /**
     * Enabled, clickable and focusable change together, so a false value stops both taps and
     * focus.
     */
    fun changeCallBtnEnable(status: Boolean){
        binding.btnCall.apply {
            isEnabled = status
            isClickable = status
            isFocusable = status
        }
    }

    /**
     * Returns the number as displayed, including the "+" added by initCallToPhoneNumber.
     */
    private fun getCallToPhoneNumber() = binding.callNumberInCard.text.toString()

    private fun initWaitingCard() {
        binding.waitingCallTextCardBg.backgroundTintList =
            ColorStateList.valueOf(Settings.COLOR_PRIMARY)
        binding.waitingCallTextCardStroke.setStrokeColor(Settings.COLOR_PRIMARY)
        binding.waitingProgressBar.indeterminateTintList =
            ColorStateList.valueOf(Settings.COLOR_PRIMARY)
        binding.waitingCallTextView.setTextColor(Settings.COLOR_PRIMARY)
    }

    /**
     * The three waiting views always switch together, and GONE removes them from layout instead of
     * leaving empty space.
     */
    private fun chaneVisibilityOfWaitingProgressContainer(status: Boolean) {
        binding.waitingCallTextCardBg.visibility = if (status) View.VISIBLE else View.GONE
        binding.waitingCallTextCardStroke.visibility = if (status) View.VISIBLE else View.GONE
        binding.callWaitingContainer.visibility = if (status) View.VISIBLE else View.GONE
    }

    /**
     * This is assigned only in startTimer, so onDestroy has to cope with it never having been set.
     */
    private lateinit var countDownTimer: CountDownTimer

    private fun startTimer(seconds: Int) {
        binding.chooseAnotherHelperText.visibility = View.VISIBLE
        binding.timerTv.visibility = View.VISIBLE

        // With 60 seconds this runs for 60000 ms with a tick each 1000 ms. Each tick shows the
        // remaining time through formatTimerString, and the finish forces "00:00".
        countDownTimer = object : CountDownTimer((seconds * 1000).toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.timerTv.text = formatTimerString(millisUntilFinished)
            }

            override fun onFinish() {
                binding.timerTv.text = "00:00"
            }
        }
        countDownTimer.start()
    }

    override fun initPresenter() {
        CallVerifyAssembler().assemble(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The timer may never have been started
        try {
            // Cancelling stops further ticks from writing to the binding after the fragment is
            // destroyed.
            countDownTimer.cancel()
        } catch (e: Exception) {
        }
    }

    override val phoneNumber: String
        get() = arguments?.getString(PHONE_NUMBER_ARG) ?: ""

    override fun initCallToPhoneNumber(number: String) {
        // Prepends "+", so "79001234567" shows as "+79001234567", and starts the countdown at the
        // same moment.
        binding.callNumberInCard.text = "+$number"
        startTimer(60)
    }

    /**
     * This is null only when arguments is null, because a missing key makes getBoolean return
     * false.
     */
    override val adsAgreementStatus; get() = arguments?.getBoolean(ADS_STATUS)
}
