/*
 * Shows a payment either as an amount-entry form or as a payment page in a WebView. It is built
 * from a Payment, which the presenter processes, or from ready PaymentFormData, which is shown at
 * once. requestData first swaps in the buyer's token if one was passed, then asks the presenter
 * for data or goes straight to showPaymentForm. The WebView client watches page starts for two
 * return URLs, reports success or failure to the listener and leaves the screen. onStop writes the
 * user's own token back, and onResume closes the screen after the form was opened in an external
 * browser.
 */
package bramerex.ru.zalvitix.modules.payment.payment.view

import android.graphics.Bitmap
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.club.ClubSettings
import bramerex.ru.zalvitix.app.dagger.Settings.COLOR_PRIMARY
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.databinding.PaymentFragmentBinding
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.modules.payment.OperationType
import bramerex.ru.zalvitix.modules.payment.PaymentSettings.CURRENCY_SYMBOL
import bramerex.ru.zalvitix.modules.payment.PaymentSettings.SECURITY_LINK
import bramerex.ru.zalvitix.modules.payment.payment.PaymentAssembler
import bramerex.ru.zalvitix.modules.payment.payment.model.entity.Payment
import bramerex.ru.zalvitix.modules.payment.payment.presenter.PaymentFormData
import bramerex.ru.zalvitix.modules.payment.payment.presenter.PaymentPresenter
import bramerex.ru.zalvitix.modules.profile.deposit.view.DepositFragment2.DepositRefillClickCallback
import bramerex.ru.zalvitix.modules.selectclub.presenter.ClubData
import bramerex.ru.zalvitix.network.interceptors.CookieManager
import bramerex.ru.zalvitix.util.setOnClickListenerHaptic

class PaymentFragment: BaseFragment<PaymentPresenter>(), PaymentView {

    companion object {

        private const val PAYMENT_ARGUMENT = "PAYMENT_ARGUMENT"
        private const val USER_TOKEN = "USER_TOKEN_ARGUMENT"
        private const val BUYER_TOKEN = "BUYER_TOKEN_ARGUMENT"
        private const val PAYMENT_FORM_ARGUMENT = "PAYMENT_FORM_ARGUMENT"
        private const val IS_FROM_FILL_DEPOSIT = "IS_FROM_FILL_DEPOSIT"

        /**
         * Held in the companion object, so one callback is shared by every PaymentFragment and
         * stays set until initRefillClickedCallback replaces it; it fires when the amount form is
         * submitted.
         */
        private var refillClickedCallback: DepositRefillClickCallback? = null

        /**
         * The payment page redirects to one of these when it ends; onPageStarted matches them with
         * contains, so query strings or extra path after them still match.
         */
        private const val URL_RETURN_OK = "https://return-ok.example"
        private const val URL_RETURN_NO = "https://return-no.example"

        /**
         * With the default empty buyerToken, checkBuyerToken leaves the stored token alone.
         */
        fun newInstance(payment: Payment,
                        buyerToken: String = "",
                        isFromFillDeposit: Boolean = false): PaymentFragment {
            val bundle = Bundle()
            bundle.putString(BUYER_TOKEN, buyerToken)
            bundle.putParcelable(PAYMENT_ARGUMENT, payment)
            bundle.putBoolean(IS_FROM_FILL_DEPOSIT, isFromFillDeposit)
            val fragment = PaymentFragment()
            fragment.arguments = bundle
            return fragment
        }



        /**
         * Carries no Payment, so paymentData is null, operationType falls back to EMPTY and
         * requestData shows this form without calling the presenter.
         */
        fun newInstance(payment: PaymentFormData): PaymentFragment {
            val bundle = Bundle()
            bundle.putParcelable(PAYMENT_FORM_ARGUMENT, payment)
            val fragment = PaymentFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var binding: PaymentFragmentBinding

    override fun initPresenter() {
        PaymentAssembler().assemble(this)
    }

    override fun requestData() {
        // Runs before anything is requested or loaded, so the token swap is already in place for
        // the steps that follow.
        checkBuyerToken()
        // The presenter is asked only on a first visit with no ready form; if the form went
        // external but no form argument exists, an empty PaymentFormData is shown instead.
        if (!paymentFormOpenedExternal && paymentFormData == null)
            presenter.requestData()
        else
            showPaymentForm(paymentFormData ?: PaymentFormData("", "", ""))
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = PaymentFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun getScreenName(): String {
        return getString(R.string.payment_screen_name_with_arguments, operationType.operationTypeName)
    }

    private val operationType: OperationType
        get() = paymentData?.operationType ?: OperationType.EMPTY

    /**
     * Checks for the key first and returns null when it is absent.
     */
    override val paymentData: Payment?
        get() = if (arguments != null && this.requireArguments().containsKey(PAYMENT_ARGUMENT)) arguments?.getParcelable(PAYMENT_ARGUMENT) else null

    override val paymentFormData: PaymentFormData?
        get() = arguments?.getParcelable(PAYMENT_FORM_ARGUMENT)


    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)
        setToolbarTitle(operationType.header)

        binding.amountUnderline.setBackgroundColor(COLOR_PRIMARY)

        binding.oferta.setTextColor(COLOR_PRIMARY)
        binding.secure.setTextColor(COLOR_PRIMARY)

        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                if (url == null) return
                // The success URL is checked first, so a URL that contains both markers counts as
                // success.
                if (url.contains(URL_RETURN_OK)) {
                    listener?.resultSuccess()
                    activity?.onBackPressed()
                } else if (url.contains(URL_RETURN_NO)) {
                    // A failure is also passed to ErrorHandler with a fixed message before the
                    // listener hears of it.
                    ErrorHandler().handle("payment error")
                    listener?.resultFailure()
                    activity?.onBackPressed()
                }
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Runs for every finished page, redirects included, so the progress bar is hidden
                // after the first load ends.
                hideProgressBar()
            }
        }

