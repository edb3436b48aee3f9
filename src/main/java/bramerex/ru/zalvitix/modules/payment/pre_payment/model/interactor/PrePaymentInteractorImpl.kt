/*
 * Serves the checkout screen's data. The selected club is read from the database; deposits and
 * deposit status come from the backend; links are chosen per legal entity; and there are the
 * pay-from-deposit and e-mail calls. Network work runs on the io scheduler, and most results are
 * posted on the main thread to the output set by the assembler. requestClientDepositStatus is the
 * exception: it returns its Observable without choosing an observe thread or subscribing.
 */
package bramerex.ru.zalvitix.modules.payment.pre_payment.model.interactor

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.base.BaseInteractor
import bramerex.ru.zalvitix.db.DB
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.modules.payment.PaymentSettings
import bramerex.ru.zalvitix.modules.payment.pre_payment.model.dto.PayFromDepositDto
import bramerex.ru.zalvitix.modules.payment.pre_payment.model.dto.SubmitEmailDto
import bramerex.ru.zalvitix.modules.profile.account.model.entity.Deposit
import bramerex.ru.zalvitix.modules.selectclub.presenter.ClubData
import bramerex.ru.zalvitix.network.ServiceFactory

class PrePaymentInteractorImpl(db: DB) : BaseInteractor<PrePaymentInteractorOutput>(db), PrePaymentInteractor {

    override fun getClub(): ClubData {
        // A fresh ClubData is built on each call. With no selected club it keeps its default
        // values.
        val clubData = ClubData()
        db.selectedClubOrNull?.club?.let { club ->
            clubData.id = club.id
            clubData.name = club.name ?: ""
            clubData.ofertaUrl = club.ofertaUrl ?: ""
        }
        return clubData
    }

    /**
     * On failure only ErrorHandler runs, and the output gets no callback.
     */
    override fun requestDeposits(tin: String) {
        // A deposit is kept when no tin is asked for, when the deposit has no tin, or when its tin
        // matches. For example, with tin "7701", deposits tagged "7701" or untagged pass, and one
        // tagged "5000" is dropped.
        ServiceFactory.getPrePaymentApiService()
            .getDeposits()
            .subscribeOn(Schedulers.io())
            .map { list ->
                list.map {
                    // Null DTO fields become an empty string, a 0 balance or false, so each
                    // Deposit built here has no nulls.
                    Deposit(
                        id = it.id ?: "",
                        name = it.name ?: "",
                        balance = it.balance ?: 0f,
                        bonus = it.bonus ?: false,
                        isRefillBlocked = it.isRefillBlocked ?: false,
                        tin = it.tin ?: ""
                    )
                }.filter { tin.isEmpty() || it.tin.isNullOrEmpty() || it.tin == tin }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { ErrorHandler().handle(it) },
                onNext = { interactorOutput?.receiveDeposits(it) }
            )
    }

    override fun requestClientDepositStatus(): Observable<Boolean> {
        // Nothing is sent until the caller subscribes, and the caller must choose the thread for
        // results. A missing isDeposit flag maps to false.
        return ServiceFactory.getPrePaymentApiService()
            .getClientDepositStatus()
            .subscribeOn(Schedulers.io())
            .map { it.isDeposit ?: false }
    }

    override fun initTinDepended(tin: String) {
        // Takes the first settings entry whose tinNumber equals tin. With no match, both links
        // fall back.
        val tinDepended = Settings.TIN_DEPENDED_LIST.firstOrNull { it.tinNumber == tin }
        // An empty or absent per-entity offer URL falls back to the selected club's offer URL.
        val ofertaUrl = tinDepended?.ofertaUrl?.takeIf { it.isNotEmpty() } ?: getClub().ofertaUrl
        // The security link follows the same order and ends at the module-wide PaymentSettings
        // value.
        val securityLink = tinDepended?.securityLink?.takeIf { it.isNotEmpty() } ?: PaymentSettings.SECURITY_LINK
        interactorOutput?.initTinDepended(ofertaUrl, securityLink)
    }

    override fun payFromDeposit(
        serviceId: String,
        amount: Float,
        sellerId: String,
        depositId: String,
        debt: Boolean,
        orderId: String,
        orderParameters: String,
        tin: String
    ) {
        // The club id is added from the database, or 0 when no club is selected. Arguments are
        // positional, so their order must match PayFromDepositDto.
        val body = PayFromDepositDto(
            serviceId, amount, sellerId, depositId, debt, orderId, orderParameters, tin,
            db.selectedClubOrNull?.club?.id ?: 0
        )
        ServiceFactory.getPrePaymentApiService()
            .payFromDeposit(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    ErrorHandler().handle(it)
                    interactorOutput?.payFromDepositError()
                },
                onNext = { response ->
                    when {
                        // Any 2xx status counts as paid. A transport failure goes to onError
                        // instead, which also reports a generic error.
                        response.isSuccessful -> interactorOutput?.payFromDepositSuccess()
                        // HTTP 402 gets its own callback for a short balance; every other status
                        // is a generic error.
                        response.code() == HTTP_PAYMENT_REQUIRED -> interactorOutput?.payFromDepositErrorNotEnough()
                        else -> interactorOutput?.payFromDepositError()
                    }
                }
            )
    }

    override fun submitEmail(email: String) {
        // Only a 2xx status counts as success. Network errors and other statuses both reach
        // submitEmailError.
        ServiceFactory.getPrePaymentApiService()
            .submitEmail(SubmitEmailDto(email))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    ErrorHandler().handle(it)
                    interactorOutput?.submitEmailError()
                },
                onNext = { response ->
                    if (response.isSuccessful) interactorOutput?.submitEmailSuccess()
                    else interactorOutput?.submitEmailError()
                }
            )
    }

    companion object {
        /** not enough money on the deposit */
        private const val HTTP_PAYMENT_REQUIRED = 402
    }
}
