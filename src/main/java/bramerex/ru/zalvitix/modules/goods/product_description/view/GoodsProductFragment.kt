/*
 * Shows one product or service and lets the user buy it, or buy it as a gift. The fragment is
 * created either with a ProductData, which initViewsKotlin renders at once, or with a service id
 * and texts, for which requestData asks the presenter to load the product and setProductData
 * renders the result. The argument bundle is the shared state: most view properties the presenter
 * reads are taken from it on each access. The presenter then drives the buy button through the
 * show, disable, hide and progress methods. Buy clicks reach presenter.buyClicked only after the
 * recurrent-consent check passes.
 */
package bramerex.ru.zalvitix.modules.goods.product_description.view

import android.graphics.Bitmap
import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.MainActivity
import bramerex.ru.zalvitix.app.app_data_parse.model.entity.TypeDesign
import bramerex.ru.zalvitix.app.club.ClubSettings
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.databinding.GoodsProductDescriptionFragmentBinding
import bramerex.ru.zalvitix.modules.goods.goods.GoodsSettings
import bramerex.ru.zalvitix.modules.goods.goods.model.entity.ProductData
import bramerex.ru.zalvitix.modules.goods.product_description.ProductDescriptionAssembler
import bramerex.ru.zalvitix.modules.goods.product_description.presenter.ProductDescriptionPresenter
import bramerex.ru.zalvitix.modules.payment.PaymentSettings
import bramerex.ru.zalvitix.util.HtmlUtils
import bramerex.ru.zalvitix.util.UIUtils
import bramerex.ru.zalvitix.util.gone
import bramerex.ru.zalvitix.util.setOnClickListenerHaptic
import bramerex.ru.zalvitix.util.setWebAndPhoneNumberLinks
import bramerex.ru.zalvitix.util.visible

/**
 * Acts as the ProductDescriptionView for the presenter, which initPresenter attaches through
 * ProductDescriptionAssembler.
 */
