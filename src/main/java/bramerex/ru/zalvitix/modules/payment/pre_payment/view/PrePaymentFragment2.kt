/*
 * Shows a pre-payment screen: a list of priced items and totals, plus buttons to pay by card, top
 * up a deposit, or pay from a deposit account. The presenter is built by PrePaymentAssembler in
 * initPresenter and drives the screen through the overridden view methods, such as showBranches,
 * showDeposits and the show, hide, enable and disable calls for buttons. Paying from a deposit
 * works in steps: depositPay disables itself and notifies the presenter, the presenter opens
 * showDepositChoiceDialog, a tapped row becomes the single selection, and the positive button
 * sends that row's id back. The buyer token is written to the cookie store before data is
 * requested, and onStop writes the initial user token back.
 */
package bramerex.ru.zalvitix.modules.payment.pre_payment.view

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.InputType
import android.util.Log
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import com.github.nitrico.lastadapter.Holder
import com.github.nitrico.lastadapter.LastAdapter
import bramerex.ru.zalvitix.BR
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.databinding.ComponentDepositListItemBinding
import bramerex.ru.zalvitix.databinding.EditableDialogLayoutBinding
import bramerex.ru.zalvitix.databinding.PrePaymentFragment2Binding
import bramerex.ru.zalvitix.modules.payment.PaymentSettings
import bramerex.ru.zalvitix.modules.payment.pre_payment.PrePaymentAssembler
import bramerex.ru.zalvitix.modules.payment.pre_payment.presenter.PrePaymentData
import bramerex.ru.zalvitix.modules.payment.pre_payment.presenter.item.CostServicesItem
import bramerex.ru.zalvitix.modules.payment.pre_payment.presenter.item.DashedDividerItem
import bramerex.ru.zalvitix.modules.payment.pre_payment.presenter.item.DepositItem
import bramerex.ru.zalvitix.modules.payment.pre_payment.presenter.item.SolidDividerItem
import bramerex.ru.zalvitix.modules.payment.pre_payment.presenter.item.TotalSumItem
import bramerex.ru.zalvitix.modules.selectclub.presenter.ClubData
import bramerex.ru.zalvitix.network.interceptors.CookieManager
import bramerex.ru.zalvitix.screens.new_more.NewMoreScreen
import bramerex.ru.zalvitix.ui.components.items.EmptySpaceItem
import bramerex.ru.zalvitix.ui.components.items.HeaderItem2
import bramerex.ru.zalvitix.user.User
import bramerex.ru.zalvitix.util.UIUtils
import bramerex.ru.zalvitix.util.setOnClickListenerHaptic

class PrePaymentFragment2 : PrePaymentFragmentView() {

    /**
     * Assigned in createView; any view callback that runs before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: PrePaymentFragment2Binding

    /**
     * Shared with adapter by reference, so every change here must be followed by a notify call on
     * adapter before the RecyclerView shows it.
     */
    private val list = mutableListOf<Any>()
    /**
     * Each item class is bound to its own layout, and each item is passed into the layout through
     * the BR.item binding variable.
     */
    private val adapter = LastAdapter(list, BR.item)
            .map<HeaderItem2>(R.layout.component_header_item3)
            .map<SolidDividerItem>(R.layout.component_solid_divider_item)
            .map<CostServicesItem>(R.layout.component_price_element_item)
            .map<SolidDividerItem>(R.layout.component_solid_divider_item)
            .map<TotalSumItem>(R.layout.component_total_sum_item)
            .map<DashedDividerItem>(R.layout.dashed_divider_item)
            .map<EmptySpaceItem>(R.layout.component_empty_space)
    /**
     * Index of the most recently tapped deposit row; stays -1 until the first tap.
     */
    private var position: Int = -1

    private val listDeposits = mutableListOf<DepositItem>()
    /**
     * Adapter for the deposit choice dialog. Each bound row tints its arrow with
     * Settings.COLOR_PRIMARY, and a tap gives haptic feedback and selects that row.
     */
    private val adapterDeposit = LastAdapter(listDeposits, BR.item)
            .map<DepositItem, ComponentDepositListItemBinding>(R.layout.component_deposit_list_item) {
                onBind {
                    ImageViewCompat.setImageTintList(it.binding.arrow,
                            ColorStateList.valueOf(Settings.COLOR_PRIMARY))
                }
                onClick {
                    it.itemView.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                    setDepositItemEnabled(it)
                }
            }

    /**
     * Keeps exactly one row selected: all doneVisible flags are cleared, then the tapped row's
     * flag is set. For example, tapping the second of three rows gives false, true, false.
     * notifyDataSetChanged then redraws every row, so the previous row's check mark also
     * disappears.
     */
    private fun setDepositItemEnabled(holder: Holder<ComponentDepositListItemBinding>) {
        position = holder.adapterPosition
        listDeposits.forEach { it.doneVisible = false }
        listDeposits[position].doneVisible = true
        adapterDeposit.notifyDataSetChanged()
    }

