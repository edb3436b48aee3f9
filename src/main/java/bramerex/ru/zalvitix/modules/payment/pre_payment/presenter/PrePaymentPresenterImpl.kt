/*
 * Drives the pre-payment screen: it reads the purchase data held by the view, shows the club, an
 * item summary and the client's deposits, and lets the user pay by card or from a deposit. A card
 * payment first asks the payment-available interactor, and the answer comes back through
 * paymentAvailableReceived or paymentAvailableError before the router opens the payment screen. A
 * deposit payment goes through the pre-payment interactor, which answers through the
 * payFromDeposit callbacks. Deposits, the offer URL and the security link stay empty until the
 * interactor calls receiveDeposits and initTinDepended.
 */
package bramerex.ru.zalvitix.modules.payment.pre_payment.presenter

import com.yandex.metrica.YandexMetrica

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.app.analytics.MetricaEvent
import bramerex.ru.zalvitix.base.BasePresenter
import bramerex.ru.zalvitix.base.ResourcesProviderImpl
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.modules.payment.OperationType
import bramerex.ru.zalvitix.modules.payment.PaymentSettings
import bramerex.ru.zalvitix.modules.payment.payment.model.entity.Payment
import bramerex.ru.zalvitix.modules.payment.payment_available.model.interactor.PaymentAvailableInteractor
import bramerex.ru.zalvitix.modules.payment.payment_available.model.interactor.PaymentAvailableInteractorOutput
import bramerex.ru.zalvitix.modules.payment.pre_payment.model.interactor.PrePaymentInteractor
import bramerex.ru.zalvitix.modules.payment.pre_payment.model.interactor.PrePaymentInteractorOutput
import bramerex.ru.zalvitix.modules.payment.pre_payment.presenter.item.DepositItem
import bramerex.ru.zalvitix.modules.payment.pre_payment.presenter.mapper.PrePaymentMapper
import bramerex.ru.zalvitix.modules.payment.pre_payment.router.PrePaymentRouter
import bramerex.ru.zalvitix.modules.payment.pre_payment.view.PrePaymentView
import bramerex.ru.zalvitix.modules.profile.account.model.entity.Deposit
import bramerex.ru.zalvitix.screens.online_booking.data.storage.OnlineBookingScreenStorage