class GoodsProductFragment : BaseFragment<ProductDescriptionPresenter>(),
    ProductDescriptionView {

    companion object {
        const val APPOINTMENT_ID = "APPOINTMENT_ID"
        const val PRODUCT_ARG = "PRODUCT_ARG"
        const val SERVICE_ID_ARG = "SERVICE_ID_ARG"
        const val SELLER_ID_ARG = "SELLER_ID_ARG"
        const val NAME_ID_ARG = "NAME_ID_ARG"
        const val DESC_ID_ARG = "DESC_ID_ARG"
        const val INIT_TOKEN = "INIT_TOKEN"
        const val CLIENT_TOKEN = "CLIENT_TOKEN"
        const val TIN_ARG = "TIN_ARG"

        /**
         * Product path: TIN is copied out of the product, or stored as "" when the product is
         * null. An explicit null appointmentId is stored as null, and the appointmentId getter
         * turns it into "".
         */
        @JvmStatic
        fun newInstance(
            product: ProductData?,
            sellerId: String,
            appointmentId: String? = ""
        ): GoodsProductFragment {
            return GoodsProductFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(PRODUCT_ARG, product)
                    putString(SELLER_ID_ARG, sellerId)
                    putString(APPOINTMENT_ID, appointmentId)
                    putString(TIN_ARG, (product?.tin ?: ""))
                }
            }
        }

        /**
         * Service path: no product is stored, so initViewsKotlin returns early and the product
         * comes later through requestData and setProductData.
         */
        @JvmStatic
        fun newInstance(
            serviceId: String,
            sellerId: String,
            name: String,
            desc: String,
            appointmentId: String
        ): GoodsProductFragment {
            return GoodsProductFragment().apply {
                arguments = Bundle().apply {
                    putString(SERVICE_ID_ARG, serviceId)
                    putString(SELLER_ID_ARG, sellerId)
                    putString(NAME_ID_ARG, name)
                    putString(DESC_ID_ARG, desc)
                    putString(APPOINTMENT_ID, appointmentId)
                }
            }
        }

        /**
         * Same as the service path, but also stores the init and client tokens.
         */
        fun newInstance(
            serviceId: String,
            sellerId: String,
            name: String,
            desc: String,
            token: String,
            clientId: String,
            appointmentId: String
        ): GoodsProductFragment {
            return GoodsProductFragment().apply {
                arguments = Bundle().apply {
                    putString(APPOINTMENT_ID, appointmentId)
                    putString(CLIENT_TOKEN, clientId)
                    putString(INIT_TOKEN, token)
                    putString(SERVICE_ID_ARG, serviceId)
                    putString(SELLER_ID_ARG, sellerId)
                    putString(NAME_ID_ARG, name)
                    putString(DESC_ID_ARG, desc)
                }
            }
        }
    }

    private var callback: OnBuyClickListener? = null

    override val appointmentId: String
        get() = arguments?.getString(APPOINTMENT_ID) ?: ""

    override val initToken: String
        get() = arguments?.getString(INIT_TOKEN) ?: ""

    override val clientToken: String
        get() = arguments?.getString(CLIENT_TOKEN) ?: ""

    /**
     * When no product argument is stored, the price of a freshly constructed ProductData is used
     * instead.
     */
    override val amount: Float
        get() = (arguments?.getParcelable<ProductData>(PRODUCT_ARG) ?: ProductData()).price

    /**
     * Uses the same fallback as amount: a default ProductData when the argument is missing.
     */
    override val isNeedVerification: Boolean
        get() = (arguments?.getParcelable<ProductData>(PRODUCT_ARG) ?: ProductData())
            .needVerification

    /**
     * Reads the displayed text rather than an argument, so it is only meaningful after
     * initViewsKotlin or setProductData has filled the view.
     */
    override val name: String
        get() = binding.name.text.toString()

    override val description: String
        get() = binding.description.text.toString()

    override val serviceId: String
        get() = arguments?.getString(SERVICE_ID_ARG) ?: ""

    override val sellerId: String
        get() = arguments?.getString(SELLER_ID_ARG) ?: ""

    override val tin: String
        get() = arguments?.getString(TIN_ARG) ?: ""

    private val lessonName: String
        get() = arguments?.getString(NAME_ID_ARG) ?: ""

    private val lessonDescription: String
        get() = arguments?.getString(DESC_ID_ARG) ?: ""

    /**
     * The type check makes a missing entry, or a value of another type, yield null instead of
     * throwing.
     */
    override val product: ProductData?
        get() {
            val product = arguments?.get(PRODUCT_ARG)
            return when (product) {
                is ProductData -> product
                else -> null
            }
        }

    /**
     * Assigned in createView. Reading name or description, or any call touching the views, before
     * that throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: GoodsProductDescriptionFragmentBinding

    fun setOnBuyClickListener(listener: OnBuyClickListener) {
        callback = listener
    }

    override fun requestData() {
        // Loading is needed only on the service path; on the product path serviceId is "" and the
        // data is already in the arguments.
        if (serviceId.isNotEmpty()) {
            presenter.requestProductData()
        }
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = GoodsProductDescriptionFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun getScreenName(): String {
        return getString(R.string.product_description_title)
    }

    /**
     * The consent block is shown only when recurrents are allowed and the product is recurrent;
     * otherwise it is removed from layout.
     */
    private fun initRecurrentAgreementText(product: ProductData) {
        if (PaymentSettings.ALLOW_RECURRENTS && product.isRecurrent) {
            binding.userAgreementLayout.visibility = View.VISIBLE
            val span = SpannableString(GoodsSettings.RECURRENT_AGREEMENT_SECOND_PART)
            // Underlines the whole second part, so only that half of the joined text looks like a
            // link. The click listener is on the entire text view.
            span.setSpan(UnderlineSpan(), 0, span.length, 0)

            binding.userAgreement.text = TextUtils.concat(
                GoodsSettings.RECURRENT_AGREEMENT_FIRST_PART,
                " ",
                span
            )
            binding.userAgreement.setOnClickListenerHaptic {
                val url = ClubSettings.get().recurrentsUserAgreement
                openUrl(url)
            }
        } else {
            binding.userAgreementLayout.visibility = View.GONE
        }
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)
        // On the service path there is no product yet, so nothing is rendered here and the view
        // waits for setProductData.
        val product = arguments?.get(PRODUCT_ARG) as? ProductData ?: return
        binding.name.text = product.name
        // Text that HtmlUtils reports as containing link tags is rendered as HTML. Any other text
        // is cleaned and then has web and phone links added.
        val description = if (HtmlUtils.checkLinksTag(product.description)) {
            Html.fromHtml(product.description)
        } else {
            HtmlUtils.cleanHtml(product.description).setWebAndPhoneNumberLinks(this)
        }
        // Without LinkMovementMethod the link spans would be drawn but would not react to taps.
        binding.description.movementMethod = LinkMovementMethod.getInstance()
        binding.description.text = description
        // The presenter gets the product before the buttons are wired, so its pricing calls can
        // reach views that are already set up.
        presenter.initialize(product)
        initProductImage(product)
        initPaymentButton(product)
        initGiftPurchase()
        initRecurrentAgreementText(product)
    }

    /**
     * Name and description come from the lesson arguments, not from the loaded product; the
     * product supplies the image, price and flags.
     */
    override fun setProductData(product: ProductData) {
        binding.name.text = lessonName
        val description = if (HtmlUtils.checkLinksTag(lessonDescription)) {
            Html.fromHtml(lessonDescription)
        } else {
            HtmlUtils.cleanHtml(lessonDescription).setWebAndPhoneNumberLinks(this)
        }
        binding.description.movementMethod = LinkMovementMethod.getInstance()
        binding.description.text = description

        // Stores the product so that product, amount and isNeedVerification return it from now on.
        putProductDataIntoBundle(product)
        presenter.initialize(product)
        initProductImage(product)
        initPaymentButton(product)
        initGiftPurchase()
        initRecurrentAgreementText(product)
    }

    private fun putProductDataIntoBundle(product: ProductData) {
        // Replaces the whole bundle. Seller id, tokens and appointment id are carried over;
        // service id, lesson name, lesson description and TIN are not, so serviceId reads ""
        // afterwards. The getters still see the old bundle because the new one is built before it
        // is assigned.
        arguments = Bundle().apply {
            putParcelable(PRODUCT_ARG, product)
            putString(SELLER_ID_ARG, sellerId)
            putString(INIT_TOKEN, initToken)
            putString(CLIENT_TOKEN, clientToken)
            putString(APPOINTMENT_ID, appointmentId)
        }
    }

    /**
     * An empty price leaves the buttons as they are, still disabled if showPriceButtonProgress
     * ran. Example: employeesSize 0 and price "500" produce " 500", the currency symbol, two
     * spaces and the buy label, with a leading space from the empty prefix.
     */
    override fun showPriceButton(price: String, employeesSize: Int) {
        if (price.isNotEmpty()) {
            binding.purchaseAsGiftButton.isEnabled = true
            binding.buyButton.isEnabled = true
            binding.buyButton.text =
                "${getBuyButtonPrefix(employeesSize)} $price ${PaymentSettings.CURRENCY_SYMBOL}  ${getString(
                    R.string.product_description_buy_button
                )}"
            binding.buyButtonProgress.visibility = View.GONE
        }
    }

    private fun getBuyButtonPrefix(employeesSize: Int): String {
        // A prefix is added only when employeesSize is positive; zero or a negative count gives
        // "".
        return if (employeesSize > 0) {
            getString(R.string.buy_btn_prefix_text)
        } else {
            ""
        }
    }

    /**
     * Disables both buttons and hides the progress and buy button. The gift button stays visible
     * but disabled.
     */
    override fun disablePriceButton() {
        binding.purchaseAsGiftButton.isEnabled = false
        binding.buyButton.isEnabled = false
        binding.buyButton.text = getString(R.string.product_description_buy_unavailable)
        binding.buyButtonProgress.visibility = View.GONE
        binding.buyButton.visibility = View.GONE
    }

    /**
     * Only changes visibility, so a later show call must make the buttons visible again itself.
     */
    override fun hidePriceButton() {
        binding.buyButtonProgress.visibility = View.GONE
        binding.buyButton.visibility = View.GONE
        binding.purchaseAsGiftButton.visibility = View.GONE
    }

    /**
     * Clears the label so only the spinner shows. Both buttons stay disabled until showPriceButton
     * or enablePriceButton runs.
     */
    override fun showPriceButtonProgress() {
        binding.buyButtonProgress.visibility = View.VISIBLE
        binding.buyButton.text = ""
        binding.purchaseAsGiftButton.isEnabled = false
        binding.buyButton.isEnabled = false
    }

    override fun enablePriceButton() {
        binding.buyButton.isEnabled = true
        binding.purchaseAsGiftButton.isEnabled = true
    }

    /**
     * Unlike disablePriceButton, this keeps the label and visibility and only blocks clicks.
     */
    override fun justDisableBuyButton() {
        binding.buyButton.isEnabled = false
        binding.purchaseAsGiftButton.isEnabled = false
    }

    /**
     * This variant reads the product from the arguments at click time rather than capturing it.
     */
    private fun initPaymentButton() {
        if (PaymentSettings.IS_GOODS_PAYMENT_AVAILABLE) {
            binding.buyButton.setOnClickListenerHaptic {
                buyClicked()
            }
        } else {
            binding.buyButton.visibility = View.GONE
        }
    }

    /**
     * The product is captured when the listener is set, so a later change to the arguments does
     * not affect this click.
     */
    private fun initPaymentButton(product: ProductData) {
        if (PaymentSettings.IS_GOODS_PAYMENT_AVAILABLE) {
            binding.buyButton.setOnClickListenerHaptic {
                buyClicked(product)
            }
        } else {
            binding.buyButton.visibility = View.GONE
        }
    }

    /**
     * For a recurrent product with the consent checkbox visible, an unchecked box shows an error
     * dialog and stops the purchase. A hidden checkbox lets the purchase go ahead.
     */
    private fun buyClicked() {
        if (PaymentSettings.ALLOW_RECURRENTS && (product?.isRecurrent == true)) {
            if (binding.checkBox.visibility == View.VISIBLE) {
                if (!binding.checkBox.isChecked) {
                    showDialog("", getString(R.string.goods_recurrents_not_checked_error))
                    return
                }
            }
        }
        presenter.buyClicked()
    }

    private fun buyClicked(product: ProductData) {
        if (PaymentSettings.ALLOW_RECURRENTS && product.isRecurrent) {
            if (binding.checkBox.visibility == View.VISIBLE) {
                if (!binding.checkBox.isChecked) {
                    showDialog("", getString(R.string.goods_recurrents_not_checked_error))
                    return
                }
            }
        }
        presenter.buyClicked()
    }

    private fun initProductImage(product: ProductData) {
        // Returns when the fragment has no context, since Glide needs one.
        context ?: return

        val transformations = mutableListOf<Transformation<Bitmap>>()
        transformations += CenterCrop()
        // CenterCrop is added first, so on the SURGUT design the 12dp top-corner rounding is
        // applied to the already cropped bitmap.
        if (Settings.DESIGN == TypeDesign.SURGUT)
            transformations += RoundedCornersTransformation(
                UIUtils.convertDpToPixel(12f).toInt(),
                0,
                RoundedCornersTransformation.CornerType.TOP
            )

        // Only the visibility depends on the URL; the load below still runs when it is empty, with
        // the placeholder applied.
        if (!product.imageUrl.isNullOrEmpty()) {
            binding.imageView.visible()
        } else {
            binding.imageView.gone()
        }

        val options =
            RequestOptions().transform(*transformations.toTypedArray())
        context?.run {
            // The override asks Glide for a 1000 by 500 pixel result, and dontAnimate skips the
            // fade when the image replaces the placeholder.
            Glide.with(this)
                .load(product.imageUrl)
                .apply(options)
                .placeholder(R.drawable.placeholder)
                .override(1000, 500)
                .dontAnimate()
                .into(binding.imageView)
        }
    }

    private fun initGiftPurchase() {
        // The gift button is shown only when the setting is on. Its clicks go straight to the
        // presenter without the recurrent-consent check.
        if (Settings.BUY_AS_GIFT) {
            binding.purchaseAsGiftButton.visibility = View.VISIBLE
            binding.purchaseAsGiftButton.setOnClickListenerHaptic {
                presenter.purchaseAsGiftClicked()
            }
        } else {
            binding.purchaseAsGiftButton.visibility = View.GONE
        }
    }

    override fun initPresenter() {
        // The cast requires the host to be MainActivity; any other activity throws
        // ClassCastException here.
        ProductDescriptionAssembler().assemble(this, (activity as MainActivity).navigator)
    }
}
