/*
 * Drives a product description screen: it loads the seller-specific price and the list of service
 * employees as two separate requests, and it shows the price button only after both have reported
 * back. Two flags record which response has arrived, and whichever arrives second calls showPrice.
 * Buy and gift clicks route to login, passport verification, employee selection, a gift screen or
 * prepayment. createPrepayment builds the data for each of these screens from the view's fields
 * and the stored price.
 */
package bramerex.ru.zalvitix.modules.goods.product_description.presenter

import android.util.Log

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy

import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.base.BasePresenter2
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.modules.goods.goods.model.entity.ProductData
import bramerex.ru.zalvitix.modules.goods.product_description.model.entity.EmployeeService
import bramerex.ru.zalvitix.modules.goods.product_description.model.interactor.ProductDescriptionInteractor
import bramerex.ru.zalvitix.modules.goods.product_description.model.interactor.ProductDescriptionInteractorOutput
import bramerex.ru.zalvitix.modules.goods.product_description.router.ProductDescriptionRouter
import bramerex.ru.zalvitix.modules.goods.product_description.view.ProductDescriptionView
import bramerex.ru.zalvitix.modules.payment.OperationType
import bramerex.ru.zalvitix.modules.payment.PaymentSettings
import bramerex.ru.zalvitix.modules.payment.pre_payment.presenter.PrePaymentData
import bramerex.ru.zalvitix.modules.verification_passport.model.entity.VerificationStatus
import bramerex.ru.zalvitix.modules.verification_passport.model.interactor.VerificationInteractor
import bramerex.ru.zalvitix.modules.verification_passport.model.interactor.VerificationInteractorOutput
import bramerex.ru.zalvitix.user.User
import bramerex.ru.zalvitix.util.BalanceFormatter

