/*
 * Shows a pre-payment summary for one item (operation type, name, price, expandable description,
 * club offer link) and lets the user pay by card or from a deposit account. The arguments bundle
 * carries the PrePaymentData and, from the second factory, a user token and a buyer token. The
 * presenter set up in initPresenter drives the screen through view callbacks such as showDeposits,
 * showDepositChoiceDialog and the card button enable/show methods. Deposit choice runs through the
 * shared `list`: the adapter built in init renders it, a row click marks exactly one item, and the
 * dialog's pay button hands that item's id to the presenter. A non-empty buyer token is written to
 * CookieManager before data is requested, and a non-empty user token is written in onStop.
 */
package bramerex.ru.zalvitix.modules.payment.pre_payment.view

import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.util.Log
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.Fragment
import com.github.nitrico.lastadapter.Holder
import com.github.nitrico.lastadapter.LastAdapter
import bramerex.ru.zalvitix.BR
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.app.app_data_parse.model.entity.TypeDesign
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.databinding.ComponentDepositListItemBinding
import bramerex.ru.zalvitix.databinding.DescriptionValueBinding
import bramerex.ru.zalvitix.databinding.PrePaymentFragmentBinding
import bramerex.ru.zalvitix.modules.payment.PaymentSettings
import bramerex.ru.zalvitix.modules.payment.pre_payment.PrePaymentAssembler
import bramerex.ru.zalvitix.modules.payment.pre_payment.presenter.PrePaymentData
import bramerex.ru.zalvitix.modules.payment.pre_payment.presenter.item.DepositItem
import bramerex.ru.zalvitix.modules.selectclub.presenter.ClubData
import bramerex.ru.zalvitix.network.interceptors.CookieManager
import bramerex.ru.zalvitix.util.setOnClickListenerHaptic
import bramerex.ru.zalvitix.util.UIUtils

class PrePaymentFragment : PrePaymentFragmentView() {
    companion object {

        const val PAY_CLUB_CARDS = "pay_club_cards"

        /**
         * Bundle keys read back by getPrePaymentData, getInitUserToken and getBuyerToken.
         */
        const val PREPAYMENT_DATA_ARG = "PREPAYMENT_DATA_ARG"
        const val BUYER_TOKEN = "BUYER_TOKEN"
        const val USER_TOKEN = "USER_TOKEN"

        /**
         * Returns PrePaymentFragment2 when the design is SURGUT, otherwise this class. Only the
         * data is stored, so both token getters return "" and neither loadBuyerToken nor onStop
         * writes a token.
         */
        fun newInstance(prePaymentData: PrePaymentData): Fragment {
            val fragment = if (Settings.DESIGN == TypeDesign.SURGUT) {
                PrePaymentFragment2()
            } else {
                PrePaymentFragment()
            }
            val args = Bundle()
            args.putParcelable(PREPAYMENT_DATA_ARG, prePaymentData)
            fragment.arguments = args
            return fragment
        }

        /**
         * Same design switch as above, with both tokens stored as strings next to the data.
         */
        fun newInstance(prePaymentData: PrePaymentData, userToken: String, buyerToken: String) : Fragment {
            val fragment = if (Settings.DESIGN == TypeDesign.SURGUT) {
                PrePaymentFragment2()
            } else {
                PrePaymentFragment()
            }
            val args = Bundle()
            args.putString(USER_TOKEN, userToken)
            args.putString(BUYER_TOKEN, buyerToken)
            args.putParcelable(PREPAYMENT_DATA_ARG, prePaymentData)
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var binding: PrePaymentFragmentBinding

    /**
     * Adapter position of the last tapped deposit row, -1 until a row is tapped.
     */
    private var position: Int = -1

    /**
     * Shared with the adapter created in init; showDeposits refills this same instance so the
     * adapter keeps seeing it.
     */
    private var list: MutableList<DepositItem> = ArrayList()

    /**
     * Assigned in the init block, so it is set once the fragment is constructed.
     */
    private lateinit var adapter: LastAdapter

    /**
     * Null when there are no arguments or the stored parcelable is not a PrePaymentData.
     */
    override fun getPrePaymentData(): PrePaymentData? =
        arguments?.getParcelable<Parcelable>(PREPAYMENT_DATA_ARG) as? PrePaymentData

    /**
     * Single selection: clears doneVisible on every item, sets it on the tapped position, then
     * redraws the whole list.
     */
    private fun setDepositItemEnabled(holder: Holder<ComponentDepositListItemBinding>) {
        position = holder.adapterPosition
        list.forEach {
            it.apply {
                doneVisible = false
            }
        }
        list[position].doneVisible = true
        adapterNotify()
    }

    private fun adapterNotify(){
        adapter.notifyDataSetChanged()
    }

    override fun initPresenter() {
        PrePaymentAssembler().assemble(this)
    }

    /**
     * The operation type name is appended with no separator, and nothing is appended when the data
     * or its operation type is missing.
     */
    override fun getScreenName() = ZalviTixApp.appContext.getString(R.string.prepayment_screen_name_text) +
            (prePaymentData?.operationType?.operationTypeName ?: "")

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)
        setToolbarTitle(getString(R.string.payment_prep_title))
        showPrePaymentData(prePaymentData)
        binding.prePaymentCardPay.apply {
            isEnabled = PaymentSettings.IS_PAYMENT_BY_CARD_AVAILABLE
            setOnClickListener {
                // The unchecked oferta box blocks payment only for membership items; other items
                // go straight to the presenter.
                if (Settings.SHOULD_ACCEPT_OFERTA && !binding.ofertaCheckbox.isChecked) {
                    if (prePaymentData?.isMembership == true) {
                        showDialog("", getString(R.string.need_accept_oferta_error))
                        return@setOnClickListener
                    }

                }

                presenter.cardPayClicked()
            }
        }

        binding.prePaymentOferta.setTextColor(Settings.COLOR_PRIMARY)
        binding.prePaymentSecure.setTextColor(Settings.COLOR_PRIMARY)


        // Hidden when deposit payment is off, or when the item is a membership and membership
        // payment from a deposit is not allowed.
        if (PaymentSettings.IS_PAYMENT_BY_DEPOSIT_AVAILABLE == false) {
            binding.depositPay.visibility = View.GONE
        } else if ( PaymentSettings.ALLOW_MEMBERSHIP_FROM_DEPOSIT_PAYMENT == false && prePaymentData?.isMembership == true) {
            binding.depositPay.visibility = View.GONE
        }

        // When deposit payment is on, taps pass the same oferta check as the card button; when
        // off, the button is also disabled.
        if (PaymentSettings.IS_PAYMENT_BY_DEPOSIT_AVAILABLE) {
            binding.depositPay.setOnClickListener {
                if (Settings.SHOULD_ACCEPT_OFERTA && !binding.ofertaCheckbox.isChecked) {
                    if (prePaymentData?.isMembership == true) {
                        showDialog("", getString(R.string.need_accept_oferta_error))
                        return@setOnClickListener
                    }

                }

                presenter.payDepositButtonClicked()
            }
        } else {
            binding.depositPay.isEnabled = false
        }

        // Shows the checkbox only in the same case that the click checks above can block.
        if (Settings.SHOULD_ACCEPT_OFERTA && prePaymentData?.isMembership == true) {
            binding.acceptOfertaLayout.visibility = View.VISIBLE
        }
    }

