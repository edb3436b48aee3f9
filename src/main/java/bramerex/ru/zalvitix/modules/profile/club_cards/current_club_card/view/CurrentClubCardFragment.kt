/*
 * Shows one club card product, passed in through the fragment arguments, and lets the user buy it,
 * acting as the view for the product-description presenter. The product is read from the arguments
 * on every access, and newInstance is what puts it there. onCreateView inflates the data-bound
 * layout and binds a ClubCardItem built from the product. initViewsKotlin hands the product to the
 * presenter, fills in the description and wires the buy button. The presenter then drives that
 * button through the show, disable, hide and progress callbacks.
 */
package bramerex.ru.zalvitix.modules.profile.club_cards.current_club_card.view

import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.databinding.CurrentClubCardFragmentBinding
import bramerex.ru.zalvitix.modules.goods.goods.model.entity.ProductData
import bramerex.ru.zalvitix.modules.goods.product_description.presenter.ProductDescriptionPresenter
import bramerex.ru.zalvitix.modules.goods.product_description.view.ProductDescriptionView
import bramerex.ru.zalvitix.modules.payment.PaymentSettings
import bramerex.ru.zalvitix.modules.profile.club_cards.current_club_card.CurrentClubCardAssembler
import bramerex.ru.zalvitix.modules.profile.club_cards.presenter.ClubCardItem
import bramerex.ru.zalvitix.util.BalanceFormatter
import bramerex.ru.zalvitix.util.HtmlUtils
import bramerex.ru.zalvitix.util.gone
import bramerex.ru.zalvitix.util.setOnClickListenerHaptic
import bramerex.ru.zalvitix.util.setWebAndPhoneNumberLinks

class CurrentClubCardFragment : BaseFragment<ProductDescriptionPresenter>(),
    CurrentClubCardView,
    ProductDescriptionView {
    private lateinit var binding: CurrentClubCardFragmentBinding
    private val balanceFormatter = BalanceFormatter()

    override val product: ProductData? get() {
        // Returns null when the fragment was created without arguments. The getters below then
        // fall back to false, empty text or zero.
        return if (getArguments() != null) getArguments()!!.getParcelable(PRODUCT_ARG) else null
    }

    override fun initPresenter() {
        CurrentClubCardAssembler().assemble(this)
    }

    protected override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)
        setToolbarTitle(getString(R.string.card_decs))
        val product = this.product
        if (product != null) {
            presenter.initialize(product)
            val description: Spanned?
            if (HtmlUtils.checkLinksTag(product.description)) {
                description = Html.fromHtml(product.description)
            } else {
                description = HtmlUtils.cleanHtml(product.description).setWebAndPhoneNumberLinks(
                    this
                )
            }
            // Without LinkMovementMethod, the links in the description would be drawn but would
            // not respond to taps.
            binding.tvDescription.setMovementMethod(LinkMovementMethod.getInstance())
            binding.tvDescription.text = description
        }
        // The buy handler is attached even when no product was supplied.
        binding.buyCardBtn.setOnClickListenerHaptic { presenter.buyClicked() }
        showToolbarBackButton(true)
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = CurrentClubCardFragmentBinding.inflate(
            inflater, container,
            false
        )
        return binding.getRoot()
    }

    override fun showPriceButton(price: String, employeesSize: Int) {
        // An empty price leaves the button untouched. For example, the price "990" gives the label
        // "990", a space, the currency symbol, two spaces and then the buy text.
        if (price.length > 0) {
            binding.buyCardBtn.setEnabled(true)
            binding.buyCardBtn.setText(price + " " + PaymentSettings.CURRENCY_SYMBOL + "  " + getString(
                R.string.product_description_buy_button
            ))
        }
    }

    /**
     * Besides disabling the button, this hides every price display so that no cost is shown for an
     * unavailable card.
     */
    override fun disablePriceButton() {
        binding.buyCardBtn.setEnabled(false)
        binding.buyCardBtn.setText(getString(R.string.product_description_buy_unavailable))
        binding.costTitle.setVisibility(View.GONE)
        binding.cost.setVisibility(View.GONE)
        binding.cardLayout.newCostTxt.setVisibility(View.GONE)
    }

    override fun hidePriceButton() {
        binding.buyCardBtn.setVisibility(View.GONE)
    }

    override fun showPriceButtonProgress() {
        // The blank, disabled button cannot be pressed again until a later callback changes it.
        binding.buyCardBtn.setText("")
        binding.buyCardBtn.setEnabled(false)
    }

    override val initToken: String get() {
        return ""
    }

    override val clientToken: String get() {
        return ""
    }

    override val tin: String get() {
        return ""
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The binding is assigned here after super, so the item getter below works on this
        // data-bound layout.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.current_club_card_fragment,
            container, false
        )
        // item is read only after the binding is set, because its getter hides views through the
        // lateinit binding.
        binding.setCardItem(item)
        return binding.getRoot()
    }

    val item: ClubCardItem
        get() {
            // Without a product, a default ProductData is used so that the card still binds.
            val pd = product ?: ProductData()

            // A card with no day count hides the time icon and the time title, so this getter
            // changes views as well as building the item.
            if (pd.daysCount.length == 0) {
                binding.cardLayout.iconTimeImg.gone()
                binding.timeTitle.gone()
            }

            return ClubCardItem(
                pd.id, pd.name, pd.price,
                balanceFormatter.formatBalance(pd.price.toString()),
                pd.daysCount, pd.oldPrice, pd.description,
                pd.needVerification, pd.isRecurrent, pd.tin
            )
        }

    override val sellerId: String get() {
        return ""
    }

    override val isNeedVerification: Boolean get() {
        return product?.needVerification ?: false
    }

    override val serviceId: String get() {
        return product?.id ?: ""
    }

    override val appointmentId: String get() {
        return ""
    }

    override val amount: Float get() {
        return product?.price ?: 0f
    }

    override val name: String get() {
        return product?.name ?: ""
    }

    override val description: String get() {
        return product?.description ?: ""
    }

    override fun enablePriceButton() {
    }

    override fun setProductData(product: ProductData) {
    }

    override fun justDisableBuyButton() {
    }

    companion object {
        private const val PRODUCT_ARG = "PRODUCT_ARG"


        /**
         * Stores the product under PRODUCT_ARG, which is where the product getter reads it back
         * from.
         */
        fun newInstance(product: ProductData): CurrentClubCardFragment {
            val f = CurrentClubCardFragment()
            val bundle = Bundle()
            bundle.putParcelable(PRODUCT_ARG, product)
            f.setArguments(bundle)
            return f
        }
    }
}