    override fun getPrePaymentData(): PrePaymentData? {
        // Reads PREPAYMENT_DATA_ARG from the arguments; the type check returns null when the
        // arguments or the key are missing.
        val arg = arguments?.getParcelable<PrePaymentData>("PREPAYMENT_DATA_ARG")
        if (arg is PrePaymentData) {
            return arg
        }
        return null
    }

    override fun showClub(club: ClubData) {
        binding.prePaymentOferta.setOnClickListenerHaptic {
            presenter.linkClicked(true)
        }

        // With an empty ofertaUrl the link is hidden, but its listener stays attached.
        if (club.ofertaUrl.isEmpty()) {
            binding.prePaymentOferta.visibility = View.GONE
        }
    }

    override fun requestData() {
        // The buyer token is saved first, so it is already stored when presenter.requestData()
        // starts.
        loadBuyerToken()
        presenter.requestData()
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        // container is not used; the layout is inflated without a parent.
        binding = PrePaymentFragment2Binding.inflate(inflater)
        return binding.root
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)

        // Attaches the main adapter to the RecyclerView. Items stay empty until showBranches fills
        // list.
        adapter.into(binding.mapRecyclerView)

        setToolbarTitle(getString(R.string.payment_title))
        showToolbarBackButton(true)

        binding.prePaymentSecure.setOnClickListenerHaptic {
            presenter.linkClicked(false)
        }

        if (PaymentSettings.SECURITY_LINK.isEmpty()) {
            binding.prePaymentSecure.visibility = View.GONE
        }