    /**
     * The buyer token is written to CookieManager before presenter.requestData is called.
     */
    override fun requestData() {
        loadBuyerToken()
        presenter.requestData()
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        // Every other method reads the binding set here, so none may run before the view is
        // created.
        binding = PrePaymentFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun enableDepositButton() {
        binding.depositPay.isEnabled = true
    }

    override fun submitEmailSuccess() {
    }

    override fun updateNewMoreScreen() {
    }

    /**
     * The offer link gets its click handler only once a club is shown.
     */
    override fun showClub(club: ClubData) {
        binding.prePaymentClub.text = club.name
        binding.prePaymentOferta.setOnClickListenerHaptic {
            openUrlInternal(club.ofertaUrl, getString(R.string.offer_title))
        }
    }

    override fun showDepositChoiceDialog() {

        val dialogView = layoutInflater.inflate(R.layout.alert_dialog_recyclerview, null)

        // The shared adapter is attached to each new dialog's RecyclerView; doneVisible flags from
        // an earlier dialog stay on the items.
        adapter.into(dialogView.findViewById(R.id.alertDialogRecyclerView))
        adapter.notifyDataSetChanged()

        // No dialog is shown when the fragment has no context.
        val context = context
        if (context != null) {
            val dialogTitle = UIUtils.getAlertCustomTitle(context)
            dialogTitle.text = getString(R.string.choose_personal_account)

            val dialog = AlertDialog.Builder(context).setCustomTitle(dialogTitle)
                    .setView(dialogView)
                    .setPositiveButton(getString(R.string.pay_title)) { di, _ ->
                        di.dismiss()
                        // If no row was tapped, firstOrNull gives null and the presenter is not
                        // called; the dialog just closes.
                        list.firstOrNull { it.doneVisible }?.let { presenter.depositForPaySelected(it.id) }
                    }
                    .setNegativeButton(getString(R.string.cancel)) { di, _ -> di.cancel() }.create().apply {
                        // AlertDialog buttons exist only once the dialog is shown, so their colors
                        // are set in the show listener.
                        setOnShowListener {
                            getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(requireContext(), R.color.textDayBlack400NightWhite500))
                            getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(requireContext(), R.color.textDayBlack400NightWhite500))
                        }
                    }
            dialog.show()
        }
    }

    /**
     * The adapter is not notified here; it redraws when the choice dialog opens.
     */
    override fun showDeposits(deposits: List<DepositItem>) {
        list.clear()
        list.addAll(deposits)

        if (!PaymentSettings.HIDE_DEPOSIT_BALANCE) {
            // Old rows are removed first, so repeated calls do not stack duplicates; with
            // HIDE_DEPOSIT_BALANCE the rows are left as they were.
            binding.depositsLayout.removeAllViews()
            deposits.forEach {
                // Inflated against the container for layout params but not attached, then added
                // explicitly.
                val view = DescriptionValueBinding.bind(layoutInflater.inflate(R.layout.description_value, binding.depositsLayout, false))
                view.description.text = it.name
                view.value.text = it.amount
                binding.depositsLayout.addView(view.root)
            }
        }
    }

    override fun enableCardPayButton() {
        binding.prePaymentCardPay.isEnabled = true
    }

    override fun disableCardPayButton() {
        binding.prePaymentCardPay.isEnabled = false
    }

    override fun showCardPayButton() {
        binding.prePaymentCardPay.visibility = View.VISIBLE
    }

    override fun hideCardPayButton() {
        binding.prePaymentCardPay.visibility = View.GONE
    }

    override fun showMakeDepositButton() {
    }

    override fun hideMakeDepositButton() {
    }

    private fun showPrePaymentData(prePaymentData: PrePaymentData?) {
        // Missing fields show as empty text.
        binding.prePaymentOperationType.text = prePaymentData?.operationType?.operationTypeName ?: ""
        binding.prePaymentTrainingName.text = prePaymentData?.itemName ?: ""
        // Example: a price of 1500 shows as "1500 " followed by CURRENCY_SYMBOL; a null price
        // shows empty text with no symbol.
        binding.prePaymentPriceValue.text =
                (prePaymentData?.price?.toString() ?: "").let {
                    if (it.isNotBlank()) "$it ${PaymentSettings.CURRENCY_SYMBOL}" else it
                }
        val descriptionString = prePaymentData?.itemDescription ?: ""
        binding.prePaymentDescription.text = descriptionString
        binding.prePaymentShowFullText.setTextColor(Settings.COLOR_PRIMARY)

        // Long descriptions are collapsed to three lines with a button to expand them
        binding.prePaymentDescription.post {
            // Runs after layout, when lineCount reflects the real wrapping instead of 0.
            Log.d("lessons", "line count = ${binding.prePaymentDescription.lineCount}")
            // Example: 3 lines hides the button; 4 or more lines cuts the text to 3 with an
            // ellipsis and shows it.
            if (binding.prePaymentDescription.lineCount < 4) {
                binding.prePaymentShowFullText.visibility = View.GONE
            } else {
                binding.prePaymentDescription.maxLines = 3
                binding.prePaymentDescription.ellipsize = TextUtils.TruncateAt.END
                binding.prePaymentShowFullText.visibility = View.VISIBLE
            }
        }

        // Expanding allows up to 50 lines and hides the button, so the description cannot be
        // collapsed again.
        binding.prePaymentShowFullText.setOnClickListenerHaptic {
            binding.prePaymentDescription.ellipsize = null
            binding.prePaymentDescription.maxLines = 50
            binding.prePaymentDescription.text = descriptionString
            binding.prePaymentShowFullText.visibility = View.GONE
        }

        binding.prePaymentSecure.setOnClickListenerHaptic {
            // The security link opens with an empty title.
            val link = PaymentSettings.SECURITY_LINK
            openUrlInternal(link, "")
        }
    }

    override fun getInitUserToken(): String {
        // Empty string when the argument is absent; callers test the length.
        return arguments?.getString(USER_TOKEN) ?: ""
    }

    override fun getBuyerToken(): String {
        return arguments?.getString(BUYER_TOKEN) ?: ""
    }

    override fun loadBuyerToken() {
        // Only a non-empty buyer token is written.
        if (getBuyerToken().length > 0) {

            CookieManager(requireContext()).saveToken(getBuyerToken())

            Log.d("Debug", "buyer token applied")
        }
    }

    override fun onStop() {
        super.onStop()

        // Writes the creation-time user token to CookieManager whenever the fragment stops, after
        // the buyer token was written in requestData.
        if (getInitUserToken().length > 0) {
            CookieManager(requireContext()).saveToken(getInitUserToken())

            Log.d("Debug", "prepayment token user loaded")
        }
    }

    init {
        // Runs at construction, before any view exists, binding the adapter to `list` through
        // BR.item. Each bound row gets its arrow tinted with the primary color, and a tap gives
        // haptic feedback before selecting that row.
        adapter = LastAdapter(list, BR.item).map<DepositItem, ComponentDepositListItemBinding>(R.layout.component_deposit_list_item) {
            onBind {
                ImageViewCompat.setImageTintList(it.binding.arrow, ColorStateList.valueOf(Settings.COLOR_PRIMARY))
            }
            onClick {
                it.itemView.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
                setDepositItemEnabled(it)
            }
        }
    }

}