class ProductDescriptionPresenterImpl(
    view: ProductDescriptionView,
    private val router: ProductDescriptionRouter,
    private val balanceFormatter: BalanceFormatter,
    private val interactor: ProductDescriptionInteractor,
    private val verificationInteractor: VerificationInteractor
) : BasePresenter2<ProductDescriptionView>(view),
    ProductDescriptionPresenter,
    ProductDescriptionInteractorOutput,
    VerificationInteractorOutput {
    /**
     * Filled by priceTypes and read both for the employee count on the price button and by
     * getServiceEmployees to choose between employee selection and direct prepayment.
     */
    private val serviceEmployees = mutableListOf<EmployeeService>()
    /**
     * Once set, this takes the place of the view's amount in createPrepayment. It stays null when
     * the market-price request is skipped, so the view's amount is used in that case.
     */
    private var price: Float? = null
    /**
     * This flag and isEmployeesReceived together gate showPrice, so the button appears only after
     * both the price and the employee steps have finished.
     */
    private var marketPriceReceived: Boolean = false
    private var isEmployeesReceived: Boolean = false

    /**
     * Fetches the price using the view's serviceId and sellerId (blank if the view is gone) and
     * hands the result straight to the view; it does not touch the stored price or the flags.
     */
    override fun requestProductData() {
        val marketingId = view?.serviceId ?: ""
        val locationId = view?.sellerId ?: ""
        interactor.getMarketingPrice(marketingId, locationId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { e ->
                    ErrorHandler().handle(e)
                },
                onNext = { productData ->
                    view?.setProductData(productData)
                }
            )
    }

    override fun initialize(product: ProductData) {
        view?.run {
            if (product.isPromotion) {
                hidePriceButton()
                // Because run is inline, this return exits initialize itself, so no request starts
                // for promotional products.
                return
            }

            // Runs first so that, when PRICE_TYPES is off, isEmployeesReceived is already true
            // before the branch below checks it; the else branch can then show the price at once.
            priceTypes(product)

            when {
                // The seller-specific price is requested only when both the setting is on and the
                // user is logged in; otherwise the catalog price is used.
                PaymentSettings.MARKETING_PROMOTIONS && User.instance.isAuthenticated() -> {
                    showPriceButtonProgress()

                    // Passes product.id as the marketing id here, whereas requestProductData
                    // passes the view's serviceId.
                    interactor.getMarketingPrice(product.id, sellerId)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy(
                            onError = { e ->
                                marketPriceReceived = true
                                ErrorHandler().handle(e)
                                price = product.price
                                if (isEmployeesReceived) {
                                    // On failure it falls back to the catalog price, so the button
                                    // can still appear.
                                    showPrice(product)
                                }
                            },
                            onNext = { marketProduct ->
                                price = marketProduct.price
                                marketPriceReceived = true
                                if (isEmployeesReceived) {
                                    // Shows the returned product, so the button displays the
                                    // seller-specific price.
                                    showPrice(marketProduct)
                                }
                            }
                        )
                }

                else -> {
                    marketPriceReceived = true
                    if (isEmployeesReceived) {
                        showPrice(product)
                    }
                }
            }
        }
    }

    private fun showPrice(product: ProductData) {
        // A zero or negative price disables the button unless free services are allowed; for
        // example, a price of 0 with the setting off calls disablePriceButton.
        if (product.price > 0 || PaymentSettings.ALLOW_BUY_FREE_SERVICES) {
            view?.showPriceButton(balanceFormatter.formatBalance(product.price), serviceEmployees.size)
        } else {
            view?.disablePriceButton()
        }
    }

    /**
     * When PRICE_TYPES is off, no request is made and the employee step counts as done at once.
     */
    private fun priceTypes(product: ProductData) {
        if (PaymentSettings.PRICE_TYPES) {
            view?.showProgressBar()

            interactor.getServiceEmployees(product.id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = { e ->
                        serviceEmployees.clear()
                        handleEmployeesResponse(product)
                        ErrorHandler().handle(e)
                    },
                    onNext = { employees ->
                        if (employees.isNotEmpty()) {
                            serviceEmployees.clear()
                            serviceEmployees.addAll(employees)
                        }

                        handleEmployeesResponse(product)
                    }
                )
        } else {
            isEmployeesReceived = true
        }
    }

    /**
     * Called on both success and error, so the progress bar always hides and the price gate can
     * still open.
     */
    private fun handleEmployeesResponse(product: ProductData) {
        view?.hideProgressBar()
        isEmployeesReceived = true

        if (marketPriceReceived) {
            showPrice(product)
        }
    }

    /**
     * Checks run in order: login first, then verification, then the next payment screen. Nothing
     * happens if the view or its product is null.
     */
    override fun buyClicked() {
        view?.product?.let { product ->
            when {
                !User.instance.isAuthenticated() -> {
                    view?.dismissPullUp()
                    router.openLogin()
                }

                product.needVerification -> {
                    view?.showProgressBar()
                    view?.justDisableBuyButton()
                    // The result comes back asynchronously through verificationStatus or
                    // errorVerificationStatus, which undo the progress bar and the disabled
                    // button.
                    verificationInteractor.getVerificationStatus()
                }

                else -> handleNextPaymentScreen()
            }
        }
    }

    /**
     * The first matching branch wins: a known seller goes straight to prepayment; PRICE_TYPES uses
     * the cached service employees; a product with no employees goes to prepayment;
     * RANDOM_TRAINER_SELLER picks a seller; otherwise employee selection opens with an empty list.
     */
    private fun handleNextPaymentScreen() {
        view?.run {
            product?.let { product ->
                when {
                    sellerId.isNotEmpty() -> openPrepayment()
                    PaymentSettings.PRICE_TYPES -> getServiceEmployees(product)
                    product.employees.isEmpty() -> openPrepayment()
                    Settings.RANDOM_TRAINER_SELLER -> {
                        // Takes the first entry of the product's employees, not a random one, and
                        // passes it to createPrepayment as the seller id.
                        val employeeId = view?.product?.employees?.firstOrNull()

                        if (employeeId != null) {
                            view?.dismissPullUp()
                            val prePaymentData = createPrepayment(employeeId)

                            prePaymentData?.let {
                                router.openPrePayment(it)
                            } ?: Log.e("ProductDescription", "Random seller not found")
                        } else {
                            Log.e("ProductDescription", "Random seller not found")
                        }
                    }
                    else -> {
                        view?.dismissPullUp()
                        router.openSelectEmployee(product, listOf())
                    }
                }
            }
        }
    }

    /**
     * Makes no request; it relies on the list that priceTypes loaded during initialize.
     */
    private fun getServiceEmployees(product: ProductData, isForGift: Boolean = false) {
        view?.dismissPullUp()

        if (serviceEmployees.isEmpty()) {
            if (isForGift) {
                // With no employees, a gift skips selection and opens the gift screen with the
                // view's own seller id.
                createPrepayment()?.let { router.openServiceGift(it) }
            } else {
                openPrepayment()
            }
        } else {
            router.openSelectEmployee(product, serviceEmployees, isForGift)
        }
    }

    /**
     * Unlike buyClicked, this path has no verification check and no branch for a product without
     * employees.
     */
    override fun purchaseAsGiftClicked() {
        if (!User.instance.isAuthenticated()) {
            view?.dismissPullUp()
            router.openLogin()
        } else {
            view?.product?.let { product ->
                view?.run {
                    when {
                        sellerId.isNotEmpty() -> {
                            view?.dismissPullUp()
                            createPrepayment()?.let {
                                router.openServiceGift(it)
                            }
                        }

                        Settings.RANDOM_TRAINER_SELLER -> {
                            val employeeId = view?.product?.employees?.firstOrNull()

                            if (employeeId != null) {
                                view?.dismissPullUp()
                                val prePaymentData = createPrepayment(employeeId)

                                prePaymentData?.let {
                                    router.openServiceGift(it)
                                } ?: Log.e("ProductDescription", "Random seller not found")
                            } else {
                                Log.e("ProductDescription", "Random seller not found")
                            }
                        }

                        else -> getServiceEmployees(product, true)
                    }
                }
            }
        }
    }

    /**
     * Only the exact string "Verified" proceeds to prepayment; any other status opens verification
     * with the prepayment data. A null status only restores the progress bar and button.
     */
    override fun verificationStatus(status: VerificationStatus?) {
        view?.hideProgressBar()
        // Re-enables the button that buyClicked disabled before asking for the verification
        // status.
        view?.enablePriceButton()
        status?.let {
            if (status.status == "Verified") {
                createPrepayment()
                openPrepayment()
            } else {
                val data = createPrepayment()
                data?.let { router.openVerification(it) }
            }
        }
    }

    override fun errorVerificationStatus() {
        view?.hideProgressBar()
        view?.enablePriceButton()
    }

    /**
     * Both tokens must be non-empty for them to be forwarded; if either is missing, prepayment
     * opens without tokens.
     */
    private fun openPrepayment() {
        view?.dismissPullUp()
        if (view?.initToken?.isNotEmpty() == true && view?.clientToken?.isNotEmpty() == true) {
            createPrepayment()?.let { prePaymentData ->
                val initToken = view?.initToken ?: ""
                val clientToken = view?.clientToken ?: ""
                router.openPrePayment(prePaymentData, initToken, clientToken)
            }
        } else {
            createPrepayment()?.let { prePaymentData ->
                router.openPrePayment(prePaymentData)
            }
        }
    }

    /**
     * An empty employeeId falls back to the view's sellerId, and the amount comes from the stored
     * price when one is set. For example, a stored price of 150f is used in place of v.amount. The
     * result is null when the view is gone, and callers then skip navigation.
     */
    private fun createPrepayment(employeeId: String = ""): PrePaymentData? {
        return view?.let { v ->
            val sId = employeeId.ifEmpty { v.sellerId }

            PrePaymentData(
                OperationType.GOODS,
                v.name,
                v.description,
                v.product?.id ?: "",
                price ?: v.amount,
                sId,
                v.product?.isMembership ?: false,
                v.product?.isRecurrent ?: false,
                v.serviceId,
                v.appointmentId,
                v.product?.tin
            )
        }
    }
}