class PrePaymentPresenterImpl(interactor: PrePaymentInteractor,
                              private val router: PrePaymentRouter,
                              private val paymentAvailableInteractor: PaymentAvailableInteractor,
                              private val mapper: PrePaymentMapper,
                              private val resourceProvider: ResourcesProviderImpl,
                              private val onlineBookingScreenStorage: OnlineBookingScreenStorage) :
        BasePresenter<PrePaymentView, PrePaymentInteractor>(interactor), PrePaymentPresenter, PrePaymentInteractorOutput, PaymentAvailableInteractorOutput {

    /**
     * Cached deposits, used for the deposit screen, the card payment's deposit id and the
     * deposit-button check; they stay empty until receiveDeposits runs.
     */
    private var deposits = arrayListOf<Deposit>()
    /**
     * Set only by initTinDepended; linkClicked opens whatever these hold, even if still empty.
     */
    private var oferta_url = ""
    private var security_link = ""

    /**
     * Does nothing without prePaymentData. A null or non-positive price is refused unless
     * ALLOW_BUY_FREE_SERVICES is set: price 0f with the flag off shows the dialog, while 150f goes
     * on to the availability check.
     */
    override fun cardPayClicked() {
        val data = view.prePaymentData
        if (data != null) {
            val price = data.price
            if ((price == null || price <= 0) && !PaymentSettings.ALLOW_BUY_FREE_SERVICES) {
                view.showDialog("", resourceProvider.getString(R.string.payment_alert_message_not_correct_price))
                return
            }
            view.showProgressBar()
            // The answer arrives through paymentAvailableReceived or paymentAvailableError, and
            // both of them hide the progress bar shown here.
            paymentAvailableInteractor.isPaymentAvailable()
        }
    }

    override fun makeDepositClicked() {
        router.openDeposits(deposits)
    }

    /**
     * Builds the Payment from prePaymentData, turning a null price into 0f and a null order
     * parameters, tin or buyer token into empty strings.
     */
    override fun paymentAvailableReceived(available: Boolean) {
        view?.run {
            hideProgressBar()
            if (available) {
                prePaymentData?.let {
                    router.openPayment(Payment(it.operationType,
                                               it.serviceId,
                                               getDepositId(),
                                               it.price ?: 0f,
                                               it.sellerId,
                                               it.isRecurrent,
                                               it.orderId,
                                               it.orderParameters ?: "",
                                               it.tin ?: ""),
                                       buyerToken ?: "")
                }
            } else {
                showDialog("", resourceProvider.getString(R.string.payment_alert_message_not_pay_in_app))
            }
        }
    }

    /**
     * Takes the id of the first non-bonus deposit. For deposits [bonus A, regular B] the result is
     * B's id, and it is empty when no regular deposit is cached.
     */
    private fun getDepositId(): String {
        return deposits.firstOrNull { !it.bonus }?.id ?: ""
    }

    override fun paymentAvailableError() {
        view?.hideProgressBar()
        view?.showCommonErrorMessage()
    }

    /**
     * With the flag off, a membership purchase shows the dialog, and the return leaves the whole
     * method, so the choice dialog never opens.
     */
    override fun payByDepositClicked() {
        if (!PaymentSettings.ALLOW_MEMBERSHIP_FROM_DEPOSIT_PAYMENT) {
            view?.run {
                prePaymentData?.run {
                    if (isMembership) {
                        view?.showDialog("", resourceProvider.getString(R.string.membership_payment_from_deposit_disabled))
                        return
                    }
                }
            }
        }
        view?.showDepositChoiceDialog()
    }

    override fun depositForPaySelected(depositId: String) {
        view?.run {
            // Without purchase data, no dialog or progress bar is shown.
            val data = prePaymentData ?: return

            // Unlike cardPayClicked, a null price counts as 0f here, so with free services allowed
            // the interactor is sent a price of 0f.
            val price = data.price ?: 0f
            if (price <= 0 && !PaymentSettings.ALLOW_BUY_FREE_SERVICES) {
                view.showDialog("", resourceProvider.getString(R.string.payment_alert_message_not_correct_price))
                return
            } else {
                view.showProgressBar()
            }
            interactor.payFromDeposit(data.serviceId,
                                      price,
                                      data.sellerId,
                                      depositId,
                                      data.operationType == OperationType.DEBT,
                                      data.orderId,
                                      data.orderParameters ?: "",
                                      data.tin ?: "")
        }
    }

    /**
     * Shows the club and a summary header, then starts loading the deposits and the deposit
     * status. A price of 500f gives "500.0 " followed by CURRENCY_SYMBOL, and a null price gives
     * "0".
     */
    override fun requestData() {
        val club = interactor.getClub()
        view.showClub(club)
        val initData = view.prePaymentData
        if (initData != null) {
            val sum = initData.price ?: 0
            val header = initData.itemName
            view?.showBranches(mapper.map(
                    "$sum ${PaymentSettings.CURRENCY_SYMBOL}",
                    header,
                    view.prePaymentData?.items ?: listOf(),
                    club.name,
                    initData.tin ?: ""))
        }

        // Only the deposit-status stream hides this bar, on both success and error.
        view.showProgressBar()
        with(interactor) {
            requestDeposits(initData?.tin ?: "")
            // Results are observed on the main thread because the callbacks update the view. On an
            // error the status counts as false, so the card button stays visible.
            requestClientDepositStatus()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(
                            onNext = {
                                updateClientDepositStatus(it)
                                view?.hideProgressBar()
                            },
                            onError = {
                                updateClientDepositStatus(false)
                                view?.hideProgressBar()
                                ErrorHandler().handle(it)
                            })

            // Passes the tin, or an empty string, so that the interactor can send back the offer
            // URL and the security link.
            initTinDepended(initData?.tin ?: "")
        }
    }

    override fun receiveDeposits(deposits: List<Deposit>) {
        // The list is cleared before adding, so a repeated callback does not duplicate deposits.
        this.deposits.clear()
        this.deposits.addAll(deposits)

        view?.showDeposits(mapDeposits(deposits))
    }

    private fun updateClientDepositStatus(status: Boolean) {
        view?.run {
            // When card payment is off, the card button stays visible but disabled, and the top-up
            // button is hidden.
            if (!PaymentSettings.IS_PAYMENT_BY_CARD_AVAILABLE) {
                disableCardPayButton()
                showCardPayButton()
                hideMakeDepositButton()
            } else {
                enableCardPayButton()
                // The comparison with false sends null purchase data to the card-button branch.
                // The top-up button shows only for a known non-membership purchase with a true
                // status.
                if (status && view?.prePaymentData?.isMembership == false) {
                    showMakeDepositButton()
                    hideCardPayButton()
                } else {
                    showCardPayButton()
                    hideMakeDepositButton()
                }
            }
        }
    }

    override fun payDepositButtonClicked() {
        // An empty cache, for example before receiveDeposits runs, shows the "no personal account"
        // dialog and not the choice dialog.
        if (deposits.size == 0) {
            view?.showDialog("", resourceProvider.getString(R.string.payment_you_dont_have_personal_account))
        } else {
            view?.showDepositChoiceDialog()
        }
    }

    /**
     * A balance of 100 on a bonus deposit gives "100 " followed by BONUS_SYMBOL. The text is empty
     * when HIDE_DEPOSIT_BALANCE is set.
     */
    private fun getDepositAmount(deposit: Deposit): String {
        if (PaymentSettings.HIDE_DEPOSIT_BALANCE) {
            return ""
        }

        return "${deposit.balance} ${if (deposit.bonus) PaymentSettings.BONUS_SYMBOL else PaymentSettings.CURRENCY_SYMBOL}"
    }

    private fun mapDeposits(deposits: List<Deposit>): List<DepositItem> {
        val result = mutableListOf<DepositItem>()
        with(deposits) {
            forEach { deposit ->
                result.add(DepositItem(deposit.name, "${deposit.name}:", getDepositAmount(deposit),
                        deposit.id, deposit.bonus, tin = deposit.tin ?: ""))
            }
        }

        // Set first item active
        if (result.size > 0)
            result[0].doneVisible = true
        return result
    }

    /**
     * Re-enables the deposit button so that the user can try again.
     */
    override fun payFromDepositError() {
        view?.hideProgressBar()
        view?.showCommonErrorMessage()
        view?.enableDepositButton()
    }

    override fun payFromDepositErrorNotEnough() {
        view?.run {
            hideProgressBar()
            enableDepositButton()
            showDialog("", resourceProvider.getString(R.string.payment_Insufficient_funds_on_the_account))
        }
    }

    override fun payFromDepositSuccess() {
        view?.hideProgressBar()
        // The event name is DEPOSIT_PAYMENT_SUCCESS with the operation type name appended, or with
        // nothing appended when the type is unknown.
        YandexMetrica.reportEvent(MetricaEvent.DEPOSIT_PAYMENT_SUCCESS + (view?.prePaymentData?.operationType?.operationTypeName
            ?: ""))
        view?.showRateAppDialog()
        view?.showDialog("", resourceProvider.getString(R.string.payment_alert_message_payment_is_successfull))
        view?.enableDepositButton()

        // When the purchase came from online booking, the flag is reset and the bought service
        // becomes the current one before the screen closes.
        if (onlineBookingScreenStorage.isFromOnlineBooking) {
            onlineBookingScreenStorage.isFromOnlineBooking = false
            onlineBookingScreenStorage.service = onlineBookingScreenStorage.serviceForBuy
        }

        view?.updateNewMoreScreen()
        view?.back()
    }

    override fun initTinDepended(ofertaUrl: String, securityLink: String) {
        oferta_url = ofertaUrl
        security_link = securityLink
    }

    /**
     * Once the email is saved, the card payment flow restarts with the same price checks.
     */
    override fun submitEmailSuccess() {
        view?.hideProgressBar()
        cardPayClicked()
        view?.submitEmailSuccess()
    }

    override fun submitEmailError() {
        view?.hideProgressBar()
        view?.showCommonErrorMessage()
    }

    override fun linkClicked(isOferta: Boolean) {
        if (isOferta) {
            // The offer link opens with the offer title, and the security link with an empty
            // title.
            view?.openUrlInternal(oferta_url, ZalviTixApp.appContext.getString(R.string.offer_title))
        } else {
            view?.openUrlInternal(security_link, "")
        }
    }

    override fun submitEmail(email: String) {
        view?.showProgressBar()
        // The outcome comes back through submitEmailSuccess or submitEmailError, and both of them
        // hide the progress bar.
        interactor.submitEmail(email)
    }
}