        binding.webView.apply {
            // Drops any cached pages and back history before a new payment page is loaded into the
            // same WebView.
            clearCache(true)
            clearHistory()
            settings.javaScriptEnabled = true
            settings.javaScriptCanOpenWindowsAutomatically = true
            settings.loadWithOverviewMode = true
            settings.useWideViewPort = true
        }

        binding.secure.setOnClickListenerHaptic { openUrlInternal(SECURITY_LINK, "") }
    }

    /**
     * Set when a URL is handed to an external app; onResume and requestData read it to leave the
     * screen instead of loading again.
     */
    private var paymentFormOpenedExternal = false

    override fun openUrlExternal(url: String) {
        paymentFormOpenedExternal = true
        super.openUrlExternal(url)
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before back() so that a later resume does not go back a second time.
        if (paymentFormOpenedExternal) {
            paymentFormOpenedExternal = false
            back()
        }
    }

    override fun showPaymentForm(form: PaymentFormData) {
        binding.webView.visibility = View.VISIBLE
        binding.amountForm.visibility = View.GONE
        // With no HTML in form.form, baseUrl is opened as a page; otherwise the HTML is rendered
        // with baseUrl as the base for its relative links and form actions.
        if (form.form.isEmpty())
            binding.webView.loadUrl(form.baseUrl)
        else
            binding.webView.loadDataWithBaseURL(form.baseUrl, form.form, "text/html; charset=UTF-8", null, null)
    }

    /**
     * Parses the raw field text as a Float, for example "150.5" gives 150.5f.
     */
    override fun getAmountFromForm() = binding.amountEditText.text.toString().toFloat()

    override fun showClub(club: ClubData) {
        binding.oferta.setOnClickListenerHaptic {
            openUrlInternal(club.ofertaUrl, getString(R.string.payment_club_title))
        }
        // The click listener is set in any case, but the link is hidden when the club has no
        // oferta URL.
        if (club.ofertaUrl.isEmpty()) binding.oferta.visibility = View.GONE
    }


    override fun showPaymentAmountForm() {
        binding.webView.visibility = View.GONE
        binding.amountForm.visibility = View.VISIBLE
        // The security link is hidden when no SECURITY_LINK is configured.
        if (SECURITY_LINK.isEmpty()) binding.secure.visibility = View.GONE

        binding.currencySymbol.text = CURRENCY_SYMBOL

        binding.amountEditTextLayout.setOnClickListenerHaptic {
            binding.amountEditText.requestFocus()
            showKeyboard()
        }

        // For example, a minimum of 100 and a symbol of ₽ give "100 ₽" in the error text.
        val minimumValue = "${ClubSettings.get().refillDepositMinValue} $CURRENCY_SYMBOL"
        binding.minValueValidationError.text = getString(R.string.refill_deposit_minimum_value_error, minimumValue)

        binding.amountEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Every edit is passed on, with an empty string for null text, so the presenter
                // can check the amount while the user types.
                presenter.amountChanged(s?.toString() ?: "")
            }
        })

        binding.submitButton.setOnClickListenerHaptic {
            // The shared refill callback runs before the presenter handles the submit.
            refillClickedCallback?.refillClicked()
            presenter.submitAmountFormClicked()
        }
    }

    override fun showAmountValidationError() {
        binding.minValueValidationError.visibility = View.VISIBLE
        context?.let { binding.amountUnderline.setBackgroundColor(ContextCompat.getColor(it, R.color.red)) }
    }

    override fun hideAmountValidationError() {
        // INVISIBLE rather than GONE keeps the error's space, so the form does not move when the
        // error comes and goes.
        binding.minValueValidationError.visibility = View.INVISIBLE
        context?.let { binding.amountUnderline.setBackgroundColor(COLOR_PRIMARY) }
    }

    /**
     * Returns false when there are no arguments or the flag was never set.
     */
    override fun isFromFillDeposit(): Boolean = arguments?.getBoolean(IS_FROM_FILL_DEPOSIT) ?: false

    override fun clearFillBalanceState() {
        binding.amountEditText.text.clear()
    }

    /**
     * Set on this instance only; it hears the WebView outcome from the return URLs.
     */
    private var listener: OnPaymentResultListener? = null

    fun setOnPaymentResultListener(listener: OnPaymentResultListener) {
        this.listener = listener
    }

    override fun onStop() {
        super.onStop()
        val cookieManager = CookieManager(requireContext())
        // Restores the user's token saved by checkBuyerToken; without one, the current token is
        // read and saved back unchanged.
        val userToken = arguments?.getString(USER_TOKEN) ?: cookieManager.loadToken()
        cookieManager.saveToken(userToken)
    }

    // Swaps in the buyer's token for the payment; the user's token is kept in the arguments and restored in onStop
    private fun checkBuyerToken() {
        val buyerToken = arguments?.getString(BUYER_TOKEN) ?: ""

        // An empty or missing buyer token means no swap, and no USER_TOKEN is written for onStop.
        if (buyerToken.isNotEmpty()) {
            val cookieManager = CookieManager(requireContext())
            val userToken = cookieManager.loadToken()

            // Kept in the fragment's arguments, so the token stays with the fragment until onStop
            // writes it back.
            arguments?.putString(USER_TOKEN, userToken)

            cookieManager.saveToken(buyerToken)
        }
    }

    /**
     * Writes to the companion field, so the callback replaces the one used by every other
     * instance.
     */
    fun initRefillClickedCallback(listener: DepositRefillClickCallback) {
        refillClickedCallback = listener
    }
}
