/*
 * Implements the gift screen's view. It collects a masked recipient phone, shows the choose-friend
 * button when the presenter asks, and reads the pre-payment data passed in its arguments. The
 * presenter is built by the assembler from initPresenter. The buy button checks the input before
 * the presenter sees it.
 */
package bramerex.ru.zalvitix.modules.goods.product_description.service_gift.view

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.redmadrobot.inputmask.MaskedTextChangedListener

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.databinding.ServiceGiftFragmentBinding
import bramerex.ru.zalvitix.modules.form.FormSettings
import bramerex.ru.zalvitix.modules.goods.product_description.service_gift.ServiceGiftAssembler
import bramerex.ru.zalvitix.modules.goods.product_description.service_gift.presenter.ServiceGiftPresenter
import bramerex.ru.zalvitix.modules.payment.pre_payment.presenter.PrePaymentData
import bramerex.ru.zalvitix.util.setOnClickListenerHaptic

class ServiceGiftFragment : BaseFragment<ServiceGiftPresenter>(), ServiceGiftView {

    /**
     * Assigned in createView; any access before the view is created throws.
     */
    private lateinit var binding: ServiceGiftFragmentBinding

    override fun initPresenter() {
        ServiceGiftAssembler().assemble(this)
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)
        setToolbarTitle("")
        showToolbarBackButton(true)

        binding.chooseFriend.setOnClickListenerHaptic { presenter.chooseFriendClicked() }
        binding.buyBtn.setOnClickListenerHaptic {
            // Strips everything except digits and plus signs, so input like "+1 (234) 567-89-00"
            // reaches the presenter as "+12345678900".
            val number = binding.phoneNumberET.text.toString().replace("[^0-9+]".toRegex(), "")
            // Four or fewer remaining characters, such as a field holding only a short prefix,
            // count as empty and show a toast instead of buying.
            if (number.length > 4) presenter.buyClicked(number) else {
                showToast(getString(R.string.fill_for_present))
            }
        }
        initPhoneEditText()
    }

    override fun requestData() {
        presenter.requestFriends()
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View = ServiceGiftFragmentBinding.inflate(inflater).also {
        binding = it
    }.root

    override fun getPrePaymentData(): PrePaymentData? {
        // Returns null when the argument is missing or is not PrePaymentData, in which case the
        // presenter opens nothing.
        val arg = arguments?.getParcelable<Parcelable>(SERVICE_GIFT_FRAGMENT)
        return if (arg is PrePaymentData)  arg else null
    }

    override fun setAddFriendsVisibility(status: Boolean) {
        binding.chooseFriend.visibility = if (status) View.VISIBLE else View.GONE
    }

    override fun setPhoneNumber(phoneNumber: String) {
        binding.phoneNumberET.setText(phoneNumber)
    }

    private fun initPhoneEditText() {
        val DEFAULT_HINT = FormSettings.COUNTRY_CODE  + " ([___]) [___]-[__]-[__]"
        // One listener formats the text as it is typed and also reacts to focus changes, so it is
        // attached for both events.
        val mMaskedTextChangedListener = MaskedTextChangedListener(DEFAULT_HINT, true, binding.phoneNumberET, null, null)
        binding.apply {
            phoneNumberET.addTextChangedListener(mMaskedTextChangedListener)
            phoneNumberET.onFocusChangeListener = mMaskedTextChangedListener
        }
        // The field is prefilled with the country code only when it is empty, so any text already
        // there is kept.
        if (binding.phoneNumberET.text.isNullOrEmpty()) {
            binding.phoneNumberET.setText(FormSettings.COUNTRY_CODE, TextView.BufferType.EDITABLE)
        }

    }

    companion object {
        const val SERVICE_GIFT_FRAGMENT = "SERVICE_GIFT_FRAGMENT"

        /**
         * Stores the data under SERVICE_GIFT_FRAGMENT, the same key getPrePaymentData reads.
         */
        fun newInstance(prePaymentData: PrePaymentData): Fragment {
            val fragment = ServiceGiftFragment()
            val args = Bundle()
            args.putParcelable(SERVICE_GIFT_FRAGMENT, prePaymentData)
            fragment.arguments = args
            return fragment
        }
    }

}