        // When email checking is enabled and the user's email is blank, the email dialog opens
        // instead of paying. After a successful submit, submitEmailSuccess continues with
        // buyServiceClicked, but cardPayClicked is not called on that path.
        binding.prePaymentCardPay.setOnClickListenerHaptic {
            if (PaymentSettings.IS_EMAIL_CHECK
                    && User.getInstance().email.trim().isEmpty()) {
                openEditEmailDialog()
            } else {
                presenter.cardPayClicked()
                buyServiceClicked()
            }
        }
        binding.prePaymentMakeDeposit.setOnClickListenerHaptic {
            presenter.makeDepositClicked()
        }
        binding.depositPay.setOnClickListener {
            // Disabled right away so repeated taps cannot start the flow twice. It is enabled
            // again by enableDepositButton or when the deposit dialog is cancelled.
            it.isEnabled = false
            presenter.payDepositButtonClicked()
        }
        // checkPayByDeposit needs PREPAYMENT_DATA_ARG; without it the !! throws a
        // NullPointerException.
        checkPayByDeposit()
    }

    private fun openEditEmailDialog() {
        // This local binding hides the fragment's binding inside this method.
        val binding = EditableDialogLayoutBinding.inflate(layoutInflater)
        val dialog: AlertDialog =
                AlertDialog.Builder(requireContext(), R.style.DialogStyle)
                        .setView(binding.root)
                        .setTitle(getString(R.string.fill_email_dialog_title_text))
                        .setMessage(getString(R.string.fill_email_dialog_message_text))
                        .setPositiveButton(getString(R.string.save_title), null)
                        .setNegativeButton(getString(R.string.cancel), null)
                        .create()

        binding.emailEditText.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
        binding.emailEditText.setHintText(getString(R.string.email_hint))

        dialog.setOnShowListener { di ->
            dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                    .setTextColor(resources.getColor(R.color.textDayBlack400NightWhite500))
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                    .setTextColor(resources.getColor(R.color.textDayBlack400NightWhite500))

            val buttonPositive = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
            buttonPositive.setOnClickListenerHaptic {
                dialog.dismiss()

                val email = binding.emailEditText.getText().trim().toString()
                if (!email.isNullOrEmpty()
                        && email.contains("@")
                        && email.substringAfterLast("@").contains(".")) {
                    presenter.submitEmail(email)
                } else {
                    showDialog("", getString(R.string.profile_inputdata_alert_message_input_valid_email))
                }
            }
            val buttonNegative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
            buttonNegative.setOnClickListenerHaptic {
                dialog.dismiss()
            }
        }
        dialog.show()
    }

    override fun submitEmailSuccess() {
        buyServiceClicked()
    }

    override fun updateNewMoreScreen() {
        (fragmentNavigator.getMainFragmentInstance() as? NewMoreScreen)
                ?.doUpdateAccountData = true
    }

    override fun enableDepositButton() {
        binding.depositPay?.isEnabled = true
    }

    private fun checkPayByDeposit() {
        // Outcomes: for a membership with deposit payment unavailable, the button is hidden and
        // disabled. For a membership with it available, the button follows
        // ALLOW_MEMBERSHIP_FROM_DEPOSIT_PAYMENT. For anything else, it follows
        // IS_PAYMENT_BY_DEPOSIT_AVAILABLE.
        arguments?.getParcelable<PrePaymentData>("PREPAYMENT_DATA_ARG")!!.isMembership.let {
            if (it) {
                if (!PaymentSettings.IS_PAYMENT_BY_DEPOSIT_AVAILABLE) {
                    binding.depositPay.visibility = View.GONE
                    binding.depositPay.isEnabled = false
                } else {
                    binding.depositPay.visibility = if (PaymentSettings.ALLOW_MEMBERSHIP_FROM_DEPOSIT_PAYMENT) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                    binding.depositPay.isEnabled = PaymentSettings.ALLOW_MEMBERSHIP_FROM_DEPOSIT_PAYMENT
                }
            } else {
                binding.depositPay.visibility =
                        if (PaymentSettings.IS_PAYMENT_BY_DEPOSIT_AVAILABLE) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                binding.depositPay.isEnabled = PaymentSettings.IS_PAYMENT_BY_DEPOSIT_AVAILABLE
            }
        }
    }

    override fun initPresenter() {
        PrePaymentAssembler().assemble(this)
    }

    override fun showDeposits(deposits: List<DepositItem>) {
        // Only replaces the data. Rows are redrawn by the notifyDataSetChanged call in
        // showDepositChoiceDialog.
        listDeposits.clear()
        listDeposits.addAll(deposits)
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
        binding.prePaymentMakeDeposit.visibility = View.VISIBLE
    }

    override fun hideMakeDepositButton() {
        binding.prePaymentMakeDeposit.visibility = View.GONE
    }

    override fun showDepositChoiceDialog() {
        // A new dialog view is inflated on each call, and adapterDeposit is reattached to that
        // view's RecyclerView.
        val view = layoutInflater.inflate(R.layout.alert_dialog_recyclerview, null)

        adapterDeposit.into(view.findViewById(R.id.alertDialogRecyclerView))
        adapterDeposit.notifyDataSetChanged()

        context?.let { context ->
            val alertCustomTitle = UIUtils.getAlertCustomTitle(context).apply {
                text = getString(R.string.choose_personal_account)
            }
            val dialog = AlertDialog.Builder(context)
                    .setCustomTitle(alertCustomTitle)
                    .setView(view)
                    .setPositiveButton(getString(R.string.pay_title))
                    { dialog, i ->
                        dialog.dismiss()
                        // Sends the id of the first deposit whose doneVisible flag is set, which
                        // is the row chosen through setDepositItemEnabled.
                        presenter.depositForPaySelected(
                                listDeposits
                                        .filter { item -> item.doneVisible }[0].id)
                    }
                    .setNegativeButton(getString(R.string.cancel))
                    { dialog, i ->
                        if (binding.depositPay != null) {
                            binding.depositPay.isEnabled = true
                        }
                        // cancel() rather than dismiss() also fires the cancel listener below, so
                        // depositPay is re-enabled there as well.
                        dialog.cancel()
                    }.create()
            // Covers back press and outside taps, which would otherwise leave depositPay disabled.
            dialog.setOnCancelListener {
                binding.depositPay.isEnabled = true
            }
            dialog.setOnShowListener {
                val buttonNegative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                buttonNegative.setTextColor(ContextCompat.getColor(
                        requireContext(), R.color.textDayBlack400NightWhite500))
                val buttonPositive = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                buttonPositive.setTextColor(ContextCompat.getColor(
                        requireContext(), R.color.textDayBlack400NightWhite500))
            }
            dialog.show()
        }
    }

    override fun showBranches(branch: List<Any>) {
        // Replaces the whole list, then reveals the bottom buttons and logo, which stay hidden
        // until the first data arrives.
        list.clear()
        list.addAll(branch)
        adapter.notifyDataSetChanged()

        binding.bottomViews.visibility = View.VISIBLE
        binding.logoImg.visibility = View.VISIBLE
    }

    override fun getInitUserToken(): String {
        // Returns an empty string when the argument is missing; the callers treat empty as "no
        // token".
        return arguments?.getString("USER_TOKEN") ?: ""
    }

    override fun getBuyerToken(): String {
        return arguments?.getString("BUYER_TOKEN") ?: ""
    }

    override fun loadBuyerToken() {
        // Writes the buyer token to the cookie store only when one was passed in.
        if (getBuyerToken().isNotEmpty()) {
            CookieManager(requireContext()).saveToken(getBuyerToken())
            Log.d("Debug", "buyer token applied")
        }
    }

    override fun onStop() {
        super.onStop()
        // Runs on every stop, not only when leaving the screen, so the stored token goes back to
        // the initial user's token each time.
        if (getInitUserToken().isNotEmpty()) {
            CookieManager(requireContext()).saveToken(getInitUserToken())
            Log.d("Debug", "prepayment token user loaded")
        }
    }

}
